package unnamed;

import java.util.Comparator;

// Orders items by a seeded linear congruential hash of their sort keys
public final class SeededComparator implements Comparator {
   public final int seed;

   public SeededComparator(int seed) {
      this.seed = seed;
   }

   @Override
   public final int compare(Object left, Object right) {
      // Each key is multiplied, the seed is added and the result is masked to 31 bits. Key 1 with
      // seed 0 gives 1103515245. Equal hashes compare as equal.
      long multiplier = 1103515245L;
      long scaled = ((TrackItem)left).sortOrder * multiplier;
      long seed = this.seed;
      return ((Comparable)Long.valueOf(scaled + seed & 0x7fffffffL)).compareTo(Long.valueOf(((TrackItem)right).sortOrder * multiplier + seed & 0x7fffffffL));
   }
}
