package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button contents picked by kind, worked out from their callers: kind 6 is the stats share button's
 * (ParcelAndComposeUtils.ActionButton), a progress indicator while the share is busy; kind 0 is
 * CONTENT, the section header's text button (LabeledComposable kind 0). Neither label is in the
 * first commit, so no text is shown.
 */
public final class ActionButtonContent implements Function3 {
    public static final ComposableLambda2 CONTENT = new ComposableLambda2(false, -1170435328, new ActionButtonContent((byte) 0, false));

    public final byte kind;
    public final boolean busy;

    public ActionButtonContent(byte kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (this.kind == 6 && this.busy) {
            c.startReplaceGroup(1);
            HomeUiContent.progress(c, null, -1);
            c.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
