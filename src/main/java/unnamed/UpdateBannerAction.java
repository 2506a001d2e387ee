package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A guarded dismiss request: ignored while busy (the update installing, kind 0; the playlist picker saving, kind 2), else onDismiss when there is one. */
public final class UpdateBannerAction implements Function0 {
    private final boolean busy;
    private final Function0 onDismiss;

    public UpdateBannerAction(boolean busy, Function0 onDismiss, byte kind) {
        this.busy = busy;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        if (!busy && onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
