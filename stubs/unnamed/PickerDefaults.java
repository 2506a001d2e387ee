package unnamed;

/**
 * Stands in for androidx.activity's PickVisualMedia.ImageAndVideo (not served): the media type a
 * photo picker request starts with, images and videos both.
 */
public final class PickerDefaults implements Prefs {
    public static final PickerDefaults DEFAULT = new PickerDefaults();

    private PickerDefaults() {
    }
}
