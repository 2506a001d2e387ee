/*
 * Stores the arguments of either a home card tile or the home feed container in shared untyped
 * fields, and composes the matching one again when invoked. The kind decides which.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.HomeCardDto;

/** Kind 5: restart block of MusicUiHelpers.HomeCardTile; kind 1: of MusicUiHelpers.HomeFeedContainer. */
public final class HomeCardTileUpdate implements Function2 {
    private final byte kind;
    private final Object first, second, third, fourth;
    private final int index, changed;

    public HomeCardTileUpdate(HomeCardDto card, int index, Modifier2 modifier, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.first = card;
        this.index = index;
        this.second = modifier;
        this.third = onClick;
        this.fourth = null;
        this.changed = changed;
    }

    /**
     * In the container form, index stays 0 because only HomeCardTile takes an index.
     */
    public HomeCardTileUpdate(Modifier2 modifier, TextKey local, ComposableLambda2 content, int changed, byte kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = local;
        this.third = content;
        this.fourth = null;
        this.index = 0;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Each branch casts the fields back to the types its constructor stored. So kind 5 must
        // come with the card constructor and every other kind with the container one, or the casts
        // throw ClassCastException.
        int flags = Bits.updateChangedFlags(changed | 1);
        if (kind == 5) {
            MusicUiHelpers.HomeCardTile((HomeCardDto) first, index, (Modifier2) second, (Function0) third, (Composer) composer, flags);
        } else {
            MusicUiHelpers.HomeFeedContainer((Modifier2) first, (TextKey) second, (ComposableLambda2) third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
