/*
 * Scaling contract over three floats: scale packs them with packScale and feeds the packed value,
 * with the same floats, to scaleFromPacked. createDelegate wraps this function in a
 * VectorizedFloatAnimationSpec without using delays.
 */
package unnamed;

public interface ScalingFunction extends ScaleFactorEvaluator {
    @Override
    default Mutex2 createDelegate(DelayProvider delays) {
        return new VectorizedFloatAnimationSpec(this);
    }

    float scaleFromPacked(long packed, float previousFactor, float scaleFactor, float radiusRatio);

    long packScale(float previousFactor, float scaleFactor, float radiusRatio);

    default float scale(float previousFactor, float scaleFactor, float radiusRatio) {
        return scaleFromPacked(packScale(previousFactor, scaleFactor, radiusRatio), previousFactor, scaleFactor, radiusRatio);
    }

    float applyPacked(long packed, float previousFactor, float scaleFactor, float radiusRatio);
}
