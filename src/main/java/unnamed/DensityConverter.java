/*
 * Converts between pixels, dp and packed sp values using an implementer's getDensity and
 * getFontScale. From font scale 1.03 up, a FontScaleTables mapper gives a nonlinear sp curve when
 * one exists; otherwise sp scales linearly. Packed pairs hold two floats in the high and low 32
 * bits, and one reserved value passes through unchanged.
 */
package unnamed;

public interface DensityConverter {
    public abstract float getDensity();

    public abstract float getFontScale();

    public default float spToPx(long j) {
        if (!xe7.a(PackedFloat.unitType(j), 4294967296L)) {
            Checks.reportIllegalArgument("Only Sp can convert to Px");
        }
        float[] scales = FontScaleTables.scales;
        // The result is font-scaled only, with no density applied: 14 sp at font scale 1.0 gives
        // 14, and spToPxFromPacked multiplies it by density through dpToPx.
        if (getFontScale() >= 1.03F) {
            FloatMapper cubicBasedMapping = FontScaleTables.converterFor(getFontScale());
            if (cubicBasedMapping == null) {
                return getFontScale() * PackedFloat.value(j);
            }
            return cubicBasedMapping.inverse(PackedFloat.value(j));
        }
        return getFontScale() * PackedFloat.value(j);
    }

    public default float spToPxFromPacked(final long j) {
        if (!xe7.a(PackedFloat.unitType(j), 4294967296L)) {
            Checks.reportIllegalArgument("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(j));
    }

    public default long pxToSpPacked(float f) {
        return dpToSpPacked(pxToDp(f));
    }

    public default float pxIntToDp(int i) {
         return (float) i / getDensity();
    }

    public default float pxToDp(float f) {
        return f / getDensity();
    }

    public default float dpToPx(final float n) {
        return getDensity() * n;
    }

    public default long dpToSpPacked(final float n) {
        final float[] scales = FontScaleTables.scales;
        if (this.getFontScale() >= 1.03F) {
            final FloatMapper mapper = FontScaleTables.converterFor(this.getFontScale());
            // Mirrors the sp path, using mapper.forward or division by font scale, and packs the
            // result with the Sp unit.
            return k55.o(mapper != null ? mapper.forward(n) : n / this.getFontScale(), 4294967296L);
        }
        return k55.o(n / this.getFontScale(), 4294967296L);
    }

    public default long packedPxToDp(final long n) {
        if (n != 9205357640488583168L) {
            return vn5.c(this.pxToDp(Float.intBitsToFloat((int)(n >> 32))), this.pxToDp(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))));
        }
        return 9205357640488583168L;
    }

    public default int dpToRoundedPx(final float n) {
        final float dpToPx = this.dpToPx(n);
        // Infinities, negative infinity included, map to Integer.MAX_VALUE; otherwise rounding is
        // to nearest, so 10 dp at density 2.625 gives 26.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    public default long packedDpToPx(final long n) {
        if (n != 9205357640488583168L) {
            final float width = this.dpToPx(PackedSize.width(n));
            final float height = this.dpToPx(PackedSize.height(n));
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        }
        return 9205357640488583168L;
    }
}
