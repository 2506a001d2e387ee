/*
 * Pairs a DataSpec with a timestamp; entries order by timestamp alone, so equal times compare as 0
 * whatever their payloads.
 */
package unnamed;

public final class TimedEntry implements Comparable {
   public final long timestamp;
   public final DataSpec payload;

   public TimedEntry(long timestamp, DataSpec payload) {
      this.timestamp = timestamp;
      this.payload = payload;
   }

   @Override
   public final int compareTo(Object other) {
      TimedEntry entry = (TimedEntry)other;
      return Long.compare(this.timestamp, entry.timestamp);
   }
}
