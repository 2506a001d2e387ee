package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's change: the typed text goes to its state; kind 8 (the playlist name) clears the
 * field's error, kind 16 (a track version's lyrics) marks the text as edited.
 */
public final class TextChangeLambda implements Function1 {
    private final MutableState text;
    private final MutableState other;
    private final byte kind;

    public TextChangeLambda(Object text, Object other, byte kind) {
        this.text = (MutableState) text;
        this.other = (MutableState) other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        if (kind == 16) {
            other.setValue(Boolean.TRUE);
        } else {
            other.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
