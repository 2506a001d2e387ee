package unnamed;

import android.graphics.Bitmap;

/**
 * Stands in for Compose UI's AndroidImageBitmap (androidx.compose.ui.graphics, not served for
 * Android) under its short name ig: a decoded cover or texture, the Android bitmap it wraps.
 */
public final class ig {
    public final Bitmap bitmap;

    public ig(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
