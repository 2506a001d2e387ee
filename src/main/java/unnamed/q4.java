/*
 * Reads the notice text from its state on each call and emits it as one Text leaf.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 19: PlayerScreen's notice, the text it holds, while it is shown. */
public final class q4 implements Function3 {
    public final wm4 noticeText;
    public final byte kind;

    public q4(wm4 noticeText, byte kind) {
        this.noticeText = noticeText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composer, Object changed) {
        String notice = (String) this.noticeText.getValue();
        // A null notice becomes empty text, so the leaf is still emitted.
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, notice != null ? notice : "");
        return Unit.INSTANCE;
    }
}
