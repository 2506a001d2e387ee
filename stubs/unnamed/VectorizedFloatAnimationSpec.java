package unnamed;

/**
 * Stands in for Compose animation's VectorizedFloatAnimationSpec (not served for Android): the
 * vectorized form of a float spec, keeping the spec it is made from. (ScalingFunction named it
 * DelegateHolder, a name that LambdaDispatcher2 and DispatchRunnable give to other things.)
 */
public final class VectorizedFloatAnimationSpec implements Mutex2 {
    public final ScalingFunction spec;

    public VectorizedFloatAnimationSpec(ScalingFunction spec) {
        this.spec = spec;
    }
}
