package unnamed;

/** The tone of SketchComponentsKt.SketchLoadingRow's card; the body always draws it Neutral. */
public enum SurfaceTone {
    Neutral
}
