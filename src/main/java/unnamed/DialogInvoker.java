/*
 * Function2 that replays an ActionButtonWithIcon call with the stored title, message, modifier and
 * click callback under the given Composer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogInvoker implements Function2 {
    public final String title;
    public final String message;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final byte flags;

    public DialogInvoker(String title, String message, Modifier2 modifier, Function0 onClick, int i, int i2) {
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.onClick = onClick;
        // The fifth constructor argument is never stored; the sixth is narrowed to a byte, so only
        // its low 8 bits remain (300 becomes 44).
        this.flags = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags always come from the constant 1, not from any stored value.
        int i = Bits.changedFlags(1);
        MusicUiUtils.ActionButtonWithIcon(this.title, this.message, this.modifier, this.onClick, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
