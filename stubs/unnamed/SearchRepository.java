package unnamed;

/** Stands in for merged library statics under the name SearchRepository (called members only): Compose UI's BlendMode.toString and the clip modifier (see Clips); the app's own album load key (buildLoadKey) and the session token last read (cachedToken, BackendCoroutine kind 1 keeps it) are under the same name, and so is the mini player bar (show). */
public final class SearchRepository {
    private static final String[] BLEND_MODES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
        "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn",
        "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    public static volatile String cachedToken;

    /** The content of PlaylistScreenContent2 kind 4's button (a composable singleton of the app's): its label is not told, so it shows nothing. */
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> i = BaseListScope.emptyContent;

    /** The content of RenderLambda kind 1's toggle button (a composable singleton of the app's): its icon is not told, so it shows nothing. */
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> defaultFilter = BaseListScope.emptyContent;

    private SearchRepository() {
    }

    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : "Unknown";
    }

    public static Modifier2 clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }

    /**
     * The key an album's tracks are loaded and cached under (AlbumTrackCache, SearchCache): its title and artist
     * (trimmed, lower case), provider, provider id and the platform searched.
     */
    public static String buildLoadKey(String title, String artist, String provider, String providerId, CacheMode mode) {
        return "album-tracks|" + title.trim().toLowerCase(java.util.Locale.ROOT) + "|" + artist.trim().toLowerCase(java.util.Locale.ROOT)
            + "|" + provider + "|" + providerId + "|" + mode.key;
    }

    /** The mini player bar under this name (MiniPlayerParts.miniPlayerBar). */
    public static void show(PlaybackController player, LibraryStore store, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function1 onItem, Modifier2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        MiniPlayerPartsKt.miniPlayerBar(player, store, onOpen, onAction, onItem, modifier, composer);
    }
}
