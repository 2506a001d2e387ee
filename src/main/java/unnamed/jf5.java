/*
 * One class serves two roles, chosen by kind. As a restart lambda it replays TrackInfoBlock's
 * seven arguments. As the card body it emits a tappable title and artist surface followed by like
 * and more buttons. The second constructor builds the body role.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * PlayerScreens.TrackInfoBlock's lambdas. Kinds 0 and 2 restart TrackInfoBlock with the values
 * captured when its group ended. Kind 1 is the card's content: the track's title and artist, which
 * open the track when tapped, then the like button (on while likeEnabled) and the more button.
 */
public final class jf5 implements Function2 {
    public final TrackInfo track;
    public final boolean liked;
    public final boolean likeEnabled;
    public final boolean compact;
    public final Function0 onLike;
    public final Function0 onMore;
    public final Function0 onOpen;
    public final int changed;
    public final byte kind;

    public jf5(TrackInfo track, boolean liked, boolean likeEnabled, boolean compact, Function0 onLike, Function0 onMore,
            Function0 onOpen, int changed, byte kind) {
        this.track = track;
        this.liked = liked;
        this.likeEnabled = likeEnabled;
        this.compact = compact;
        this.onLike = onLike;
        this.onMore = onMore;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    public jf5(Function0 onOpen, TrackInfo track, boolean liked, Function0 onLike, boolean likeEnabled, boolean compact,
            Function0 onMore) {
        // Reorders its arguments into the primary constructor and fixes kind to 1 and changed to
        // 0. The body path never reads changed.
        this(track, liked, likeEnabled, compact, onLike, onMore, onOpen, 0, (byte) 1);
    }

    /** Content of one text line. */
    private static Function2 text(String text) {
        // Returns a composable body that emits a single Text leaf with the fixed string and
        // ignores its changed argument.
        return (composer, changed) -> {
            androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, text);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Any kind other than 1 takes the restart path, with bit 0 ORed into the stored mask.
        if (this.kind != 1) {
            PlayerScreens.TrackInfoBlock(this.track, this.liked, this.likeEnabled, this.compact, this.onLike, this.onMore,
                    this.onOpen, composer, Bits.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // The title comes from TrackUtils.resolveTitle, while the artist is read straight from the
        // track.
        String title = TrackUtils.resolveTitle(this.track);
        String artist = this.track.artist;
        ButtonKt.surface(null, null, 0.0F, null, this.onOpen, true, (Function2) (c, ch) -> {
            androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) c, "Text", null, title);
            // A null artist emits no second Text, so the surface holds only the title.
            if (artist != null) {
                androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) c, "Text", null, artist);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // The like surface is disabled while likeEnabled is false. Its glyph is one of two
        // characters, picked by liked.
        ButtonKt.surface(null, null, 0.0F, null, this.onLike, this.likeEnabled, text(this.liked ? "\u2665" : "\u2661"), composer, 0, 0);
        // The more button is always enabled.
        ButtonKt.surface(null, null, 0.0F, null, this.onMore, true, text("\u22ee"), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
