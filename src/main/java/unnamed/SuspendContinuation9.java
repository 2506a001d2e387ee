/*
 * Holds the continuation state for SocialApiClient.setFriendAlias. invokeSuspend saves the resumed
 * value in lastResult, sets the top bit of label, and calls setFriendAlias again with two null
 * arguments and itself, returning whatever that call returns. The value fields are not touched
 * here.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationBase {
    public Object lastResult;
    public int label;
    public final SocialApiClient this$0;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object value5;
    public Object value6;
    public Object value7;
    public Object value8;

    public SuspendContinuation9(SocialApiClient friendsApi, ContinuationBase interfaceAttribute) {
        super(interfaceAttribute);
        this.this$0 = friendsApi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastResult = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setFriendAlias(null, null, this);
    }
}
