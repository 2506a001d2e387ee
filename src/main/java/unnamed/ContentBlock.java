package unnamed;

/**
 * Stands in for Compose UI's Shape (not served for Android) under the name ContentBlock: the outline
 * it makes for a draw (Shape.createOutline), as a cached shape draw asks it (TaskLambda2 kind 3).
 */
public interface ContentBlock {
    AppHelpers2 createContent(float density, LayoutDirection layoutDirection, MeasureScope scope);
}
