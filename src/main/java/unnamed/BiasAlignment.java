/*
 * Places a box of one packed size inside a packed space using two biases: -1 puts it at the start
 * or top edge, 0 centres it, and 1 puts it at the end or bottom edge. equals, hashCode and
 * toString depend on the two bias values alone.
 */
package unnamed;

public final class BiasAlignment implements Alignment, BoxAlignment, AlignmentValue, PlaneAlignment, AlignmentSpec {

   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   // Sizes are packed as width in the high 32 bits and height in the low 32 bits
   @Override
   public final long align(long size, long space, LayoutDirection layoutDirection) {
      // This is half the free width. A space width of 100 and a size width of 40 give 30. A size
      // wider than the space makes it negative.
      float xBias = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
      float yBias = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0F;
      LayoutDirection ltrDirection = LayoutDirection.Ltr;
      float alignLeft = this.horizontalBias;
      // In any direction other than Ltr the horizontal bias is mirrored, so bias -1 lands at the
      // right edge.
      if (layoutDirection != ltrDirection) {
         alignLeft *= -1;
      }
      float x = alignLeft;
      // The offset is (1 + bias) times half the free room. With 30 to spare, bias -1 gives 0, bias
      // 0 gives 30 and bias 1 gives 60.
      float horizontalPos = (1.0F + x) * xBias;
      float y = this.verticalBias;
      float verticalPos = (y + 1.0F) * yBias;
      int roundedX = Math.round(horizontalPos);
      int roundedY = Math.round(verticalPos);

      return ((long)roundedX << 32) | (roundedY & 0xFFFFFFFFL);
   }

   @Override
   public final boolean equals(Object obj) {
         if (this == obj) {
         return true;
      }
         if (!(obj instanceof BiasAlignment)) {
         return false;
      }
      BiasAlignment other = (BiasAlignment)obj;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         if (Float.compare(horizontalBias, other.horizontalBias) != 0) {
         return false;
      }


      return Float.compare(verticalBias, other.verticalBias) == 0;
   }

   @Override
   public final int hashCode() {
      int initial = Float.hashCode(horizontalBias);
      return initial * 31
      + Float.hashCode(verticalBias);
   }

   @Override
   public final String toString() {
      return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
   }
}
