/*
 * Two-argument function object that captures every argument of DelayKt.renderContent, including
 * two change masks, and replays that call when it is invoked with a Composer and an Integer. It
 * always returns Unit, and each value of type leads to the same call with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final Navigator navigator;
    public final NavGraph navGraph;
    public final Modifier2 modifier;
    public final BiasAlignment alignment;
    public final Function1 callback;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function2 block;
    public final Function2 block2;
    public final Function1 callback5;
    /**
     * First change mask from construction; invoke ORs 1 into it before it goes through
     * Bits.changedMask, so a captured 0 is sent as changedMask(1) and a captured 6 as
     * changedMask(7).
     */
    public final int changed;
    /**
     * Second change mask, which goes through Bits.changedMask unchanged.
     */
    public final int changed1;
    /**
     * Selector from the last constructor argument; it picks the switch branch in invoke, though
     * all three branches make the identical call.
     */
    public final byte type;

    public ContentLambda7(Navigator navigator, NavGraph navGraph, Modifier2 modifier, BiasAlignment alignment, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Function2 block, Function2 block2, Function1 callback5, int changed, int changed1, byte b) {
        this.type = b;
        this.navigator = navigator;
        this.navGraph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.block = block;
        this.block2 = block2;
        this.callback5 = callback5;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is returned after whichever branch runs, because the result of renderContent is not
        // used.
        Unit unit = Unit.INSTANCE;
        int i = this.changed1;
        int i2 = this.changed;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DelayKt.renderContent(this.navigator, this.navGraph, this.modifier, this.alignment, this.callback, this.callback2, this.callback3, this.callback4, this.block, this.block2, this.callback5, composer, Bits.changedMask(i2 | 1), Bits.changedMask(i));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DelayKt.renderContent(this.navigator, this.navGraph, this.modifier, this.alignment, this.callback, this.callback2, this.callback3, this.callback4, this.block, this.block2, this.callback5, composer2, Bits.changedMask(i2 | 1), Bits.changedMask(i));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DelayKt.renderContent(this.navigator, this.navGraph, this.modifier, this.alignment, this.callback, this.callback2, this.callback3, this.callback4, this.block, this.block2, this.callback5, composer3, Bits.changedMask(i2 | 1), Bits.changedMask(i));
                break;
        }
        return unit;
    }
}
