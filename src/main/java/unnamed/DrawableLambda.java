/*
 * A one-argument function holding a Drawable, with behaviour chosen by kind. Kind 0 binds the
 * drawable to an ImageView and starts it if it is an animated image. Any other kind draws the
 * drawable onto the canvas of a draw scope, sized to the scope.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableLambda implements Function1 {
    public final byte kind;
    public final Drawable drawable;

    public DrawableLambda(Drawable drawable, byte kindValue) {
        this.kind = kindValue;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kindValue = this.kind;
        Unit unit = Unit.INSTANCE;
        Drawable image = this.drawable;
        switch (kindValue) {
            case 0:
                ImageView imageView = (ImageView) arg;
                imageView.getClass();
                // Setting the drawable only when it differs avoids resetting the view on every
                // update with the same image.
                if (imageView.getDrawable() != image) {
                    imageView.setImageDrawable(image);
                }
                AnimatedImageDrawable animatedImageDrawable = image instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) image : null;
                // Only an AnimatedImageDrawable that is not already running is started. Any
                // exception from start is swallowed, so a failed animation start never breaks the
                // binding.
                if (animatedImageDrawable != null && !animatedImageDrawable.isRunning()) {
                    try {
                        animatedImageDrawable.start();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            default:
                DrawScope2 scope = (DrawScope2) arg;
                // Bounds are reset to the scope size on every draw, and the int casts truncate.
                // For example, a 200.7 by 100.2 scope gives bounds 0, 0, 200, 100.
                DrawCanvas canvas = scope.getDrawContext().canvas();
                // The size is packed as two float bit patterns: width in the high half, height in the low half
                image.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
                // Drawing goes through the platform canvas behind the scope's draw canvas.
                image.draw(LayerHelper.nativeCanvas(canvas));
                break;
        }
        return unit;
    }
}
