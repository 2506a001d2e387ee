/*
 * Presents a range of an x1 list as a list of its own without copying. get shifts indices by
 * offset into source, and subList composes offsets, so nested views always point straight at the
 * original source.
 */
package unnamed;

import java.util.List;

public final class SubListView extends w0 {
   public final int length;
   public final int offset;
   public final x1 source;

   public SubListView(x1 source, int fromIndex, int toIndex) {
      super(0);
      this.source = source;
      this.offset = fromIndex;
      q73.q(fromIndex, toIndex, source.a());
      this.length = toIndex - fromIndex;
   }

   @Override
   public final int a() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      q73.m(index, this.length);
      return this.source.get(this.offset + index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      q73.q(fromIndex, toIndex, this.length);
      x1 list = this.source;
      int start = this.offset;
      // Example: a view over source 2..6 asked for subList(1, 3) becomes a view over source 3..5.
      return new SubListView(list, start + fromIndex, start + toIndex);
   }
}
