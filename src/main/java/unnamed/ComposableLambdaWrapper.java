/*
 * Holds the arguments of one of two composable calls and makes that call later, when invoked with
 * a composer. kind chooses the call: the first constructor sets 0 for SvgMemoryUtil.Content, and
 * the second sets 1 for MusicUiHelpers.ShowIconWithLabelSettings. The fields first to fifth are
 * untyped and hold different types for each kind. The casts in invoke are therefore correct only
 * because kind always matches the constructor that filled them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * 0 selects the Content call; any other value goes to the default branch, which is
     * ShowIconWithLabelSettings.
     */
    public final byte kind;
    public final Function0 action;
    /**
     * Holds a vi4 for kind 0 and the String label for kind 1.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final rb1 tail;
    public final int changed;
    public final short defaults;

    public ComposableLambdaWrapper(Function0 action, vi4 first, boolean flag, yr6 second, yu0 third, fr0 fourth, l25 fifth, rb1 tail, int changed, int defaults) {
        this.kind = 0;
        this.action = action;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.tail = tail;
        this.changed = changed;
        // The cast to short keeps only the low 16 bits of defaults, and the value is passed back
        // unchanged on each invoke.
        this.defaults = (short) defaults;
    }

    public ComposableLambdaWrapper(String label, boolean flag, u42 second, Function1 third, Function1 fourth, Function1 fifth, Function0 action, rb1 tail, int changed, int defaults) {
        this.kind = 1;
        this.first = label;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.action = action;
        this.tail = tail;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                vi4 firstArg = (vi4) this.first;
                yr6 secondArg = (yr6) this.second;
                yu0 thirdArg = (yu0) this.third;
                fr0 fourthArg = (fr0) this.fourth;
                l25 fifthArg = (l25) this.fifth;
                // OR with 1 sets the lowest bit of changed before it goes through
                // Bits.updateChangedFlags; for example, changed = 6 becomes 7, and 7 stays 7.
                int flags = Bits.updateChangedFlags(this.changed | 1);
                SvgMemoryUtil.Content(this.action, firstArg, this.flag, secondArg, thirdArg, fourthArg, fifthArg, this.tail, composer, flags, this.defaults);
                return Unit.INSTANCE;
            // Covers kind 1, as well as any other value, with the field layout of the second
            // constructor.
            default:
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                String label = (String) this.first;
                u42 secondValue = (u42) this.second;
                Function1 thirdValue = (Function1) this.third;
                Function1 fourthValue = (Function1) this.fourth;
                Function1 fifthValue = (Function1) this.fifth;
                // Uses the same flag handling as kind 0, applied to the stored changed value.
                int flags2 = Bits.updateChangedFlags(this.changed | 1);
                MusicUiHelpers.ShowIconWithLabelSettings(label, this.flag, secondValue, thirdValue, fourthValue, fifthValue, this.action, this.tail, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
