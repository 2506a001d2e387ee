package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The player's album line: a tap opens the track's album page, as the title's press does
 * (TapGestureHandler, over the same track and navigate callback).
 */
public final class AlbumPointerHandler implements PointerInputEventHandler {
    public final Context context;
    public final String album;
    public final Function1 navigate;
    public final TrackItem trackItem;
    public final String artist;
    public final TrackInfo track;

    public AlbumPointerHandler(Context context, String album, Function1 navigate, TrackItem trackItem, String artist, TrackInfo track) {
        this.context = context;
        this.album = album;
        this.navigate = navigate;
        this.trackItem = trackItem;
        this.artist = artist;
        this.track = track;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object result = AnimationTicker.detectTaps(scope, new TapGestureHandler(context, track, navigate, (byte) 0), null, continuation, 13);
        return result == ti1.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
