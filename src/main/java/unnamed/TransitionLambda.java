/*
 * A composable content lambda with three kinds, each picked by its own constructor. Kind 0 calls
 * ToggleComposables.toggle with a modifier, kind 1 calls PlaylistUiBuilder.optionRow with a label,
 * and kind 2 calls DeckComposables.deckRow with a row spec. Every kind passes the captured boolean
 * and action along with the composer and flags derived through BitMaskHelper.changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransitionLambda implements Function2 {
    public final byte kind;
    public final Object target;
    public final boolean flag;
    public final Function0 callback;
    public final byte flags;

    public TransitionLambda(Modifier2 modifier2, Function0 action, boolean flagValue, int changed) {
        this.kind = (byte) 0;
        this.target = modifier2;
        this.callback = action;
        this.flag = flagValue;
        // The changed value is narrowed to a byte for storage.
        this.flags = (byte) changed;
    }

    public TransitionLambda(String label, boolean flagValue, Function0 action, int changed, int defaults) {
        this.kind = (byte) 1;
        this.target = label;
        this.flag = flagValue;
        this.callback = action;
        // Kind 1 stores the defaults argument in flags rather than changed. It is passed through
        // unchanged as optionRow's last argument, while that call's changed flags come from the
        // constant 7.
        this.flags = (byte) defaults;
    }

    public TransitionLambda(DeckRowSpec deckRowSpec, boolean flagValue, Function0 action, int changed) {
        this.kind = (byte) 2;
        this.target = deckRowSpec;
        this.flag = flagValue;
        this.callback = action;
        this.flags = (byte) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer;
        byte kindValue = this.kind;
        byte flagBits = this.flags;
        Function0 action = this.callback;
        boolean flagValue = this.flag;
        Unit unit = Unit.INSTANCE;
        Object targetRef = this.target;
        switch (kindValue) {
            case 0:
                Modifier2 modifier2 = (Modifier2) targetRef;
                composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before deriving the flags. For example, a stored 6 becomes 7.
                ToggleComposables.toggle(BitMaskHelper.changedFlags(flagBits | 1), composer, modifier2, action, flagValue);
                break;
            case 1:
                String label = (String) targetRef;
                composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                // This kind reads flag and callback from the fields directly, which hold the same
                // values as the locals above.
                PlaylistUiBuilder.optionRow(label, this.flag, this.callback, composer, BitMaskHelper.changedFlags(7), this.flags);
                break;
            default:
                DeckRowSpec deckRowSpec = (DeckRowSpec) targetRef;
                composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                // This kind uses the same derivation as kind 0, with bit 0 of the stored changed
                // value set.
                DeckComposables.deckRow(deckRowSpec, flagValue, action, composer, BitMaskHelper.changedFlags(flagBits | 1));
                break;
        }
        return unit;
    }
}
