package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose Material 3's Snackbar(snackbarData) content lambda (not served for
 * Android): the message of the snackbar's data as its text. kind is the lowered code's tag.
 */
public final class SnackbarText implements Function2 {
    public final Handle data;
    public final byte kind;

    public SnackbarText(Handle data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            TextComposable.text(data.getVisuals().key, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
