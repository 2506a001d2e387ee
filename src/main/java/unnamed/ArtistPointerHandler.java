package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The player's artist line: a tap opens the artist's page (artist-details, with the arguments the
 * artist routes take: the line's artist, the track's artwork and provider) through the navigate
 * callback the title's press uses.
 */
public final class ArtistPointerHandler implements PointerInputEventHandler {
    public final Context context;
    public final TrackInfo track;
    public final Function1 navigate;
    public final String artist;
    public final Function3 onArtistClick;

    public ArtistPointerHandler(Context context, TrackInfo track, Function1 navigate, String artist, Function3 onArtistClick) {
        this.context = context;
        this.track = track;
        this.navigate = navigate;
        this.artist = artist;
        this.onArtistClick = onArtistClick;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Function1 onTap = position -> {
            if (track != null && artist != null && !artist.isBlank()) {
                Map<String, String> args = new LinkedHashMap<>();
                args.put("name", artist);
                args.put("artworkUrl", track.artworkUrl);
                args.put("provider", track.provider);
                navigate.invoke(AuthSessionUtils.appendQuery("artist-details", args));
            }
            return Unit.INSTANCE;
        };
        Object result = AnimationTicker.detectTaps(scope, onTap, null, continuation, 13);
        return result == ti1.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
