/*
 * Emits one Text leaf with the label fixed at construction into the composer passed to invoke,
 * ignoring the second argument, so every invocation shows the same text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 7: the label inside PlayerScreens.Badge's pill. */
public final class zo implements Function2 {
    public final String label;
    public final byte kind;

    public zo(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, this.label);
        return Unit.INSTANCE;
    }
}
