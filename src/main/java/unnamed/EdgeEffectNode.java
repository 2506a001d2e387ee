/*
 * Draws overscroll edge effects over a node's content. draw renders the content first. Then, for
 * each side whose EdgeEffect is alive, it rotates and translates the native canvas so that the
 * effect lands on that edge, inset by edgeSizes. The results from each side are ORed so that
 * edgeState is invalidated while any effect still reports it is animating.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectNode extends DrawModifierNode implements ContentDrawNode {
   public final EdgeState edgeState;
   public final EdgeEffects edgeColors;
   public final EdgeInsets edgeSizes;

   public EdgeEffectNode(ActiveFlow flow, EdgeState edgeState, EdgeEffects edgeColors, EdgeInsets edgeSizes) {
      this.edgeState = edgeState;
      this.edgeColors = edgeColors;
      this.edgeSizes = edgeSizes;
      this.delegate(flow);
   }

   /**
    * The high 32 bits of offset hold the x translation and the low 32 bits the y translation, both
    * applied after the rotation; restoring to saveCount leaves the canvas untransformed for the
    * next side.
    */
   public static boolean drawEdge(float degrees, long offset, EdgeEffect effect, Canvas canvas) {
      int saveCount = canvas.save();
      canvas.rotate(degrees);
      canvas.translate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)));
      boolean stillAnimating = effect.draw(canvas);
      canvas.restoreToCount(saveCount);
      return stillAnimating;
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      CanvasScope drawScope = scope.drawScope;
      long size = drawScope.getSize();
      EdgeState edgeState = this.edgeState;
      // The size reaches edgeState before the empty check, so it is updated even when only the
      // content is drawn.
      edgeState.updateSize(size);
      if(SizeMath.isEmpty(drawScope.getSize())) {
         scope.drawContent();
      } else {
         scope.drawContent();
         edgeState.redrawSignal.getValue();
         Canvas canvas = LayerHelper.nativeCanvas(drawScope.drawContext.getCanvas());
         EdgeEffects effects = this.edgeColors;
         boolean hasLeft = EdgeEffects.isAlive(effects.leftEffect);
         EdgeInsets insets = this.edgeSizes;
         boolean needsRedraw = false;
         if(hasLeft) {
            EdgeEffect leftEffect = effects.getOrCreateLeftEffect();
            // Left edge: rotated 270 degrees, with x as the negated height and y as the start-side
            // padding in pixels for the current layout direction.
            float offsetX = -Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L));
            float offsetY = scope.toPx(insets.calculateLeftPadding(scope.getLayoutDirection()));
            needsRedraw = drawEdge(270.0F, (long)Float.floatToRawIntBits(offsetX) << 32 | (long)Float.floatToRawIntBits(offsetY) & 4294967295L, leftEffect, canvas);
         }

         if(EdgeEffects.isAlive(effects.topEffect)) {
            EdgeEffect topEffect = effects.getOrCreateTopEffect();
            // Top edge: no rotation, and only the low bits are set, so x is zero and y is the top
            // inset; the non-short-circuit | still runs drawEdge for every live side.
            needsRedraw = drawEdge(0.0F, (long)Float.floatToRawIntBits(scope.toPx(insets.top)) & 4294967295L, topEffect, canvas) | needsRedraw;
         }

         if(EdgeEffects.isAlive(effects.rightEffect)) {
            EdgeEffect rightEffect = effects.getOrCreateRightEffect();
            int width = AnimationFactory.roundToInt(Float.intBitsToFloat((int)(drawScope.getSize() >> 32)));
            float rightPadding = scope.toPx(insets.calculateRightPadding(scope.getLayoutDirection()));
            // Right edge: rotated 90 degrees with x zero and y equal to rightPadding minus the
            // rounded width, e.g. width 400.4 rounds to 400 and padding 16 gives y -384.
            needsRedraw = drawEdge(90.0F, (long)Float.floatToRawIntBits(rightPadding + -(float)width) & 4294967295L, rightEffect, canvas) | needsRedraw;
         }

         if(EdgeEffects.isAlive(effects.bottomEffect)) {
            EdgeEffect bottomEffect = effects.getOrCreateBottomEffect();
            float bottomPadding = scope.toPx(insets.bottom);
            float offsetX = -Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
            float offsetY = -Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) + bottomPadding;
            // Bottom edge: rotated 180 degrees and translated by the negated width and the negated
            // height plus bottom padding, e.g. 400 by 800 with padding 20 gives (-400, -780).
            needsRedraw = drawEdge(180.0F, (long)Float.floatToRawIntBits(offsetX) << 32 | (long)Float.floatToRawIntBits(offsetY) & 4294967295L, bottomEffect, canvas) | needsRedraw;
         }

         if(needsRedraw) {
            edgeState.invalidate();
         }

      }
   }
}
