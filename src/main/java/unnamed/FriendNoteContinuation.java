/*
 * Holds the suspended state of SocialRepository.setFriendNote. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits and calls setFriendNote again with null arguments, passing
 * itself so its fields carry the real state.
 */
package unnamed;

public final class FriendNoteContinuation extends ContinuationBase {

    public final SocialRepository owner;
    public Object lastResult;
    public int labelBits;

    public String firstArg;
    public SocialRepository pending;
    public String secondArg;

    public FriendNoteContinuation(SocialRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.lastResult = value;
        this.labelBits |= Integer.MIN_VALUE;

        Object result = this.owner
                .setFriendNote(null, null, this);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : new ResultUtils(result);
    }
}
