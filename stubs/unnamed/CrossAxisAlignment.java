// Stands in for Compose Foundation's CrossAxisAlignment (androidx.compose.foundation.layout, not served for
// Android): where a row or column places a child across its main axis. HorizontalAlignmentModifier (the
// first commit's HorizontalCrossAxisAlignment) is its horizontal kind.
package unnamed;

public abstract class CrossAxisAlignment {
    /** The offset of a child of the given size across a layout of layoutSize. */
    public abstract int alignCrossAxis(int size, int layoutSize, LayoutDirection direction);
}
