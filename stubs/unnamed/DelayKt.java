package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stands in for the Kotlin standard library's list functions (listOf, buildList) under the name
 * the code uses; each member hands on to the served stdlib. Guava's Futures.immediateFuture and
 * immediateFailedFuture are merged under the same name (completedFuture, failedFuture), Futures.submit
 * (createFuture), and so is
 * Compose Foundation's LazyLayoutPinnableItem (pinnableItem), and navigation-compose's NavHost over a
 * built graph (renderContent).
 */
public final class DelayKt {
    private DelayKt() {}

    public static <T> List<T> listOf(T[] elements) { return ArraysKt.asList(elements); }

    /** The app's QueueEntry.toMediaItem (merged under this name): the entry's media id, URL, track metadata and length. */
    public static PlayerMediaItem toMediaItem(QueueEntry entry) {
        TrackInfo track = entry.track;
        MediaMetadata metadata = new MediaMetadata(track.title, track.artist, track.album, null,
                track.artworkUrl != null ? android.net.Uri.parse(track.artworkUrl) : null, null);
        return new PlayerMediaItem(entry.mediaId, android.net.Uri.parse(entry.url), metadata,
                track.durationSeconds != null && track.durationSeconds > 0 ? track.durationSeconds * 1000L : -9223372036854775807L);
    }
    public static <T> List<T> listOfMany(T[] elements) { return ArraysKt.asList(elements); }
    public static <T> List<T> toList(T[] elements) { return ArraysKt.asList(elements); }
    public static <T> List<T> listOfOne(T element) { return Collections.singletonList(element); }
    public static <T> List<T> wrapSingle(T element) { return Collections.singletonList(element); }
    public static <T> List<T> singleItemList(T element) { return Collections.singletonList(element); }
    public static MutableStringList createList() { return new MutableStringList(); }
    public static MutableStringList createMutableList() { return new MutableStringList(); }
    /** The built list: a read-only view of the builder. */
    public static List<Object> freeze(List<Object> builder) { return ListBuilders.build(builder); }
    public static List<Object> toImmutableList(List<Object> builder) { return ListBuilders.build(builder); }
    public static void throwIndexOverflow() { Lists.throwIndexOverflow(); }
    /**
     * Compose Foundation's LazyLayoutPinnableItem: the item's content composed in place (the stand-in
     * tree keeps every item of a list, so none is pinned into pinnedItems).
     */
    public static void pinnableItem(Object key, int index, PinnedItemList pinnedItems, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, (changed >> 9) & 14);
    }

    /** Guava's Futures.submit: the task run on executor, its result or failure the future's. */
    public static PreviewTaskFuture createFuture(TaskSupplier task, java.util.concurrent.Executor executor) {
        PreviewTaskFuture future = new PreviewTaskFuture(task);
        executor.execute(future);
        return future;
    }

    /** A future already completed with value. */
    public static ListenableTask completedFuture(Object value) {
        DoneFuture future = new DoneFuture();
        future.set(value);
        return future;
    }

    /** A future already failed with exception. */
    public static ListenableTask failedFuture(Throwable exception) {
        DoneFuture future = new DoneFuture();
        future.setException(exception);
        return future;
    }

    private static final class DoneFuture extends FutureBase {
    }

    /** navigation-compose's NavHost over a built graph (ContentLambda7 is its restart lambda): NavHosts.navHostGraph. */
    public static void renderContent(Navigator navigator, NavGraph navGraph, Modifier2 modifier, BiasAlignment alignment,
            kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition,
            kotlin.jvm.functions.Function2 contentTransform, kotlin.jvm.functions.Function2 popContentTransform,
            kotlin.jvm.functions.Function1 sizeTransform, Composer composer, int changed, int changed1) {
        NavHosts.navHostGraph(navigator, navGraph, modifier, alignment, enterTransition, exitTransition, popEnterTransition,
                popExitTransition, contentTransform, popContentTransform, sizeTransform, composer, changed, changed1);
    }
}
