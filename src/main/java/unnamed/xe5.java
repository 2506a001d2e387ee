/*
 * Each invoke emits Text leaves into the given composer in a fixed order: title, artist, then
 * duration. There are three leaves, or two when the track has no artist. Every value comes from
 * the fields set at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlayerScreens.QueueItemRow's card content: the track's title (marked while it is the current one
 * and playing), its artist and its duration.
 */
public final class xe5 implements Function2 {
    public final s81 colors;
    public final boolean current;
    public final String durationText;
    public final TrackInfo track;
    public final boolean playing;

    public xe5(s81 colors, boolean current, String durationText, TrackInfo track, boolean playing) {
        this.colors = colors;
        this.current = current;
        this.durationText = durationText;
        this.track = track;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        String title = TrackUtils.resolveTitle(this.track);
        // The prefix is added only when current and playing are both true; a current track that is
        // paused shows the bare resolved title.
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "Text", null, this.current && this.playing ? "\u25b6 " + title : title);
        if (this.track.artist != null) {
            androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "Text", null, this.track.artist);
        }
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "Text", null, this.durationText);
        return Unit.INSTANCE;
    }
}
