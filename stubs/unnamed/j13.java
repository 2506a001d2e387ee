package unnamed;

/** Compose UI's ImageVector under the short name j13: the view of the icon the code builds, a LabelStyle (see ImageVectorBuilder). */
public interface j13 {
}
