package unnamed;

/**
 * The switch map of MusicHelpers' provider tile colours (the compiler's when-mapping over
 * MusicProvider): Tidal's ordinal maps to case 1 and Aoi's to case 2, as the tile's other colour
 * rules single out ordinals 3 and 7 in that order; every other provider maps to 0 (the default).
 */
public final class ProviderSwitchMap {
    public static final int[] $SwitchMap$unnamed$MusicProvider;

    static {
        int[] map = new int[MusicProvider.values().length];
        map[MusicProvider.Tidal.ordinal()] = 1;
        map[MusicProvider.Aoi.ordinal()] = 2;
        $SwitchMap$unnamed$MusicProvider = map;
    }

    private ProviderSwitchMap() {
    }
}
