/*
 * Stores LyricsSwitch's ten arguments and its changed mask. On each invoke it replays them in
 * declaration order, with the composer taken from the first argument and the second argument
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.LyricsSwitch with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class if5 implements Function2 {
    public final boolean visible;
    public final boolean loading;
    public final boolean hasLyrics;
    public final TimerMode timerType;
    public final Function0 onToggle;
    public final Function0 onTimer;
    public final Function0 onQueue;
    public final boolean timerActive;
    public final boolean queueOpen;
    public final DeckChromeSpec content;
    /**
     * This is the raw mask from the original call. It is re-encoded on every replay and never
     * updated in place.
     */
    public final int changed;

    public if5(boolean visible, boolean loading, boolean hasLyrics, TimerMode timerType, Function0 onToggle, Function0 onTimer,
            Function0 onQueue, boolean timerActive, boolean queueOpen, DeckChromeSpec content, int changed) {
        this.visible = visible;
        this.loading = loading;
        this.hasLyrics = hasLyrics;
        this.timerType = timerType;
        this.onToggle = onToggle;
        this.onTimer = onTimer;
        this.onQueue = onQueue;
        this.timerActive = timerActive;
        this.queueOpen = queueOpen;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // The argument order must match LyricsSwitch's signature exactly. Neighbouring parameters
        // are booleans or Function0s, so a swapped pair would still compile. The mask gets bit 0
        // set before updateChangedFlags re-encodes it.
        PlayerScreens.LyricsSwitch(this.visible, this.loading, this.hasLyrics, this.timerType, this.onToggle, this.onTimer,
                this.onQueue, this.timerActive, this.queueOpen, this.content, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
