/*
 * One Function2 serves two composable lambdas, told apart by kind, with their arguments kept in
 * four untyped slots. Kind 1 replays UpdateStatusBanner with its four stored arguments and never
 * reads the second invoke argument. Any other kind reads that argument as changed flags and either
 * draws the stored content in a box with the stored modifier or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppVersionDto;

/**
 * Kind 1: restart block of MusicUiHelpers.UpdateStatusBanner. Kind 0: the content of
 * MusicUiHelpers.HomeFeedContainer, the feed's content in a box of the given modifier.
 */
public final class UpdateBannerUpdate implements Function2 {
    private final byte kind;
    private final Object first, second, third, fourth;
    private final int changed;

    public UpdateBannerUpdate(AppVersionDto updateStatus, LoadState updateState, Function0 onActionClick, Function0 onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.first = updateStatus;
        this.second = updateState;
        this.third = onActionClick;
        this.fourth = onDismiss;
        this.changed = changed;
    }

    /**
     * This constructor always sets kind 0 and changed 0, so invoke takes the box path.
     */
    public UpdateBannerUpdate(Modifier2 modifier, MutableState atTop, ComposableLambda2 content, Object holder) {
        this.kind = 0;
        this.first = modifier;
        this.second = atTop;
        this.third = content;
        this.fourth = holder;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (kind == 1) {
            MusicUiHelpers.UpdateStatusBanner((AppVersionDto) first, (LoadState) second, (Function0) third, (Function0) fourth, composer,
                Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Only the box path unboxes the second argument; the kind 1 path has already returned.
        int flags = (Integer) changedObj;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            HomeUiContent.box(composer, (Modifier2) first, (ComposableLambda2) third);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
