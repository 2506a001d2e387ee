/*
 * Captures every argument of one VectorUtils.alertDialog call and replays them when invoked with a
 * Composer and an Integer, returning Unit. flags gets bit 0 set before updateChangedFlags turns it
 * into the changed mask, flags2 goes through updateChangedFlags as the defaults mask, and mask is
 * passed as stored.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function0 header;
    public final int flags;
    public final int flags2;
    public final Function2 content;
    public final Function2 contentBuilder;
    public final ComposableLambda2 colors;
    public final ComposableLambda2 shape;
    public final ComposableLambda2 state;
    public final Shape typography;
    public final Modifier2 theme;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final DialogProperties modifier;
    public final short mask;

    /**
     * Parameters arrive in a different order from the field declarations; mask comes in as an int
     * and is narrowed to short, so only its low 16 bits survive.
     */
    public ContentLambda(Function0 header, ComposableLambda2 state, Modifier2 theme, Function2 content, ComposableLambda2 shape, Function2 contentBuilder, ComposableLambda2 colors, Shape typography, long color1, long color2, long color3, long color4, DialogProperties modifier, int flags, int flags2, int mask) {
        this.header = header;
        this.state = state;
        this.theme = theme;
        this.content = content;
        this.shape = shape;
        this.contentBuilder = contentBuilder;
        this.colors = colors;
        this.typography = typography;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        Integer number = (Integer) arg1;
        // Throws NullPointerException when the Integer argument is null, before any dialog work
        // starts.
        number.getClass();
        // OR-ing in 1 sets bit 0 of the changed mask on every replay, whatever flags holds.
        int changed = BitMaskHelper.updateChangedFlags(this.flags | 1);
        Function0 header = this.header;
        ComposableLambda2 state = this.state;
        Modifier2 theme = this.theme;
        Function2 content = this.content;
        ComposableLambda2 shape = this.shape;
        Function2 contentBuilder = this.contentBuilder;
        ComposableLambda2 colors = this.colors;
        Shape typography = this.typography;
        long color1 = this.color1;
        long color2 = this.color2;
        long color3 = this.color3;
        long color4 = this.color4;
        DialogProperties dialogProperties = this.modifier;
        short mask = this.mask;
        int defaults = BitMaskHelper.updateChangedFlags(this.flags2);
        VectorUtils.alertDialog(header, state, theme, content, shape, contentBuilder, colors, typography, color1, color2, color3, color4, dialogProperties, composer, changed, defaults, mask);
        return Unit.INSTANCE;
    }
}
