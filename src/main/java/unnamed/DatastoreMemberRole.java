package unnamed;

/** The background style ThemedSurface binds for its content (SketchStyles.backgroundStyleLocal); a defaulted one is SolidWarmBlack. */
public enum DatastoreMemberRole {
    SolidWarmBlack
}
