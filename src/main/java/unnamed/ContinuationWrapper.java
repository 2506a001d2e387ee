/*
 * Holds the continuation state for SocialRepository.fetchUserProfile. invokeSuspend stores the
 * resumed value and sets the top bit of label; for example, label 1 becomes 0x80000001. It then
 * calls fetchUserProfile again with itself. A COROUTINE_SUSPENDED result is returned unchanged,
 * and any other result is wrapped in ResultUtils.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public int label;
    public Object result;
    public final SocialRepository this$0;
    public Object value1;
    public Object value2;

    public ContinuationWrapper(SocialRepository profile, ContinuationBase interfaceAttribute) {
        super(interfaceAttribute);
        this.this$0 = profile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.fetchUserProfile(null, this);
        if (object == ti1.COROUTINE_SUSPENDED) return object;
        return new ResultUtils(object);
    }
}
