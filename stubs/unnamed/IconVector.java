package unnamed;

/** Compose UI's ImageVector under the name the code declares icons by: j13 under another name (LabelStyle, the built vector, is both). */
public interface IconVector extends j13, IconAsset, VectorIcon, ImageVector, IconImage {
}
