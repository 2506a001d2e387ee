/*
 * Holds the arguments of one clickable composable call and replays them when invoked with a
 * composer and an Integer. The kind byte picks the target: 0 calls BaseListScope.clickableContent,
 * and any other value calls AppHelpers3.clickableItem. Both paths pass the same stored fields and
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeInvoker implements Function2 {
    public final byte kind;
    public final Function0 onInvoke;
    public final Modifier2 composer;
    public final boolean flag;
    public final ContentBlock state;
    public final ColorSet dispatcher;
    public final EdgeInsets contentState;
    public final Function3 content;
    public final int intValue;
    public final short shortValue;

    public ComposeInvoker(Function0 function0, Modifier2 modifier2, boolean flag, ContentBlock contentBlock, ColorSet colorSet, EdgeInsets edgeInsets, Function3 function3, int intValue, int shortValue, byte kind) {
        this.kind = kind;
        this.onInvoke = function0;
        this.composer = modifier2;
        this.flag = flag;
        this.state = contentBlock;
        this.dispatcher = colorSet;
        this.contentState = edgeInsets;
        this.content = function3;
        this.intValue = intValue;
        // Narrowed to short, so values outside the short range wrap: 40000 becomes -25536.
        this.shortValue = (short) shortValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.intValue;
        short s = this.shortValue;
        switch (kind) {
            case 0:
                // Kind 0 needs state to be a ContentBlockImpl, or this cast throws
                // ClassCastException.
                ContentBlockImpl state = (ContentBlockImpl) this.state;
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer or the line above throws, and its
                // value is not used; bit 0 is ORed into the stored intValue before it goes through
                // Bits.updateChangedFlags.
                int n = Bits.updateChangedFlags(changed | 1);
                BaseListScope.clickableContent(this.onInvoke, this.composer, this.flag, state, this.dispatcher, this.contentState, this.content, composer, n, s);
                return unit;
            default:
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                int n2 = Bits.updateChangedFlags(changed | 1);
                AppHelpers3.clickableItem(this.onInvoke, this.composer, this.flag, this.state, this.dispatcher, this.contentState, this.content, composer2, n2, s);
                return unit;
        }
    }
}
