package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for statics under the short name im0: W is the Compose runtime's
 * rememberComposableLambda (see ComposableLambda2); r and V are Kotlin's InputStream.copyTo and readBytes; U is
 * the app's (provider, id) ref of a track (TrackUtils.parseTrackIdentifier).
 */
public final class im0 {
    private im0() {
    }

    /** The import dialog's new playlist name field label ("Название"), a composable singleton of the app's. */
    public static final rb1 z = new rb1(false, 1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        TextComposable.text("Название", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    });

    /** The import preview's search field label and placeholder ("Поиск", the word the app's search field shows), composable singletons of the app's. */
    public static final rb1 C = new rb1(false, 2, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        TextComposable.text("Поиск", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    });
    public static final rb1 D = C;

    public static ComposableLambdaImpl W(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static long r(InputStream source, OutputStream sink) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(source, sink, 8192);
    }

    public static byte[] V(InputStream source) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(source);
    }

    /** The (provider, id) ref of a track, from its id or stream id (the lyrics report's provider and external id); null when neither is external. */
    public static kotlin.Pair<String, String> U(TrackInfo track) {
        return TrackUtils.parseTrackIdentifier(track);
    }
}
