/*
 * Keeps a timed message's arguments and on invoke re-calls the matching SketchComponentsKt
 * function, chosen by tag, with the composer taken from the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchUndoSnackbar (tag 0) or SketchMessageBanner (tag 1) with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class TimedMessageRestart implements Function2 {
    public final String message;
    public final Function0 callback;
    public final vi4 modifier;
    /**
     * Passed to either function unchanged; both take the same five values in the same order.
     */
    public final long duration;
    public final int changed;
    public final byte tag;

    public TimedMessageRestart(String message, Function0 callback, vi4 modifier, long duration, int changed, byte tag) {
        this.message = message;
        this.callback = callback;
        this.modifier = modifier;
        this.duration = duration;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // The same flags, with bit 0 of changed set, go to whichever function the tag picks.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        // Any tag other than 0 or 1 throws IllegalStateException, so a wrongly built instance
        // fails at its first recomposition, not at construction.
        switch (this.tag) {
            case 0:
                SketchComponentsKt.SketchUndoSnackbar(this.message, this.callback, this.modifier, this.duration, composer, flags);
                break;
            case 1:
                SketchComponentsKt.SketchMessageBanner(this.message, this.callback, this.modifier, this.duration, composer, flags);
                break;
            default:
                throw new IllegalStateException("no restart for tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
