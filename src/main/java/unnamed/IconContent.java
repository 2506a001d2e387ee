package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The profile avatar's round badge content (PlaylistScreenContent kind 1, kind 11 here): an icon
 * button that runs the action the badge is handed. Its icon's vector is not given; the node shows
 * as an icon. Worked out from its caller (a 24 dp circle over the avatar, built with onRetry).
 */
public final class IconContent implements Function2 {
    public final Function0 action;
    public final byte kind;

    public IconContent(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 11) {
            throw new UnsupportedOperationException("IconContent kind " + this.kind);
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ComposeHelpers.iconButton(this.action, null, true, null, null,
                    (Function2) (c, ch) -> {
                        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) c, "Icon", null, null);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
