/*
 * Continuation for a suspended SocialApiClient.getPendingInvites call: p0 to p6 and label hold its
 * progress between suspensions, and invokeSuspend stores the result and calls getPendingInvites
 * again with this object.
 */
package unnamed;

public final class PlaybackLoaderContinuation extends ContinuationBase {
    public Object p0;
    public Object p1;
    public Object p2;
    public Object p3;
    public Object p4;
    public Object p5;
    public Object p6;
    public Object result;
    public int label;
    public final SocialApiClient this$0;

    public PlaybackLoaderContinuation(SocialApiClient socialApiClient, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = socialApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption for the called method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPendingInvites(this);
    }
}
