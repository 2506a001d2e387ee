package unnamed;

/**
 * The equalizer preset (setting "audio_equalizer_preset", stored by its code). Flat and Manual
 * give flat bands from AudioUtils.getEqualizerPresets; Manual keeps the bands the user set, and
 * each other preset writes its own five bands.
 */
public enum ProtocolType {
    Flat(0),
    Manual(1),
    Preset2(2),
    Preset3(3),
    Preset4(4),
    Preset5(5),
    Preset6(6),
    Preset7(7);

    public final int code;

    ProtocolType(int code) {
        this.code = code;
    }
}
