package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update banner's dismiss request: ignored while the update is installing, else onDismiss when there is one (kind 0). */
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
