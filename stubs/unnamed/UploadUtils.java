package unnamed;

/** A merged holder of statics under the name UploadUtils; so far the menu's Wi-Fi icon, built once by its caller and kept here. */
public final class UploadUtils {
    public static VectorIcon cachedIconAlt;

    private UploadUtils() {
    }
}
