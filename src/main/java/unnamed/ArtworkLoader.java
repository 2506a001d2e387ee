/*
 * Runs one of three suspend bodies over a single URL, chosen by a kind byte. Kind 0 records the
 * URL in UrlRegistry's shared seen set. Kind 1 downloads the URL and shrinks it to a small bitmap.
 * Any other kind returns DrawableLoader's cached drawable for the URL. create copies url and kind
 * into a fresh instance bound to the new continuation, and invoke runs invokeSuspend on that copy,
 * so a stored instance only serves as a template. None of the bodies suspends; each returns its
 * result directly.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Suspend block shared by three coroutines: URL registration, artwork download and drawable lookup.
public final class ArtworkLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body: 0 registers, 1 downloads, and any other value reads the drawable cache;
     * create maps every other value to 2.
     */
    public final byte kind;
    public final String url;

    public ArtworkLoader(final String url, final Continuation continuation, final byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new ArtworkLoader(this.url, continuation, (byte) 0);
            }
            case 1: {
                return new ArtworkLoader(this.url, continuation, (byte) 1);
            }
            default: {
                return new ArtworkLoader(this.url, continuation, (byte) 2);
            }
        }
    }

    /**
     * Kind 0 discards the body's result and returns Unit; the other kinds return what
     * invokeSuspend produced, which is a bitmap, null or the cached drawable.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0: {
                ((ArtworkLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                return ((ArtworkLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ArtworkLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (kind) {
            case 0: {
                ResultChecks.throwOnFailure(o);
                final SharedState sharedState = UrlRegistry.sharedState;
                // Null or blank URLs are not recorded.
                if (url != null && !StringUtils.isBlank(url)) {
                    final ConcurrentHashMap.KeySetView seenUrls = UrlRegistry.seenUrls;
                    // No single entry is ever evicted; once the set holds 512 URLs the whole set
                    // is dropped, so the next add leaves it with one entry.
                    if (seenUrls.size() >= 512) {
                        seenUrls.clear();
                    }
                    seenUrls.add(url);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultChecks.throwOnFailure(o);
                Bitmap bitmap = null;
                // Any exception from opening the connection through decoding is caught below,
                // logged with the URL and turned into a null result.
                try {
                    final URLConnection connection = new URL(url).openConnection();
                    // Connect and read are each capped at 5000 ms, so a stalled host ends in an
                    // exception instead of a hang.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    final InputStream inputStream = connection.getInputStream();
                    byte[] bytes;
                    try {
                        final PlayerWidgetRenderer a = PlayerWidgetRenderer.INSTANCE;
                        inputStream.getClass();
                        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Reads 16 KiB at a time; total counts the bytes received so far and is
                        // checked before each chunk is buffered.
                        final byte[] b2 = new byte[16384];
                        int total = 0;
                        while (true) {
                            final int read = inputStream.read(b2);
                            if (read < 0) {
                                bytes = stream.toByteArray();
                                break;
                            }
                            total += read;
                            // give up on images larger than 8 MiB
                            if (total > 8388608) {
                                // A null byte array makes the body return null without decoding
                                // anything.
                                bytes = null;
                                break;
                            }
                            stream.write(b2, 0, read);
                        }
                    }
                    catch (Throwable readError) {
                        // On a read failure the stream is closed with the error attached as
                        // suppressed, and the error is then rethrown to the outer handler.
                        AppUtils.closeWithSuppressed(inputStream, readError);
                        throw readError;
                    }
                    // The stream is also closed after a normal end and after the size cap is hit,
                    // before any decoding starts.
                    AppUtils.closeWithSuppressed(inputStream, null);
                    if (bytes != null) {
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        // This first pass only reads the image size; a width or height of zero or
                        // less means the bytes are not decodable, and null is returned.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            final BitmapFactory.Options options2 = new BitmapFactory.Options();
                            final PlayerWidgetRenderer a2 = PlayerWidgetRenderer.INSTANCE;
                            final int outWidth = options.outWidth;
                            final int outHeight = options.outHeight;
                            // n2 doubles while the shorter side divided by the next power of two
                            // stays at least 200. For a 1000x800 image, 800/2=400 and 800/4=200
                            // pass and 800/8=100 fails, so inSampleSize is 4 and the decode comes
                            // out near 250x200.
                            int n2 = 1;
                            while (true) {
                                final int min = Math.min(outWidth, outHeight);
                                final int doubled = n2 << 1;
                                if (min / doubled < 200) {
                                    break;
                                }
                                n2 = doubled;
                            }
                            options2.inSampleSize = n2;
                            final Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
                            // A failed full decode leaves bitmap null.
                            if (decoded != null) {
                                final PlayerWidgetRenderer a3 = PlayerWidgetRenderer.INSTANCE;
                                // This factor fits the bitmap inside 200x200. For 250x200 it is
                                // min(0.8, 1.0)=0.8, which gives 200x160. A factor of 1 or more
                                // keeps the decoded bitmap unchanged, so small images are never
                                // enlarged.
                                final float min2 = Math.min(200.0f / decoded.getWidth(), 200.0f / decoded.getHeight());
                                Bitmap scaled;
                                if (min2 >= 1.0f) {
                                    scaled = decoded;
                                }
                                else {
                                    scaled = Bitmap.createScaledBitmap(decoded, (int) (decoded.getWidth() * min2), (int) (decoded.getHeight() * min2), true);
                                    scaled.getClass();
                                }
                                // The intermediate bitmap is recycled only when a scaled copy
                                // replaced it, so the bitmap that is returned is never recycled
                                // here.
                                if (scaled != decoded) {
                                    decoded.recycle();
                                }
                                bitmap = scaled;
                            }
                            return bitmap;
                        }
                    }
                    return bitmap;
                }
                catch (Exception ex) {
                    Log.w("PlayerWidget", "artwork_load_failed url=" + url + " error=" + ex.getMessage());
                }
                return bitmap;
            }
            default: {
                ResultChecks.throwOnFailure(o);
                final DrawableLoader loader = DrawableLoader.INSTANCE;
                return loader.getCachedDrawable(url);
            }
        }
    }
}
