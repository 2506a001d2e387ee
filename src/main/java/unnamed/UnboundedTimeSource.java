/*
 * Seek map where every time is seekable. Each request maps to one seek point at byte position 0
 * with the requested time, used for both halves of the pair.
 */
package unnamed;

public final class UnboundedTimeSource implements SeekMap2 {
   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekPointPair getSeekPoints(long timeUs) {
      SeekPoint point;
      return new SeekPointPair(point = new SeekPoint(timeUs, 0L), point);
   }

   @Override
   public final long getDurationUs() {
      return -9223372036854775807L;
   }
}
