package unnamed;

/** What the playback service works around on some makers' devices. */
public final class OemQuirks {
    /**
     * Oplus devices (OnePlus, OPPO, realme), whose lock screen needs the media card kept in the
     * foreground; read once, and logged when the service starts.
     */
    public static final boolean oplusLockScreen = DeviceSettingsHelper.isAggressiveOem();

    private OemQuirks() {
    }
}
