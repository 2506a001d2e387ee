/*
 * Composable content lambda that, given a scope, a composer and flags, shows either an empty
 * placeholder or a track edit dialog. The dialog receives the current values read from codeState,
 * playerStateHolder and textState on each run. It also receives a Function0 built from onResult,
 * inputState and extraState. That Function0 is kept in the composer's remembered slot, so the same
 * instance is reused until input or onResult is reported as changed. The remaining fields are
 * passed straight through to the dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    public final boolean showPlaceholder;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final MutableState inputState;
    public final Function1 onResult;
    public final Function0 extraAction;
    public final String label;
    public final Integer number;
    public final boolean enabled;
    public final MutableState codeState;
    public final MutableState playerStateHolder;
    public final MutableState textState;
    public final MutableState extraState;

    public ComposeContentLambda(boolean showPlaceholder, Function0 primaryAction, Function0 secondaryAction, MutableState inputState, Function1 onResult, Function0 extraAction, String label, Integer number, boolean enabled, MutableState codeState, MutableState playerStateHolder, MutableState textState, MutableState extraState) {
        this.showPlaceholder = showPlaceholder;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.inputState = inputState;
        this.onResult = onResult;
        this.extraAction = extraAction;
        this.label = label;
        this.number = number;
        this.enabled = enabled;
        this.codeState = codeState;
        this.playerStateHolder = playerStateHolder;
        this.textState = textState;
        this.extraState = extraState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        nf3 scope = (nf3) obj;
        xm2 composer = (xm2) obj2;
        int flags = ((Integer) obj3).intValue();
        scope.getClass();
        // composer.R receives bit 0 of flags and whether bits 0 and 4 differ from the pattern 16.
        // For example, flags 16 gives (0, false) and flags 17 gives (1, true). When R returns
        // false, no content is produced and composer.U is called instead.
        if (composer.R(flags & 1, (flags & 17) != 16)) {
            if (this.showPlaceholder) {
                // The two branches pass different constants to a0, and each ends with p(false)
                // before returning.
                composer.a0(-1464843346);
                MusicUiUtils.EmptyPlaceholder(0, composer);
                composer.p(false);
            } else {
                composer.a0(-1464752051);
                // Each state is read through getValue here, inside the content, not when the
                // lambda is built.
                CodeHolder codeHolder = (CodeHolder) this.codeState.getValue();
                PlayerState playerState = (PlayerState) this.playerStateHolder.getValue();
                String text = (String) this.textState.getValue();
                MutableState input = this.inputState;
                // The bitwise | makes both composer.f calls run every time, even when the first
                // one already returns true.
                boolean changed = composer.f(input) | composer.f(this.onResult);
                Object remembered = composer.O();
                // A new im5 is stored with j0 on the first run, when the slot still holds
                // ComposeDefaults.Empty, or after a reported change; otherwise the stored instance
                // is reused.
                if (changed || remembered == ComposeDefaults.Empty) {
                    remembered = new im5(this.onResult, input, this.extraState, (byte) 1);
                    composer.j0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                MusicUiUtils.TrackEditDialog(codeHolder, playerState, this.primaryAction, text, this.secondaryAction, function0, this.extraAction, this.label, this.number, this.enabled, composer, 64);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
