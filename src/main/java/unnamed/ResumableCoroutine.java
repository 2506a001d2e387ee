/*
 * Continuation for SessionCloser.close. Each resume stores the result, sets the label's sign bit
 * and calls owner.close again, passing itself.
 */
package unnamed;

public final class ResumableCoroutine extends jh1 {
    public ResumeState resumeState;
    public Object result;
    public int label;
    public final SessionCloser owner;

    public ResumableCoroutine(SessionCloser owner, jh1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from a suspension point
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(null, this);
    }
}
