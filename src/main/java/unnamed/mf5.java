/*
 * Snapshots PlayerControls' seven flags, five actions, row spec and changed mask. On each invoke
 * it replays them in declaration order, using the first argument as the composer and ignoring the
 * second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.PlayerControls with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class mf5 implements Function2 {
    public final boolean playing;
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final boolean shuffleEnabled;
    public final boolean repeatEnabled;
    public final boolean controlsEnabled;
    public final boolean loading;
    public final Function0 onPlayPause;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onShuffle;
    public final Function0 onRepeat;
    /**
     * The spec is held by reference, so the same object reaches every replay.
     */
    public final DeckRowSpec rowSpec;
    /**
     * This is the mask from the original call. Each replay passes it with bit 0 ORed in before
     * updateChangedFlags, and the stored field stays as it was.
     */
    public final int changed;

    public mf5(boolean playing, boolean hasPrevious, boolean hasNext, boolean shuffleEnabled, boolean repeatEnabled, boolean controlsEnabled, boolean loading, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onShuffle, Function0 onRepeat, DeckRowSpec rowSpec, int changed) {
        this.playing = playing;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatEnabled = repeatEnabled;
        this.controlsEnabled = controlsEnabled;
        this.loading = loading;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.rowSpec = rowSpec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Seven adjacent booleans and five adjacent Function0 values mean a misordered argument
        // still compiles, so this order must track PlayerControls' parameter list.
        PlayerScreens.PlayerControls(this.playing, this.hasPrevious, this.hasNext, this.shuffleEnabled, this.repeatEnabled, this.controlsEnabled, this.loading, this.onPlayPause, this.onPrevious, this.onNext, this.onShuffle, this.onRepeat, this.rowSpec, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
