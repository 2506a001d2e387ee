/*
 * Composes a text field's supporting text from observed state: while the error state holds a
 * non-null string it is drawn as a Text, otherwise nothing is emitted. The composer and change
 * flags arrive as untyped arguments and are cast here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text field's supporting text (kind 4, the playlist name): the field's error while there is one. */
public final class ErrorTextLambda implements Function2 {
    private final State error;
    private final State text;
    private final byte kind;

    public ErrorTextLambda(Object error, Object text, byte kind) {
        this.error = (State) error;
        this.text = (State) text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the change bits' low pair equals 2, which means the caller reports
        // nothing changed; then the composer skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String message = (String) error.getValue();
            if (message != null) {
                // Keys 1 and 2 keep the shown and empty branches in separate groups, so switching
                // between error and no error replaces the slot instead of reusing it.
                composer.startReplaceGroup(1);
                TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
