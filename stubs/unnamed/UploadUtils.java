package unnamed;

/**
 * A merged holder of statics under the name UploadUtils; so far the menu's Wi-Fi icon, built once by
 * its caller and kept here, the CBOR library's decode of one value (read by CborReader), and the
 * launch of a lyrics submission (ActionRunner2 kind 4).
 */
public final class UploadUtils {
    public static VectorIcon cachedIconAlt;

    private UploadUtils() {
    }

    /** ActionRunner2 kind 4: launches the lyrics text's submission (LyricsSubmitTask) in the scope. */
    public static void launchLyricsSubmit(kotlinx.coroutines.CoroutineScope scope, MutableValue first, MutableValue second, MutableValue third,
            music.aoi.shared.api.BackendApi api, String text, MutableValue fourth, MutableValue fifth) {
        CoroutineLauncher.launch(scope, null, null, new LyricsSubmitTask(first, second, third, api, text, fourth, fifth), 3);
    }

    public static Asn1Object decodeCbor(CborReader reader) throws CborDecodeException {
        return reader.readValue();
    }
}
