/*
 * Each invoke emits a single Text leaf holding PlayerScreens.formatTimeOrPlaceholder's text for
 * draggedMillis, which is a nullable Long; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 27: the seek bubble's text, the time the thumb is dragged to. */
public final class y implements Function2 {
    public final Long draggedMillis;
    public final byte kind;

    public y(Long draggedMillis, byte kind) {
        this.draggedMillis = draggedMillis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null,
                PlayerScreens.formatTimeOrPlaceholder(this.draggedMillis));
        return Unit.INSTANCE;
    }
}
