package unnamed;

/**
 * A merged holder of statics under the name UploadUtils; so far the menu's Wi-Fi icon, built once by
 * its caller and kept here, the CBOR library's decode of one value (read by CborReader), the
 * launch of a lyrics submission (ActionRunner2 kind 4), and the track upload form's audio check and
 * size text (TrackUploadAction), and a Boolean state's value (LaunchOnceAction); and Guava's
 * Sets.filter (wrapWithFilter: a live view of the elements a predicate accepts), as the header map
 * without its null key (NullKeyFilteringMap) filters its key and entry sets.
 */
public final class UploadUtils {
    public static VectorIcon cachedIconAlt;

    private UploadUtils() {
    }

    /** The value of a Boolean state (the track version form's loading flag, read by LaunchOnceAction). */
    public static boolean getBooleanState(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /** Whether the picked file is audio the upload takes: an audio/ type, or an MP3, FLAC, M4A, AAC, OGG or WAV name. */
    public static boolean isAudioFile(android.content.Context context, android.net.Uri uri, String fileName) {
        String type = context.getContentResolver().getType(uri);
        if (type != null && type.startsWith("audio/")) {
            return true;
        }
        String name = fileName.toLowerCase(java.util.Locale.ROOT);
        for (String ext : new String[] {".mp3", ".flac", ".m4a", ".aac", ".ogg", ".wav"}) {
            if (name.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /** A byte count as the upload form shows it: whole megabytes (104857600 gives "100 МБ"), or kilobytes below one. */
    public static String formatSize(long bytes) {
        return bytes >= 1048576L ? (bytes / 1048576L) + " МБ" : (bytes / 1024L) + " КБ";
    }

    /** ActionRunner2 kind 4: launches the lyrics text's submission (LyricsSubmitTask) in the scope. */
    public static void launchLyricsSubmit(kotlinx.coroutines.CoroutineScope scope, MutableValue first, MutableValue second, MutableValue third,
            music.aoi.shared.api.BackendApi api, String text, MutableValue fourth, MutableValue fifth) {
        CoroutineLauncher.launch(scope, null, null, new LyricsSubmitTask(first, second, third, api, text, fourth, fifth), 3);
    }

    public static Asn1Object decodeCbor(CborReader reader) throws CborDecodeException {
        return reader.readValue();
    }

    /** Sets.filter: the elements of set that predicate accepts, as a live view. */
    public static java.util.Set wrapWithFilter(java.util.Set set, Predicate predicate) {
        return new FilteredSet(set, predicate);
    }
}
