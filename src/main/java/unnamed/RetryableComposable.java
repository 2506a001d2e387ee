/*
 * A constructor fills the shared fields and fixes kind, and invoke later casts those fields back
 * to the types that kind implies and forwards them, together with the composer passed as the first
 * argument, to the chosen composable. Both branches force the lowest changed bit on with flags | 1
 * before calling updateChangedFlags. The second invoke argument is only null-checked; its value is
 * never read.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class for two composables chosen by kind: 0 calls CoroutineAwaiter.PillButton, any other
 * value calls SearchRowsKt.renderProviderList. Fields are shared slots whose type depends on kind:
 * argument is the action or transitions list, state the icon or screen options, mode the
 * typography or direction, handler the padding or renderer function.
 */
public final class RetryableComposable implements Function2 {

    /**
     * Fixed by the constructor: the list constructor stores 1 and the pill-button constructor
     * stores 0.
     */
    public final byte kind;

    public final Object argument;

    public final String tag;

    public final UiModifier modifier;

    public final Object handler;

    public final Object state;

    public final boolean enabled;

    public final Enum mode;

    /**
     * Caller's changed bits, adjusted by updateChangedFlags each time invoke runs.
     */
    public final int flags;

    /**
     * Narrowed from an int, so only the low 8 bits survive: 0x1FF is stored as the byte 0xFF.
     */
    public final byte mask;

    /**
     * Parameters arrive in a different order from the fields: label fills tag, responsive fills
     * enabled, openDirection fills mode.
     */
    public RetryableComposable(List transitions, String label,
        Options2 screenConfigs, boolean responsive, Direction openDirection,
        Function1 screenRenderers, UiModifier modifier, int changed,
        int staticStateChanged) {
        this.kind = 1;
        this.argument = transitions;
        this.tag = label;
        this.state = screenConfigs;
        this.enabled = responsive;
        this.mode = openDirection;
        this.handler = screenRenderers;
        this.modifier = modifier;
        this.flags = changed;
        this.mask = (byte) staticStateChanged;
    }

    public RetryableComposable(String str,
        Function0 function0, UiModifier modifier2,
        LabelStyle icon, boolean z, PillStyle typographyStyle, ViewDensity paddingStyle, int i, int i2) {
        this.kind = 0;
        this.tag = str;
        this.argument = function0;
        this.modifier = modifier2;
        this.state = icon;
        this.enabled = z;
        this.mode = typographyStyle;
        this.handler = paddingStyle;
        this.flags = i;
        this.mask = (byte) i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.argument;
                LabelStyle icon = (LabelStyle) this.state;
                PillStyle typography = (PillStyle) this.mode;
                ViewDensity padding = (ViewDensity) this.handler;
                UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                // Example: flags 0b100 becomes 0b101 before the adjustment.
                int i = BitMaskHelper.updateChangedFlags(this.flags | 1);
                CoroutineAwaiter.PillButton(this.tag, action, this.modifier, icon, this.enabled, typography, padding, composer, i, this.mask);
                return Unit.INSTANCE;
            default:
                List transitions = (List) this.argument;
                Options2 screenConfigs = (Options2) this.state;
                Direction openDirection = (Direction) this.mode;
                Function1 function1 = (Function1) this.handler;
                UiComposer composer2 = (UiComposer) o;
                ((Integer) o2).getClass();
                int i2 = BitMaskHelper.updateChangedFlags(this.flags | 1);
                UiModifier modifier = this.modifier;
                // The stored UiModifier must also be a Modifier2 here, or the cast throws
                // ClassCastException.
                SearchRowsKt.renderProviderList(transitions, this.tag, screenConfigs, this.enabled, openDirection, function1, (Modifier2) modifier, composer2, i2, this.mask);
                return Unit.INSTANCE;
        }
    }
}
