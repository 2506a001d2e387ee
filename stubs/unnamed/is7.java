package unnamed;

/**
 * Stands in for media3's VideoSize under the short name is7 (media3 is not served): the width and
 * height in pixels and the pixel aspect ratio, as the cover scaling reads them.
 */
public final class is7 extends VideoSize {
    public final int a;
    public final int b;
    public final float c;

    public is7(int width, int height, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.c = pixelWidthHeightRatio;
    }
}
