/*
 * Captures the arguments of one of two UI calls and replays them when invoked with two arguments.
 * Kind 0, from the label constructor, calls MusicUiUtils.ShowIconWithLabel, and kind 1 calls
 * ToggleControl.Toggle. The shared fields first, second and third hold different types per kind,
 * and invoke casts them back according to kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class yu5 implements Function2 {
    public final int changedFlags;
    public final byte defaultFlags;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final boolean readOnly;
    public final Object third;
    public final byte kind;

    public yu5(boolean enabled, Function1 onValueChange, Modifier2 modifier, boolean readOnly, ToggleColors colors, int changedFlags, int defaultFlags) {
        this.kind = (byte) 1;
        this.enabled = enabled;
        this.first = onValueChange;
        this.second = modifier;
        this.readOnly = readOnly;
        this.third = colors;
        this.changedFlags = changedFlags;
        // Only the low eight bits of defaultFlags are kept, and they widen back with sign
        // extension when passed on, so 200 arrives as -56 and 256 as 0.
        this.defaultFlags = (byte) defaultFlags;
    }

    public yu5(LabelStyle labelStyle, String label, boolean enabled, Function0 onClick, boolean readOnly, int changedFlags, int defaultFlags) {
        this.kind = (byte) 0;
        this.first = labelStyle;
        this.second = label;
        this.enabled = enabled;
        this.third = onClick;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the toggle branch.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0:
                LabelStyle labelStyle = (LabelStyle) obj5;
                String str = (String) obj4;
                Function0 function0 = (Function0) obj3;
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the stored changed flags before handing them to
                // Bits.updateChangedFlags; for example, a stored 6 becomes 7. The toggle branch
                // does the same.
                int n = Bits.updateChangedFlags(i | 1);
                MusicUiUtils.ShowIconWithLabel(labelStyle, str, this.enabled, function0, this.readOnly, composer, n, this.defaultFlags);
                return unit;
            default:
                Function1 function1 = (Function1) obj5;
                Modifier2 modifier2 = (Modifier2) obj4;
                ToggleColors colors = (ToggleColors) obj3;
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                int n2 = Bits.updateChangedFlags(i | 1);
                ToggleControl.Toggle(this.enabled, function1, modifier2, this.readOnly, colors, composer2, n2, this.defaultFlags);
                return unit;
        }
    }
}
