// Stands in for media3's BitmapLoader (androidx.media3, not served) as a session holds it
// (MediaSession.getBitmapLoader): loads an item's artwork, from its embedded bytes or else its
// URI (content, file or http(s)), on a background thread, into a future.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionBitmapLoader {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final Context context;

    public SessionBitmapLoader(Context context) {
        this.context = context;
    }

    /** loadBitmapFromMetadata: the artwork of metadata, or null when it has none. */
    public vs3 loadBitmap(p94 metadata) {
        BitmapFuture future = new BitmapFuture();
        byte[] data = metadata.artworkData;
        Uri uri = metadata.artworkUri;
        if (data == null && uri == null) {
            return null;
        }
        LOADER.execute(() -> {
            try {
                future.set(data != null ? BitmapFactory.decodeByteArray(data, 0, data.length) : decode(uri));
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    private Bitmap decode(Uri uri) throws Exception {
        String scheme = uri.getScheme();
        InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Could not decode image data from " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    static final class BitmapFuture extends FutureBase implements vs3 {
    }
}
