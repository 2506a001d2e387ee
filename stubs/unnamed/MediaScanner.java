package unnamed;

/**
 * Stands in for androidx.activity's PickVisualMedia.DefaultTab (not served): the tab a photo
 * picker opens on; DEFAULT is the photos tab.
 */
public final class MediaScanner {
    public static final MediaScanner DEFAULT = new MediaScanner();

    private MediaScanner() {
    }

    /** The form DefaultValueSupplier's unlisted kinds build (kind 29, Room's WorkDatabase_Impl supplier); the byte picks nothing. */
    public MediaScanner(byte kind) {
    }
}
