package unnamed;

/**
 * Stands in for Compose UI's GlobalPositionAwareModifierNode under its short name: a node told
 * its layout coordinates once it is placed (e0, onGloballyPositioned; the stand-in tree runs no
 * measure pass, so nothing calls it).
 */
public interface io2 {
    void e0(ks4 coordinates);
}
