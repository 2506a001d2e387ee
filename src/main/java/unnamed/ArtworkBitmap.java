/*
 * Turns artwork image URLs into bitmaps, using a memory cache, a disk cache, and network or
 * content reads. resolveUrl rewrites known image-host URLs to go through a proxy base or to point
 * at larger image sizes. getCached and resolveAvatarFile call it before building their keys, so
 * lookups match entries stored under the resolved form. Disk entries sit in one cache subdirectory
 * and are named from a SHA-256 digest of the URL. readLocal fetches raw bytes, decodeSampled
 * shrinks them while decoding, and loadArtwork runs a loader object inside a coroutine context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class ArtworkBitmap {
    private static final int MEMORY_CACHE_SIZE_KB = 65536;
    /**
     * Subdirectory of the app's cache directory that holds every disk entry.
     */
    private static final String CACHE_DIR_NAME = "artwork-cache-v1";
    /**
     * Each fetchRemote call makes at most this many attempts before it returns null.
     */
    private static final int MAX_FETCH_ATTEMPTS = 3;

    public static final CoroutineDispatcher2 memoryCache = new CoroutineDispatcher2(MEMORY_CACHE_SIZE_KB, (byte) 0);
    public static final ConcurrentHashMap inFlightRequests = new ConcurrentHashMap<>();

    /**
     * Joins the URL and the requested side with '#', so one URL has a separate memory entry per
     * size; for example, side 640 and URL "u" give "u#640".
     */
    public static final String cacheKey(int side, String url) {
        return url + "#" + side;
    }

    /**
     * Tries the patterns in order and returns on the first match, so a URL is rewritten at most
     * once; a URL that matches none comes back unchanged.
     */
    public static final String resolveUrl(String url) {
        String prod = StringUtils.trimEnd("https://api.imageproxy.example", '/');
        int flags = MetadataParserBase.toPatternFlags(2);

        // Tidal
        Pattern tidal = Pattern.compile("^https?://resources\\.tidal\\.com/images/([a-f0-9/]+)/(\\d+x\\d+)\\.\\w+$", flags);
        RegexMatch tidalMatch = RegexMatching.findMatch(tidal.matcher(url), 0, url);
        // The captured hex/slash image path is kept, but the size part is always replaced with
        // 640x640.jpg, whatever size the URL asked for.
        if (tidalMatch != null) {
            return prod + "/tidal-img/" + ((MatchGroupList) tidalMatch.groupValues()).get(1) + "/640x640.jpg";
        }

        if (StringUtils.contains(url, "/tidal-img/", false)) {
            // The \1 backreference matches only square suffixes, so "/320x320.webp" becomes
            // "/640x640.jpg", while "/320x480.jpg" and sizes of 640 or more are left as they are.
            Pattern sizeTidal = Pattern.compile("/(\\d+)x\\1\\.(jpg|webp)$", flags);
            RegexMatch m = RegexMatching.findMatch(sizeTidal.matcher(url), 0, url);
            if (m != null) {
                Integer size = StringUtils2.toIntOrNull((String) ((MatchGroupList) m.groupValues()).get(1));
                if (size != null && size < 640) {
                    return StringUtils2.replace(url, m.value(), "/640x640.jpg");
                }
            }
        }

        Pattern ytRegex = Pattern.compile(
                "^https?://(i\\.ytimg\\.com/vi(?:_webp)?/[^/]+/)(?:default|mqdefault|hqdefault|sddefault|hq720|maxresdefault)\\.(?:jpg|webp)(?:\\?.*)?$",
                flags);
        RegexMatch ytMatch = RegexMatching.findMatch(ytRegex.matcher(url), 0, url);
        // Thumbnail URLs on this host keep their host and folder and are not proxied; the size
        // name becomes maxresdefault.jpg and any query string is dropped.
        if (ytMatch != null) {
            return "https://" + ((MatchGroupList) ytMatch.groupValues()).get(1) + "maxresdefault.jpg";
        }

        Pattern ytimg = Pattern.compile("^https?://(i\\.ytimg\\.com/.+)$", flags);
        RegexMatch ytimgMatch = RegexMatching.findMatch(ytimg.matcher(url), 0, url);
        if (ytimgMatch != null) {
            CharSequence path = (CharSequence) ((MatchGroupList) ytimgMatch.groupValues()).get(1);
            // Any other URL on the same host is sent through the proxy, with only a trailing size
            // name upgraded to maxresdefault.jpg.
            String upgraded = Pattern.compile("/(?:default|mqdefault|hqdefault|sddefault|hq720)\\.(?:jpg|webp)$", flags)
                    .matcher(path).replaceAll("/maxresdefault.jpg");
            return BooleanHashCombiner.concat(prod, "/ytimg-img/", upgraded);
        }

        Pattern ggRegex = Pattern.compile("^https?://(yt3\\.googleusercontent\\.com/.+)$", flags);
        RegexMatch ggMatch = RegexMatching.findMatch(ggRegex.matcher(url), 0, url);
        if (ggMatch != null) {
            CharSequence src = (CharSequence) ((MatchGroupList) ggMatch.groupValues()).get(1);
            RegexMatch mEq = RegexMatching.findMatch(Pattern.compile("=w(\\d+)-h(\\d+)", flags).matcher(src), 0, src);
            String rewritten;
            // Each "=wN-hN" segment is kept only when both numbers are at least 720; otherwise it
            // becomes "=w1280-h1280". For example, "=w120-h120" is replaced and "=w900-h900" is
            // kept.
            if (mEq != null) {
                int len = src.length();
                StringBuilder sb = new StringBuilder(len);
                RegexMatch matchOrNull = mEq;
                int i = 0;
                do {
                    // Copies the unmatched text between the previous match and this one, so
                    // nothing outside the size segments changes.
                    sb.append(src, i, matchOrNull.range().first);
                    Integer w = StringUtils2.toIntOrNull((String) ((MatchGroupList) matchOrNull.groupValues()).get(1));
                    // A number that does not parse counts as 0, which forces that segment to be
                    // replaced.
                    int intW = w != null ? w.intValue() : 0;
                    Integer h = StringUtils2.toIntOrNull((String) ((MatchGroupList) matchOrNull.groupValues()).get(2));
                    int intH = h != null ? h.intValue() : 0;

                    if (intW >= 720 && intH >= 720) {
                        sb.append((CharSequence) matchOrNull.value());
                    } else {
                        sb.append("=w1280-h1280");
                    }

                    i = matchOrNull.range().last + 1;
                    matchOrNull = matchOrNull.next();
                    if (i >= len) break;
                } while (matchOrNull != null);

                // Appends whatever follows the last match.
                if (i < len) {
                    sb.append(src, i, len);
                }
                rewritten = sb.toString();
            } else {
                rewritten = src.toString();
            }
            return BooleanHashCombiner.concat(prod, "/gg-img/", rewritten);
        }

        Pattern dzRegex = Pattern.compile("^https?://(cdn-images\\.dzcdn\\.net/.+)$", flags);
        RegexMatch dzMatch = RegexMatching.findMatch(dzRegex.matcher(url), 0, url);
        // URLs on this host and the next one are proxied with their whole host and path, and
        // nothing else is rewritten.
        if (dzMatch != null) {
            return prod + "/dz-img/" + ((MatchGroupList) dzMatch.groupValues()).get(1);
        }

        Pattern sndRegex = Pattern.compile("^https?://([a-z0-9-]+\\.sndcdn\\.com/.+)$", flags);
        RegexMatch sndMatch = RegexMatching.findMatch(sndRegex.matcher(url), 0, url);
        if (sndMatch != null) {
            return prod + "/sc-img/" + ((MatchGroupList) sndMatch.groupValues()).get(1);
        }

        if (StringUtils.contains(url, "/ytimg-img/", false) || StringUtils.contains(url, "/gg-img/", false) || StringUtils.contains(url, "/dz-img/", false)) {
            return url;
        }
        return url;
    }

    /**
     * Builds a loader for the given context and size, and runs its load call on the given URL
     * through withContext, so the result comes back through the continuation.
     */
    public static final Object loadArtwork(String rawUrl, Context context, int size, kotlin.coroutines.Continuation continuation) {
        TaskDispatcher dispatcher = SharedDispatchers.instance;
        ArtworkBitmapLoader loader = new ArtworkBitmapLoader(context, size);
        return CoroutineLauncher.withContext(cq1.x,
                (kotlin.jvm.functions.Function2) (scope, cont) -> loader.load(rawUrl, (kotlin.coroutines.Continuation) cont), continuation);
    }

    public static final Bitmap getCached(int size, String rawUrl) {
        // Null or blank input gives null before any resolving or cache access takes place.
        if (rawUrl == null) return null;
        String trimmed = StringUtils.trim(rawUrl).toString();
        if (trimmed == null || StringUtils.isBlank(trimmed)) return null;
        String url = resolveUrl(trimmed);
        return (Bitmap) memoryCache.get(cacheKey(size, url));
    }

    /**
     * Returns null both when the file is missing and when reading it throws.
     */
    public static final byte[] readCache(Context context, String url) {
        File file = cacheFile(context, url);
        if (!file.exists()) return null;
        Object result;
        try {
            result = FileHelpers.readBytes(file);
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        return result instanceof FailureResult ? null : (byte[]) result;
    }

    public static final void writeCache(Context context, String url, byte[] bytes) {
        try {
            File file = cacheFile(context, url);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();

            // Bytes are written to a ".tmp" sibling first; when the rename succeeds, a partly
            // written file never appears under the final name. If the rename fails, the temporary
            // file is copied over and then deleted.
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            FileHelpers.writeBytes(tmp, bytes);

            if (!tmp.renameTo(file)) {
                FileHelpers.copyTo(tmp, file);
                tmp.delete();
            }
        } catch (Throwable t) {
            // A failed cache write is ignored.
        }
    }

    /**
     * The file name is derived from a SHA-256 digest of the URL, so its length does not depend on
     * the URL. Checked exceptions are rethrown unchecked through sneakyThrow.
     */
    public static final File cacheFile(Context context, String url) {
        try {
            File dir = new File(context.getCacheDir(), CACHE_DIR_NAME);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = url.getBytes(d51.b);
            byte[] hash = digest.digest(bytes);
            String hex = id0.o0(hash, "", new ByteTransform((byte) 3), 30);
            return new File(dir, hex + ".img");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** An avatar's copy in the disk cache (kept there by writeCache) as a file URI, or null when none is cached. */
    public static final String resolveAvatarFile(Context context, String url) {
        // Hashes the resolved URL, so a file is found only if it was written under that resolved
        // form.
        File file = cacheFile(context, resolveUrl(url));
        return file.isFile() ? Uri.fromFile(file).toString() : null;
    }

    public static final byte[] readLocal(Context context, String url) {
        Object result;
        try {
            if (StringUtils2.startsWith(url, "content://", false) || StringUtils2.startsWith(url, "file://", false)) {
                InputStream stream = context.getContentResolver().openInputStream(Uri.parse(url));
                if (stream == null) return null;
                try {
                    result = LyricsUiHelpers.readAllBytes(stream);
                } catch (Throwable t) {
                    // On a read failure the stream is closed with the error attached before it is
                    // rethrown; on success it is closed normally.
                    StreamCloser.closeWithCause(stream, t);
                    throw t;
                }
                stream.close();
            } else if (StringUtils2.startsWith(url, "http://", false) || StringUtils2.startsWith(url, "https://", false)) {
                result = fetchRemote(url);
            } else {
                return null;
            }
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        return (byte[]) (result instanceof FailureResult ? null : result);
    }

    public static byte[] fetchRemote(String url) {
        for (int attempt = 0; attempt < MAX_FETCH_ATTEMPTS; attempt++) {
            Object result;
            try {
                URL target = new URL(url);
                URLConnection raw = target.openConnection();
                // A non-HTTP URL fails this cast, and that counts as a failed attempt.
                HttpURLConnection conn = (HttpURLConnection) raw;
                try {
                    conn.setConnectTimeout(6000);
                    conn.setReadTimeout(10000);
                    conn.setInstanceFollowRedirects(true);
                    conn.setDoInput(true);

                    conn.setRequestProperty("User-Agent",
                            "Mozilla/5.0 (Android) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/123 Mobile Safari/537.36");
                    conn.setRequestProperty("Accept",
                            "image/avif,image/webp,image/apng,image/svg+xml,image/*,*/*;q=0.8");

                    // The bearer token is sent only to the backend's own host (the aoi.api.url
                    // setting, else the built-in address), for URLs holding both "/user-tracks/"
                    // and "/artwork", and only when it is not blank.
                    String backendHost = new URL(System.getProperty("aoi.api.url", "https://api.service.example")).getHost();
                    if (target.getHost().equalsIgnoreCase(backendHost)
                            && StringUtils.contains(url, "/user-tracks/", false) && StringUtils.contains(url, "/artwork", false)) {
                        // The session's access token, as the Application's session manager keeps it.
                        String token = Jobs.INSTANCE.getStore().getAuthRepository().getAccessToken();
                        if (token != null) {
                            String trimmed = StringUtils.trim(token).toString();
                            if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                                conn.setRequestProperty("Authorization", "Bearer " + trimmed);
                            }
                        }
                    }

                    conn.connect();
                    int code = conn.getResponseCode();

                    byte[] body;
                    // A status of 400 or above is treated like an exception and triggers a retry.
                    // An empty body is still a non-null success.
                    if (code >= 400) {
                        Log.w("ArtworkBitmap", "HTTP " + code + " for " + url + " attempt=" + attempt);
                        body = null;
                    } else {
                        InputStream stream = conn.getInputStream();
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            LyricsUiHelpers.copyStream(stream, baos);
                            body = baos.toByteArray();
                        } catch (Throwable t) {
                            StreamCloser.closeWithCause(stream, t);
                            throw t;
                        }
                        stream.close();
                    }
                    result = body;
                } catch (Throwable t) {
                    // The connection is disconnected on both the failure and the success path.
                    conn.disconnect();
                    throw t;
                }
                conn.disconnect();
            } catch (Throwable throwable) {
                result = new FailureResult(throwable);
            }
            byte[] success = result instanceof FailureResult ? null : (byte[]) result;
            if (success != null) return success;

            // Only the first 80 characters of the URL are logged.
            Log.w("ArtworkBitmap", "fetch failed attempt=" + attempt + " url=" + StringUtils.take(80, url));

            // Waits 180 ms after the first attempt and 360 ms after the second, with no wait after
            // the last one. An interrupt restores the flag and stops retrying, so the method
            // returns null.
            if (attempt < 2) {
                try {
                    Thread.sleep((attempt + 1) * 180L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return null;
    }

    /**
     * The first pass reads only the dimensions. The sample size then doubles until both sides fit
     * within targetSize; for example, 3000x2000 with target 640 goes 1, 2, 4, 8, since 3000/4 =
     * 750 is still too wide and 3000/8 = 375 fits.
     */
    public static final Bitmap decodeSampled(byte[] bytes, int targetSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);

        // Unknown dimensions count as 1, which keeps the sample size at 1 for any positive target.
        int width = bounds.outWidth > 0 ? bounds.outWidth : 1;
        int height = bounds.outHeight > 0 ? bounds.outHeight : 1;
        int sampleSize = 1;
        while ((width / sampleSize) > targetSize || (height / sampleSize) > targetSize) {
            sampleSize <<= 1;
        }

        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = Math.max(1, sampleSize);
        // RGB_565 has no alpha channel and uses two bytes per pixel. BitmapFactory returns null
        // for bytes it cannot decode.
        decode.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
