/*
 * Immutable value holding a background image uri, its bitmap and three float settings, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class CustomBackgroundState {

    public final String uri;
    public final BitmapResult bitmap;
    public final float overlayAlpha;
    public final float zoomScale;
    public final float blurDp;

    public CustomBackgroundState(String uri, BitmapResult bitmap, float overlayAlpha, float zoomScale, float blurDp) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.overlayAlpha = overlayAlpha;
        this.zoomScale = zoomScale;
        this.blurDp = blurDp;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, the
     * same rule Float.hashCode follows.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomBackgroundState)) {
            return false;
        }
        CustomBackgroundState that = (CustomBackgroundState) other;
        // Either object field may be null; hashCode maps a null one to 0.
        if (!Objects2.areEqual(this.uri, that.uri)) {
            return false;
        } else if (!Objects2.areEqual(this.bitmap, that.bitmap)) {
            return false;
        } else if (Float.compare(this.overlayAlpha, that.overlayAlpha) != 0) {
            return false;
        } else if (Float.compare(this.zoomScale, that.zoomScale) != 0) {
            return false;
        } else {
            return Float.compare(this.blurDp, that.blurDp) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        String uri = this.uri;
        // The running hash is multiplied by 31 after uri and after bitmap; the first two floats go
        // through HashUtils.hashFloat with the same multiplier, so field order changes the result.
        hash = (uri == null ? 0 : uri.hashCode()) * 31;
        BitmapResult bitmap = this.bitmap;
        hash = (hash + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        hash = HashUtils.hashFloat(this.overlayAlpha, hash, 31);
        hash = HashUtils.hashFloat(this.zoomScale, hash, 31);
        // blurDp is added last, with no further multiply.
        return Float.hashCode(this.blurDp) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AoiCustomBackgroundState(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", bitmap=");
        stringBuilder.append(this.bitmap);
        stringBuilder.append(", overlayAlpha=");
        // appendFloats gets overlayAlpha, zoomScale and the two labels between them; only blurDp's
        // value is appended after it.
        HashUtils.appendFloats(stringBuilder, this.overlayAlpha, ", zoomScale=", this.zoomScale, ", blurDp=");
        stringBuilder.append(this.blurDp);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
