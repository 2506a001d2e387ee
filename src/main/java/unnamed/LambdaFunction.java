package unnamed;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 of AnimatedCoverMedia whose kind picks the body: kind 14 is the animated cover's
 * view factory (an ImageView over the context, cropped to fill its area as the video cover is),
 * kind 15 writes a digest byte as two lowercase hex digits for the cover's cache name.
 */
public final class LambdaFunction implements Function1 {
    public final byte kind;

    public LambdaFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 14: {
                ImageView imageView = new ImageView((Context) arg);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }
            default:
                return String.format("%02x", (Byte) arg);
        }
    }
}
