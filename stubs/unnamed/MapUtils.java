package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stands in for the Kotlin standard library's map functions (kotlin.collections.MapsKt) under the
 * name the code uses; each member hands on to the served stdlib. It also holds a material icon's
 * cache (cachedAddPhotoIcon), media3's average bitrate of a stream (bitrate) and Compose
 * Foundation's LazyVerticalGrid (render).
 */
public final class MapUtils {
    /** The import card's by-link icon, asked for by getter (a Material icon; its vector is not given). */
    public static LabelStyle linkIcon() {
        return NamedIcons.of("Rounded.Link");
    }

    private MapUtils() {}

    /** The features the cast client (CastServiceClient) asks for; the first commit does not tell its entries. */
    public static final ApiFeature[] CAST_FEATURES = new ApiFeature[0];

    /** Material icons' cache of the built AddAPhoto vector (its file class's field). */
    public static LabelStyle cachedAddPhotoIcon;

    /** The average bitrate in bits per second of byteCount bytes played over durationUs microseconds, rounded. */
    public static int bitrate(long byteCount, long durationUs) {
        return (int) Math.round(byteCount * 8.0 * 1_000_000.0 / durationUs);
    }

    /**
     * LazyVerticalGrid (the new releases' album grid): its items one under another in one list
     * node of the stand-in tree (LazyLists.lazyColumn); columns and grid state have nothing to place.
     */
    public static void render(Object columns, androidx.compose.ui.Modifier modifier, GridScrollState state, EdgeInsets contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, null, contentPadding, verticalArrangement, null, flingBehavior, false, overscroll, content, composer, changed, defaults);
    }

    /**
     * LazyVerticalGrid as the library screen's grid layout calls it (ImportDialogLambda): its
     * content fills the grid's own content builder (LazyGridContents).
     */
    public static void show(ImportPlaceholder columns, androidx.compose.ui.Modifier modifier, ActionHandler state, EdgeInsets contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyGridContents.show(modifier, contentPadding, verticalArrangement, content, composer, changed, defaults);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) { return MapsKt.toMap(pairs); }
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V> pair) { return MapsKt.mapOf(pair); }
    public static <K, V> Map<K, V> ofPairs(Pair<? extends K, ? extends V>[] pairs) { return MapsKt.mapOf(pairs); }
    @SafeVarargs
    public static <K, V> Map<K, V> mapOfPairs(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) { return MapsKt.toMutableMap(map); }
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) { return MapsKt.plus(map, pair); }
    public static <K, V> Map<K, V> D(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) { return MapsKt.plus(map, pair); }
    public static <K, V> Map<K, V> unmodifiable(Map<K, V> map) { return Collections.unmodifiableMap(map); }
    public static <K, V> Map<K, V> snapshot(Map<K, V> map) { return new LinkedHashMap<>(map); }
    public static int capacityFor(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
