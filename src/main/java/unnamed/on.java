package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A page of PlayerScreens.QueueList's pager: the artwork of the queue entry on that page, drawn as
 * the empty-queue path draws the current track's (CoverImageKt.coverImage at the list's corner
 * radius, with the player's artwork modifier for that track).
 */
public final class on implements Function4 {
    public final List queue;
    public final vq1 pagerState;
    public final float cornerRadius;

    public on(List queue, vq1 pagerState, float cornerRadius) {
        this.queue = queue;
        this.pagerState = pagerState;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composerArg, Object changed) {
        xm2 composer = xm2.of((androidx.compose.runtime.Composer) composerArg);
        TrackInfo track = ((QueueEntry) this.queue.get((Integer) page)).track;
        String title = track.title != null ? track.title : "";
        CoverImageKt.coverImage(track.artworkUrl, track.artworkUrl, title,
                PlayerScreens.artworkModifier(wv6.c(si4.a, 1.0F), track, true, composer), this.cornerRadius, false, null,
                composer, 0, 96);
        return Unit.INSTANCE;
    }
}
