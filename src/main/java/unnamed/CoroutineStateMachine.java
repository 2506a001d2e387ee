/*
 * Saves the state of a suspended PlaylistItemMapper.mapItem call: the fields keep its values
 * across suspension, and invokeSuspend stores the resumed result, sets the label's top bit and
 * re-enters mapItem with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends ContinuationBase {
    public Object result;
    public int label;
    public Object controller;
    public Object artwork;
    public Object service;
    public Object sessionIdentifier;
    public Object player;
    public Object mediaItem;
    public Object key;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistItemMapper.mapItem(null, null, null, null, null, this);
    }
}
