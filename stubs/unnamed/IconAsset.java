package unnamed;

/** Compose UI's ImageVector under the name the player and sign-in icons are held by: j13 under another name (every IconVector is one). */
public interface IconAsset extends j13 {
}
