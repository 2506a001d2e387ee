/*
 * A two-argument predicate whose kind picks one of three tests. Kind 0 checks whether both exit
 * states are PostExit. Kinds 1 and 2 check whether a target rectangle's normalized center falls
 * inside the bounds' vertical or horizontal span. The shared instances cover each kind once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RangeComparator extends AbstractFunction implements Function2 {
   public static final RangeComparator EXIT_CHECK = new RangeComparator(2, (byte)0);
   public static final RangeComparator TOP_CHECK = new RangeComparator(2, (byte)1);
   public static final RangeComparator BOTTOM_CHECK = new RangeComparator(2, (byte)2);
   public final byte kind;

   public RangeComparator(int arity, byte kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      boolean matched = false;
      switch(kind) {
      case 0: {
         ExitState from = (ExitState)first;
         ExitState to = (ExitState)second;
         // True only when both arguments are the same constant and that constant is PostExit.
         return from == to && to == ExitState.PostExit ? true : matched;
      }
      case 1: {
         FloatRect bounds = (FloatRect)first;
         FloatRect target = (FloatRect)second;
         float top = bounds.top;
         float bottom = bounds.bottom;
         float y = FloatBits.normalizeY(target.center());
         // The range is half-open: a center exactly on top counts, one exactly on bottom does not.
         // So with top 0 and bottom 10, y = 10 gives false, and two stacked bounds never both
         // match the same point.
         return y >= top && y < bottom ? true : matched;
      }
      // Any kind other than 0 or 1 uses this horizontal test, with the same half-open rule on left
      // and right.
      default: {
         FloatRect bounds = (FloatRect)first;
         FloatRect target = (FloatRect)second;
         float left = bounds.left;
         float right = bounds.right;
         float x = FloatBits.normalizeX(target.center());
         return x >= left && x < right ? true : matched;
      }
      }
   }
}
