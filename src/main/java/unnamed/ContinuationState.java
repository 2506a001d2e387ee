package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of PlaybackLauncher.play (playTracksOrShow) across resumption.
 */
public final class ContinuationState extends ContinuationBase {
    public Object list;
    public Object scope;
    public Object key;
    public Object item;
    public Object state;
    public Object callback;
    public Object data;
    public Object result;
    public Object value;
    public boolean ok;
    public int index;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters PlaybackLauncher.play with default arguments and this object. data holds the
        // resumed value, and label has its sign bit set.
        return PlaybackLauncher.play(null, 0, false, null, null, null, null, null, this);
    }
}
