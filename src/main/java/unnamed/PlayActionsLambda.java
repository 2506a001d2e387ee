/*
 * Re-runs playActions with the captured modifier, both callbacks and the enabled flag. invoke
 * casts its first argument to Composer, ignores the second, and sets bit 0 of the change flags
 * before passing them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PlaylistComponents.playActions (kind 0 when neither callback is given, kind 1 otherwise). */
public final class PlayActionsLambda implements Function2 {
    private final vi4 modifier;
    private final Function0 onPlay;
    private final Function0 onShuffle;
    private final boolean enabled;
    private final int changed;

    /**
     * kind is accepted but not kept, so invoke makes the same call for kind 0 and kind 1.
     */
    public PlayActionsLambda(vi4 modifier, Function0 onPlay, Function0 onShuffle, boolean enabled, int changed, byte kind) {
        this.modifier = modifier;
        this.onPlay = onPlay;
        this.onShuffle = onShuffle;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaylistComponents.playActions(modifier, onPlay, onShuffle, enabled, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
