/*
 * Draw callback for a bar split into five spans by four observable fractions, expected to fall
 * firstStart, firstEnd, secondStart, secondEnd from 1 toward 0. Active-colour segments run from
 * firstEnd to firstStart and from secondEnd to secondStart. Track-colour segments fill above
 * firstStart, between firstEnd and secondStart, and below secondEnd, each kept one gap away from
 * its neighbour. The gap is a fraction of the width derived from the inset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentRenderer implements Function1 {
   public final float inset;
   public final FloatStateHolder firstStart;
   public final long trackColor;
   public final FloatStateHolder firstEnd;
   public final long activeColor;
   public final FloatStateHolder secondStart;
   public final FloatStateHolder secondEnd;
   public final boolean reverse;

   public SegmentRenderer(int reverse, float inset, FloatStateHolder firstStart, long trackColor, FloatStateHolder firstEnd, long activeColor, FloatStateHolder secondStart, FloatStateHolder secondEnd) {
      this.reverse = reverse != 0;
      this.inset = inset;
      this.firstStart = firstStart;
      this.trackColor = trackColor;
      this.firstEnd = firstEnd;
      this.activeColor = activeColor;
      this.secondStart = secondStart;
      this.secondEnd = secondEnd;
   }

   @Override
   public final Object invoke(Object value) {
      DrawScope2 scope = (DrawScope2)value;
      // the packed size keeps the width in the high and the height in the low 32 bits
      float height = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L));
      int reverse = this.reverse ? 1 : 0;
      float inset = this.inset;
      float adjusted = inset;
      if (reverse != 0) {
         // In reverse mode the height is added to the inset when the area is not wider than high.
         // For example, with inset 4, converted height 8 and converted width 200, the gap is 12 /
         // 200 = 0.06, against 4 / 200 = 0.02 otherwise.
         if (!(Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(scope.getSize() >> 32)))) {
            adjusted = inset + scope.pxToDp(height);
         }
      }

      float gap = adjusted / scope.pxToDp(Float.intBitsToFloat((int)(scope.getSize() >> 32)));
      ObservableValue firstStartState = this.firstStart.state;
      // The top track is drawn only while at least one gap of space remains above firstStart. When
      // firstStart is 0 it starts at 0 with no gap.
      if (((Number)firstStartState.getValue()).floatValue() < 1.0F - gap) {
         DrawUtils.drawSegment(scope, ((Number)firstStartState.getValue()).floatValue() > 0.0F ? ((Number)firstStartState.getValue()).floatValue() + gap : 0.0F, 1.0F, this.trackColor, height, reverse);
      }

      ObservableValue firstEndState = this.firstEnd.state;
      // An active span is drawn only when its start exceeds its end. For example, firstStart 0.7
      // and firstEnd 0.4 give a segment from 0.7 to 0.4, while equal values draw nothing.
      if (((Number)firstStartState.getValue()).floatValue() - ((Number)firstEndState.getValue()).floatValue() > 0.0F) {
         DrawUtils.drawSegment(scope, ((Number)firstStartState.getValue()).floatValue(), ((Number)firstEndState.getValue()).floatValue(), this.activeColor, height, reverse);
      }

      ObservableValue secondStartState = this.secondStart.state;
      // The middle track runs from secondStart plus the gap (or 0 when secondStart is 0) up to
      // firstEnd minus the gap. When firstEnd is 1 or more it ends at 1 instead.
      if (((Number)firstEndState.getValue()).floatValue() > gap) {
         DrawUtils.drawSegment(scope, ((Number)secondStartState.getValue()).floatValue() > 0.0F ? ((Number)secondStartState.getValue()).floatValue() + gap : 0.0F, ((Number)firstEndState.getValue()).floatValue() < 1.0F ? ((Number)firstEndState.getValue()).floatValue() - gap : 1.0F, this.trackColor, height, reverse);
      }

      ObservableValue secondEndState = this.secondEnd.state;
      if (((Number)secondStartState.getValue()).floatValue() - ((Number)secondEndState.getValue()).floatValue() > 0.0F) {
         DrawUtils.drawSegment(scope, ((Number)secondStartState.getValue()).floatValue(), ((Number)secondEndState.getValue()).floatValue(), this.activeColor, height, reverse);
      }

      // The bottom track covers 0 up to secondEnd minus the gap, and it is drawn only when
      // secondEnd exceeds the gap so the span is positive.
      if (((Number)secondEndState.getValue()).floatValue() > gap) {
         DrawUtils.drawSegment(scope, 0.0F, ((Number)secondEndState.getValue()).floatValue() < 1.0F ? ((Number)secondEndState.getValue()).floatValue() - gap : 1.0F, this.trackColor, height, reverse);
         return Unit.INSTANCE;
      } else {
         return Unit.INSTANCE;
      }
   }
}
