package unnamed;

/** Compose UI's ImageVector under the name the menu and playlist rows declare icons by: j13 under another name (every IconVector is one). */
public interface VectorIcon extends j13 {
}
