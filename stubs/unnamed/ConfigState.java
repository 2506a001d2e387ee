package unnamed;

/**
 * Stands in for androidx.activity's PickVisualMediaRequest (not served): what a photo picker is
 * asked for, the media type and the tab it opens on.
 */
public final class ConfigState {
    public Prefs prefs = PickerDefaults.DEFAULT;
    public MediaScanner scanner = MediaScanner.DEFAULT;
}
