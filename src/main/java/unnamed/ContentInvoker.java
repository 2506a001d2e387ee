/*
 * Function2 that stores every argument of a SurfaceWithBorder call and replays them when it is
 * invoked with a Composer and an Integer. invoke ignores the Integer's value. It derives the
 * changed flags from the stored flags with bit 0 forced on, then passes the stored values and the
 * Composer through, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker implements Function2 {
    public final Function0 content;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ContentBlock colors;
    public final ColorSet textStyle;
    public final ShadowParams background;
    public final BorderStroke2 shape;
    public final EdgeInsets layoutInfo;
    public final Function3 action;
    public final int flags;
    /**
     * Holds the constructor's last argument narrowed to short, so values outside the short range
     * wrap; for example, 65536 becomes 0.
     */
    public final short size;

    public ContentInvoker(Function0 content, Modifier2 modifier, boolean enabled, ContentBlock colors, ColorSet textStyle, ShadowParams background, BorderStroke2 shape, EdgeInsets layoutInfo, Function3 action, int i, int length) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.background = background;
        this.shape = shape;
        this.layoutInfo = layoutInfo;
        this.action = action;
        this.flags = i;
        this.size = (short) length;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing with 1 sets bit 0 before Bits.changedFlags transforms the value; for example,
        // stored flags 6 become 7.
        int i = Bits.changedFlags(this.flags | 1);
        AppHelpers3.SurfaceWithBorder(this.content, this.modifier, this.enabled, this.colors, this.textStyle, this.background, this.shape, this.layoutInfo, this.action, composer, i, this.size);
        return Unit.INSTANCE;
    }
}
