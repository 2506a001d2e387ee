/*
 * Picks an animated cover renderer from the URL string and loads the media behind it.
 * AnimatedCover sends strings that pass isMp4Url to VideoCover, those that pass isGifUrl to
 * GifCover, and all others to HashUtils.FallbackContent. GifCover holds a drawable and a failure
 * flag in state objects and hands a PlaylistSyncTask to n59.l keyed on the URL. VideoCover holds
 * failure, Uri, ready and started flags plus a muted, looping player, and chains effects keyed on
 * the URL, the Uri and the play decision. createImageSource and downloadCoverFile turn content:,
 * file:, http(s) and plain-path strings into ImageDecoder sources, reusing a hashed cache file for
 * downloads.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 歌单封面动图：除 gif 外还支持 mp4。
 */
public abstract class AnimatedCoverMedia {
    public static final WeakHashMap cache = new WeakHashMap();

    /**
     * Each parameter gets a two-bit field in i2: url at 2/4, modifier at 16/32 and function2 at
     * 128/256. A field is filled from composer.f or composer.h only when the caller's i leaves it
     * zero. The body runs when composer.R accepts; (i2 & 147) != 146 is false only when all three
     * fields hold 2, 16 and 128 and bit value 1 is clear. urlChanged is true exactly when the url
     * field is 4.
     */
    public static final void GifCover(final String url, final vi4 modifier, final rb1 function2, xm2 composer, final int i) {
        composer.b0(1966955209);
        int i2;
        // 参数变化位：url、modifier、fallback
        if ((i & 6) == 0) {
            i2 = (composer.f(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function2) ? 256 : 128;
        }
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.j(ve.b);
            boolean urlChanged = (i2 & 14) == 4;
            Object drawableSlot = composer.O();
            Object empty = nd1.a;
            // Recreating the state whenever urlChanged holds drops the previous URL's drawable and
            // failure flag, so neither carries over to a new URL.
            if (urlChanged || drawableSlot == empty) {
                drawableSlot = e15.H(null);
                composer.j0(drawableSlot);
            }
            final wm4 drawableState = (wm4) drawableSlot;
            Object failedSlot = composer.O();
            if (urlChanged || failedSlot == empty) {
                failedSlot = e15.H(Boolean.FALSE);
                composer.j0(failedSlot);
            }
            final wm4 failedState = (wm4) failedSlot;
            // The non-short-circuit | makes every composer call run on each pass, so none of them
            // is skipped when an earlier one already returned true.
            boolean loadChanged = composer.f(failedState) | composer.f(drawableState) | composer.h(context) | urlChanged;
            Object loadSlot = composer.O();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new PlaylistSyncTask(context, failedState, drawableState, url, null);
                composer.j0(loadSlot);
            }
            n59.l(composer, url, (Function2) loadSlot);
            Drawable currentDrawable = (Drawable) drawableState.getValue();
            boolean drawableStateChanged = composer.f(drawableState);
            Object disposeSlot = composer.O();
            if (drawableStateChanged || disposeSlot == empty) {
                disposeSlot = new DrawableStateLambda(drawableState, (byte) 8);
                composer.j0(disposeSlot);
            }
            n59.i(currentDrawable, (Function1) disposeSlot, composer);
            if (((Boolean) failedState.getValue()).booleanValue()) {
                composer.a0(458403064);
                // (i2 >> 6) & 14 moves function2's field from 128/256 down to 2/4, e.g. 256 >> 6 =
                // 4.
                HashUtils.FallbackContent((i2 >> 6) & 14, function2, composer, false);
            } else if (((Drawable) drawableState.getValue()) != null) {
                composer.a0(1325660151);
                Drawable drawable = (Drawable) drawableState.getValue();
                vi4 fillModifier = wv6.c(modifier, 1.0f);
                Object factorySlot = composer.O();
                // The factory lambda captures nothing, so it is created once per slot; only the
                // update lambda is rebuilt when the drawable changes.
                if (factorySlot == empty) {
                    factorySlot = new LambdaFunction((byte) 14);
                    composer.j0(factorySlot);
                }
                Function1 function1 = (Function1) factorySlot;
                boolean drawableChanged = composer.h(drawable);
                Object updateSlot = composer.O();
                if (drawableChanged || updateSlot == empty) {
                    updateSlot = new DrawableLambda(drawable, (byte) 0);
                    composer.j0(updateSlot);
                }
                ol7.a(function1, fillModifier, (Function1) updateSlot, composer, 6);
                composer.p(false);
            } else {
                composer.a0(458429679);
                zr0.a(wv6.c(modifier, 1.0f), composer, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        // The scope lambda is set on both the run and skipped paths and captures the caller's
        // original i, not i2; tags 2, 1 and 0 tell GifCover, VideoCover and AnimatedCover apart.
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new CoverRecomposeLambda(url, modifier, function2, i, (byte) 2);
        }
    }

    /**
     * Uses the same parameter fields and run test as GifCover, then keys its effects on the URL,
     * the current Uri and shouldPlay in that order.
     */
    public static final void VideoCover(final String url, final vi4 modifier, final rb1 function2, xm2 composer, final int i) {
        composer.b0(-262819386);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function2) ? 256 : 128;
        }
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.j(ve.b);
            boolean urlChanged = (i2 & 14) == 4;
            Object failedSlot = composer.O();
            Object empty = nd1.a;
            if (urlChanged || failedSlot == empty) {
                failedSlot = e15.H(Boolean.FALSE);
                composer.j0(failedSlot);
            }
            final r27 failedState = (wm4) failedSlot;
            Object uriSlot = composer.O();
            if (urlChanged || uriSlot == empty) {
                uriSlot = e15.H(null);
                composer.j0(uriSlot);
            }
            final r27 uriState = (wm4) uriSlot;
            boolean loadChanged = composer.f(failedState) | composer.f(uriState) | composer.h(context) | urlChanged;
            Object loadSlot = composer.O();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new Action(failedState, uriState, context, url, null, (byte) 29);
                composer.j0(loadSlot);
            }
            n59.l(composer, url, (Function2) loadSlot);
            Object playerSlot = composer.O();
            // A new player is built on every URL change; volume 0 mutes it, and repeat mode 1 is
            // Player.REPEAT_MODE_ONE, so the clip loops.
            if (urlChanged || playerSlot == empty) {
                MediaPlayerCore builtPlayer = new MediaPlayerCore(context.getApplicationContext());
                playerSlot = builtPlayer;
                builtPlayer.setVolume(0.0f);
                builtPlayer.setRepeatMode(1);
                composer.j0(playerSlot);
            }
            final ExoPlayer player = (ExoPlayer) playerSlot;
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(su3.a);
            Object readySlot = composer.O();
            // readyState starts false for each URL and is passed only to the factory lambda, so
            // shouldPlay stays false until something sets it there.
            if (urlChanged || readySlot == empty) {
                readySlot = e15.H(Boolean.FALSE);
                composer.j0(readySlot);
            }
            r27 readyState = (wm4) readySlot;
            Object startedSlot = composer.O();
            if (urlChanged || startedSlot == empty) {
                // Lifecycle.State orders RESUMED after STARTED, so the flag starts true when the
                // owner is already STARTED or RESUMED.
                startedSlot = e15.H(lifecycleOwner.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0);
                composer.j0(startedSlot);
            }
            final wm4 startedState = (wm4) startedSlot;
            // 仅在画面就绪且生命周期处于 STARTED 时播放
            final boolean shouldPlay = ((Boolean) readyState.getValue()).booleanValue() && ((Boolean) startedState.getValue()).booleanValue();
            boolean lifecycleChanged = composer.f(startedState) | composer.h(lifecycleOwner);
            Object lifecycleSlot = composer.O();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new SessionRouteFactory(lifecycleOwner, startedState, (byte) 0);
                composer.j0(lifecycleSlot);
            }
            n59.h(url, lifecycleOwner, (Function1) lifecycleSlot, composer);
            boolean playerChanged = composer.h(player) | urlChanged | composer.f(failedState);
            Object playerDisposeSlot = composer.O();
            if (playerChanged || playerDisposeSlot == empty) {
                playerDisposeSlot = new DispatchLambda5(player, url, failedState, (byte) 28);
                composer.j0(playerDisposeSlot);
            }
            n59.h(url, player, (Function1) playerDisposeSlot, composer);
            Uri currentUri = (Uri) uriState.getValue();
            boolean uriChanged = composer.f(uriState) | composer.f(failedState) | composer.h(player);
            Object prepareSlot = composer.O();
            if (uriChanged || prepareSlot == empty) {
                prepareSlot = new AppActionCoroutine2(uriState, failedState, player, null, (byte) 9);
                composer.j0(prepareSlot);
            }
            // The Uri effect reruns when uriState's value changes, and the play effect below
            // reruns on each flip of shouldPlay, e.g. ready becoming true while started is already
            // true.
            n59.n(currentUri, player, (Function2) prepareSlot, composer);
            Boolean playKey = shouldPlay;
            boolean playChanged = composer.h(player) | composer.g(shouldPlay);
            Object playSlot = composer.O();
            if (playChanged || playSlot == empty) {
                playSlot = new SuspendTask4(player, shouldPlay);
                composer.j0(playSlot);
            }
            n59.n(playKey, player, (Function2) playSlot, composer);
            // A null Uri shows the zr0.a placeholder; this is the state right after each URL
            // change, since uriState is reset to null then.
            if (((Boolean) failedState.getValue()).booleanValue()) {
                composer.a0(833760853);
                HashUtils.FallbackContent((i2 >> 6) & 14, function2, composer, false);
            } else if (((Uri) uriState.getValue()) == null) {
                composer.a0(833762380);
                zr0.a(wv6.c(modifier, 1.0f), composer, 0);
                composer.p(false);
            } else {
                composer.a0(77271725);
                vi4 fillModifier = wv6.c(modifier, 1.0f);
                // The factory captures readyState and the player; the two PlayerLambda tags wrap
                // the same player as ol7.b's third and fourth arguments.
                boolean factoryChanged = composer.f(readyState) | composer.h(player);
                Object factorySlot = composer.O();
                if (factoryChanged || factorySlot == empty) {
                    factorySlot = new LambdaAdapter(player, readyState, (byte) 10);
                    composer.j0(factorySlot);
                }
                Function1 function1 = (Function1) factorySlot;
                boolean releaseChanged = composer.h(player);
                Object releaseSlot = composer.O();
                if (releaseChanged || releaseSlot == empty) {
                    releaseSlot = new PlayerLambda(player, (byte) 0);
                    composer.j0(releaseSlot);
                }
                Function1 function12 = (Function1) releaseSlot;
                boolean updateChanged = composer.h(player);
                Object updateSlot = composer.O();
                if (updateChanged || updateSlot == empty) {
                    updateSlot = new PlayerLambda(player, (byte) 1);
                    composer.j0(updateSlot);
                }
                ol7.b(function1, fillModifier, function12, (Function1) updateSlot, composer, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new CoverRecomposeLambda(url, modifier, function2, i, (byte) 1);
        }
    }

    /**
     * isMp4Url is tested first, so a string that passes both checks goes to VideoCover. i2 & 1022
     * keeps the three parameter fields (bit values 2 through 512) and clears bit value 1 before
     * passing them on.
     */
    public static final void AnimatedCover(String url, vi4 modifier, rb1 function2, xm2 composer, int i) {
        int i2;
        composer.b0(-147210407);
        if ((i & 6) == 0) {
            i2 = (composer.f(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function2) ? 256 : 128;
        }
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            if (isMp4Url(url)) {
                composer.a0(-383439998);
                VideoCover(url, modifier, function2, composer, i2 & 1022);
                composer.p(false);
            } else if (isGifUrl(url)) {
                composer.a0(-383235677);
                GifCover(url, modifier, function2, composer, i2 & 1022);
                composer.p(false);
            } else {
                composer.a0(264737928);
                // Strings that pass neither check go straight to the fallback, with function2's
                // field shifted down to 2/4.
                HashUtils.FallbackContent((i2 >> 6) & 14, function2, composer, false);
            }
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new CoverRecomposeLambda(url, modifier, function2, i, (byte) 0);
        }
    }


    /**
     * Center-crops the video: fMax is the larger of the two fit ratios, so the scaled video covers
     * the view on both axes. The matrix rescales the view's default stretch to that size around
     * the view center. For a 1000×500 view and a 400×400 video, fMax = max(2.5, 1.25) = 2.5,
     * giving scales 1 and 2, so the 1000×1000 image is cut top and bottom.
     */
    public static final void scaleTextureView(TextureView textureView, is7 videoSize) {
        float width = textureView.getWidth();
        float height = textureView.getHeight();
        float f = videoSize.a * videoSize.c;
        float f2 = videoSize.b;
        // Returning before setTransform leaves any earlier matrix in place while the view is
        // unmeasured or the video size is zero.
        if (width <= 0.0f || height <= 0.0f || f <= 0.0f || f2 <= 0.0f) {
            return;
        }
        float fMax = Math.max(width / f, height / f2);
        Matrix matrix = new Matrix();
        matrix.setScale((f * fMax) / width, (f2 * fMax) / height, width / 2.0f, height / 2.0f);
        textureView.setTransform(matrix);
    }

    /**
     * Caps the longer side at 512 pixels while keeping the aspect ratio; images at or below 512
     * keep their size because setTargetSize is not called. 2048×1024 gives f = 0.25 and 512×256.
     * Truncation can reach zero on a thin image, e.g. 1×4000 gives 0×512, hence the clamps to 1.
     */
    public static final void limitDecoderSize(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo) {
        int width = imageInfo.getSize().getWidth();
        int height = imageInfo.getSize().getHeight();
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        int iMax = Math.max(width, height);
        if (iMax > 512) {
            float f = 512.0f / iMax;
            int i = (int) (width * f);
            int i2 = (int) (height * f);
            if (i < 1) {
                i = 1;
            }
            if (i2 < 1) {
                i2 = 1;
            }
            imageDecoder.setTargetSize(i, i2);
        }
    }

    public static final boolean isAnimatedUrl(String url) {
        return isGifUrl(url) || isMp4Url(url);
    }

    /**
     * Lowercasing with Locale.ROOT keeps ".GIF" from becoming ".gıf" under a Turkish locale. A
     * null url becomes the empty string, and the result needs o47.q0 to be false plus one of three
     * tests against ".gif", ".gif?" or "data:image/gif".
     */
    public static final boolean isGifUrl(String url) {
        String lower = url != null ? o47.V0(url).toString().toLowerCase(Locale.ROOT) : null;
        String str2 = lower != null ? lower : "";
        return !o47.q0(str2) && (v47.U(str2, ".gif", false) || o47.f0(str2, ".gif?", false) || v47.a0(str2, "data:image/gif", false));
    }

    /**
     * Same checks as isGifUrl with ".mp4", ".mp4?" and "data:video/mp4".
     */
    public static final boolean isMp4Url(String url) {
        String lower = url != null ? o47.V0(url).toString().toLowerCase(Locale.ROOT) : null;
        String str2 = lower != null ? lower : "";
        return !o47.q0(str2) && (v47.U(str2, ".mp4", false) || o47.f0(str2, ".mp4?", false) || v47.a0(str2, "data:video/mp4", false));
    }

    public static final ImageDecoder.Source createImageSource(Context context, String url) throws NoSuchAlgorithmException {
        String trimmed = o47.V0(url).toString();
        if (o47.q0(trimmed)) {
            return null;
        }
        if (v47.a0(trimmed, "content:", true)) {
            return ImageDecoder.createSource(context.getContentResolver(), Uri.parse(trimmed));
        }
        if (v47.a0(trimmed, "file:", true)) {
            File file;
            // new URI throws on an invalid string such as "file:/sdcard/a b.gif" with its
            // unescaped space, and new File(URI) throws for a URI with an authority or query; the
            // catch handles both.
            try {
                URI uri = new URI(trimmed);
                file = new File(uri);
                if (!file.isFile()) {
                    // 回退到 URI 路径或去掉前缀后的原始路径
                    String path = uri.getPath();
                    if (path == null || o47.q0(path)) {
                        path = o47.z0(o47.z0(trimmed, "file://"), "file:");
                    }
                    File pathFile = new File(path);
                    file = pathFile.isFile() ? pathFile : null;
                }
            } catch (Throwable th) {
                File pathFile = new File(o47.z0(o47.z0(trimmed, "file://"), "file:"));
                file = pathFile.isFile() ? pathFile : null;
            }
            if (file != null) {
                return ImageDecoder.createSource(file);
            }
            return null;
        }
        if (v47.a0(trimmed, "http://", true) || v47.a0(trimmed, "https://", true)) {
            File downloadedFile = downloadCoverFile(context, trimmed);
            if (downloadedFile != null) {
                return ImageDecoder.createSource(downloadedFile);
            }
            return null;
        }
        // Creating a Uri source does not open it, so a string that names nothing fails only when
        // decoding starts.
        File plainFile = new File(trimmed);
        return plainFile.isFile() ? ImageDecoder.createSource(plainFile) : ImageDecoder.createSource(context.getContentResolver(), Uri.parse(trimmed));
    }

    /**
     * Runs blocking network I/O on the caller's thread; on the Android main thread the resulting
     * NetworkOnMainThreadException lands in the catch and yields null. The cache file sits in
     * playlist_animated_covers with an extension from isGifUrl, then isMp4Url, else .bin. Files of
     * 64 bytes or fewer count as absent on lookup and after writing, so every returned file is
     * larger.
     */
    public static final File downloadCoverFile(Context context, String url) throws NoSuchAlgorithmException {
        String extension = isGifUrl(url) ? ".gif" : isMp4Url(url) ? ".mp4" : ".bin";
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = o47.V0(url).toString().getBytes(d51.b);
        byte[] digest = messageDigest.digest(bytes);
        // 缓存文件名为 URL 的 SHA-256
        File file = new File(new File(context.getCacheDir(), "playlist_animated_covers"), id0.o0(digest, "", new LambdaFunction((byte) 15), 30).concat(extension));
        if (file.isFile() && file.length() > 64) {
            return file;
        }
        byte[] downloaded;
        try {
            URLConnection urlConnection = new URI(url).toURL().openConnection();
            // The cast throws for non-HTTP connections; the outer catch turns that, like any
            // timeout or I/O error, into a warning and null.
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            // Connect is bounded at 8 s and each read at 45 s; HttpURLConnection follows redirects
            // but not ones that switch between http and https.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(45000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", "CoverLoader/1.0");
            connection.setRequestProperty("Accept", "*/*");
            try {
                int responseCode = connection.getResponseCode();
                if (responseCode < 400) {
                    try (InputStream inputStream = connection.getInputStream()) {
                        downloaded = im0.V(inputStream);
                    }
                } else {
                    Log.w("PlaylistCoverMedia", "download HTTP " + responseCode + " url=" + o47.S0(96, url));
                    downloaded = null;
                }
            } finally {
                connection.disconnect();
            }
        } catch (Throwable th) {
            Log.w("PlaylistCoverMedia", "download failed url=" + o47.S0(96, url) + " err=" + th.getMessage());
            downloaded = null;
        }
        // A body of 64 bytes or less is rejected, matching the cache validity check.
        if (downloaded == null || downloaded.length <= 64) {
            return null;
        }
        File result;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Writing a .tmp sibling first keeps a partial write off the cache path, where a later
            // lookup over 64 bytes would accept it. If renameTo fails, pa2.Q gets both files and
            // the temp file is deleted.
            File file2 = new File(file.getParentFile(), file.getName() + ".tmp");
            pa2.U(file2, downloaded);
            if (!file2.renameTo(file)) {
                pa2.Q(file2, file);
                file2.delete();
            }
            result = file.isFile() && file.length() > 64 ? file : null;
        } catch (Throwable th) {
            result = null;
        }
        return result;
    }
}
