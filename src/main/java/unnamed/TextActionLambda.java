package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ImportJobUiKt.actionChip's lambdas: the chip's content (its text, a tap runs onClick), and
 * (kind 1) its restart block, which calls actionChip again with the arguments it was first called
 * with.
 */
public final class TextActionLambda implements Function2 {
    private final String text;
    private final Function0 onClick;
    private final int changed;
    private final byte kind;

    public TextActionLambda(String text, Function0 onClick) {
        this(text, onClick, 0, (byte) 0);
    }

    public TextActionLambda(String text, Function0 onClick, int changed, byte kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 1) {
            ImportJobUiKt.actionChip(text, onClick, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        } else {
            ButtonKt.labelButton(text, null, onClick, true, (androidx.compose.runtime.Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
