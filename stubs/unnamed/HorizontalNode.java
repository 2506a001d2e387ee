package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose Foundation's wrap-content node (not served for Android) under the name the
 * lowered code uses: the alignment and alignment callback its content is placed by along one
 * direction (mode), kept as given, since the stand-in measures nothing.
 */
public final class HorizontalNode extends ModifierNode {
    public Alignment anchor;
    public Function2 content;
    public Mode mode;
}
