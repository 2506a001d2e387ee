/*
 * Value holding dx, dy and blurRadius floats, with equality checked field by field through Dp.b
 * and a hash built from the same three floats.
 */
package unnamed;

public final class ShadowParams {
    public final float blurRadius;


    public final float dy;
    public final float dx;

    /**
     * Arguments arrive as dx, dy, blurRadius, which is not the field declaration order.
     */
    public ShadowParams(float dx, float dy, float blurRadius) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }

    /**
     * Equal when dx, dy and blurRadius each match under Dp.b.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            if((other instanceof ShadowParams)) {
                ShadowParams params = (ShadowParams)other;
                if(Dp.b(this.dx, params.dx) && Dp.b(this.dy, params.dy) && Dp.b(0.0f,
                                                                                                             0.0f) &&
                       Dp.b(this.blurRadius,
                                        params.blurRadius) &&
                       Dp.b(0.0f, 0.0f)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    public final int hashCode() {
        // The hash starts from dx's Float.hashCode times 31, then folds in dy with 961 and
        // blurRadius with 31 through HashUtils.combine.
        int hash = Float.hashCode(this.dx) * 0x1F;
        int combined = HashUtils.combine(this.dy, hash, 961);
        return HashUtils.combine(this.blurRadius, combined, 0x1F);
    }
}
