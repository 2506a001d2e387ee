/*
 * Span that either shifts the baseline by a fraction of the font ascent (mode 0) or adds amount to
 * the text skew (any other mode), and applies the same change for both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float amount;

    public TextShiftSpan(float shift, byte mode) {
        super();
        this.mode = mode;
        this.amount = shift;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (mode) {
            case 0:
                // ascent() is negative, so a positive amount moves text up; for example, ascent
                // -21 and amount 0.5 give ceil(-10.5) = -10.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * amount);
                break;

            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                break;

        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {

        switch (mode) {
            case 0:
                // Measurement gets the same shift so that layout agrees with drawing.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * amount);
                break;

            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                break;

        }
    }
}
