/*
 * Function2 that, when invoked with a composer, draws label text from its captured tag, content
 * modifier, seed and mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {

    public final byte mask;
    public final Modifier2 content;
    public final String tag;
    public final long seed;
    public final int flags;

    public ComposeLambda2(final String str, final Modifier2 text, final long seed, final int flags, final int mask) {
        this.tag = str;
        this.content = text;
        this.seed = seed;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(final Object composer, final Object ignoredFlags) {
        ((Integer)ignoredFlags).intValue();
        // The incoming int is unboxed but otherwise ignored; the changed value comes from the
        // stored flags with bit 1 set, passed through Bits.updateChanged.
        int changed = Bits.updateChanged(this.flags | 1);
        SketchComponentsKt.drawLabelText(this.tag, this.content, this.seed, (xm2)
          composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
