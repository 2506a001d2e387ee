/*
 * Emits one Text leaf holding the stored description each time it is invoked. The visibility scope
 * and changed arguments are ignored, and the composer argument is cast straight to Compose's
 * Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: what PlayerScreens.Badge shows under its pill while tapped open: the label's description. */
public final class lf5 implements Function3 {
    public final String label;
    public final String description;
    public final byte kind;

    public lf5(String label, String description, byte kind) {
        this.label = label;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composer, Object changed) {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, this.description);
        return Unit.INSTANCE;
    }
}
