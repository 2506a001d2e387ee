/*
 * A two-argument function that captures rendering inputs at construction and, on each invoke,
 * passes them with the given Composer to CoroutineRunner.render, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskInvoker implements Function2 {

    public final LyricsColors colors;
    public final ColorPalette colorPalette;
    public final BitmapResult bitmapResult;
    public final ListenerSet listeners;
    public final Modifier2 modifier;
    public final int first;
    public final int second;
    public final int third;

    public TaskInvoker(ListenerSet listeners, Modifier2 modifier, ColorPalette colorPalette, LyricsColors lyricsColors, BitmapResult bitmapResult, int i, int i2, int i3, int i4) {
        this.listeners = listeners;
        this.modifier = modifier;
        this.colorPalette = colorPalette;
        this.colors = lyricsColors;
        this.bitmapResult = bitmapResult;
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    /**
     * invoke needs a non-null Integer as its second argument. A null one fails the getClass call,
     * and any other type fails the cast.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from Bits.updateFlags(1) on every call rather than from a stored field.
        CoroutineRunner.render(this.listeners, this.modifier, this.colorPalette, this.colors, this.bitmapResult, this.first, this.second, this.third, (Composer) obj, Bits.updateFlags(1));
        return Unit.INSTANCE;
    }
}
