/*
 * Compares Comparable values in their natural order when type is 0 and in reversed order
 * otherwise. NATURAL and REVERSED are shared instances, and reverse switches between them.
 * toString returns a fixed description of the direction.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends SortOrdering implements Serializable {
   public static final NaturalOrdering NATURAL = new NaturalOrdering((byte) 0);
   public static final NaturalOrdering REVERSED = new NaturalOrdering((byte) 1);
   // 0 for natural order, anything else for reversed order
   public final byte type;

   public NaturalOrdering(byte type) {
      super(0);
      this.type = type;
   }

   @Override
   public final SortOrdering reverse() {
      // Returns the shared constant of the other direction. A new instance of type 0 therefore
      // reverses to REVERSED, and any nonzero type reverses to NATURAL.
      switch(this.type) {
      case 0:
         return REVERSED;
      default:
         return NATURAL;
      }
   }

   @Override
   public final int compare(Object left, Object right) {
      byte type = this.type;
      if (type != 0) {
         Comparable first = (Comparable)left;
         Comparable second = (Comparable)right;
         Objects.requireNonNull(first);
         // The same reference short-circuits to 0 without calling compareTo.
         if (first == second) {
            return 0;
         } else {
            // Swapping the receiver reverses the order. For 1 and 2, 2.compareTo(1) is positive,
            // so 1 sorts after 2.
            return second.compareTo(first);
         }
      } else {
         Comparable first = (Comparable)left;
         Comparable second = (Comparable)right;
         Objects.requireNonNull(first);
         Objects.requireNonNull(second);
         return first.compareTo(second);
      }
   }

   @Override
   public final String toString() {
      byte type = this.type;
      String text;
      if (type != 0) {
         text = "Ordering.natural().reverse()";
      } else {
         text = "Ordering.natural()";
      }

      return text;
   }
}
