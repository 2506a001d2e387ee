/*
 * Character span that, on each draw-state update, applies a fixed alpha to the paint and sets a
 * shader. The shader comes from a lazily created holder built around this span; colorState starts
 * from a fixed packed color value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
   public final TextBrush brush;
   public final float alpha;
   public final f75 colorState;
   public final Lazy3 shader;

   public GradientTextSpan(TextBrush brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
      this.colorState = AppHelpers2.wrapInState(new ColorValue(9205357640488583168L));
      this.shader = LazyFactory.create(new ShaderProvider(this, (byte) 20));
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      EmptyContent.setAlpha(paint, this.alpha);
      paint.setShader((Shader) this.shader.getValue());
   }
}
