/*
 * Pairs a timestamp with a byte payload and orders instances by timestamp alone.
 */
package unnamed;

public final class TimedPayload implements Comparable {

   public final long timestamp;
   public final byte[] payload;

   public TimedPayload(long timestamp, byte[] payload) {
      this.timestamp = timestamp;
      this.payload = payload;
   }

   @Override
   public final int compareTo(Object other) {
      TimedPayload otherPayload = (TimedPayload)other;
      long ownTimestamp = this.timestamp;
      long otherTimestamp = otherPayload.timestamp;
      // Ascending by timestamp; payloads are ignored, so equal timestamps compare as 0.
      return Long.compare(ownTimestamp, otherTimestamp);
   }
}
