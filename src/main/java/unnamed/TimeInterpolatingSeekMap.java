/*
 * Seek map that is always seekable and reports a fixed duration. Each seek converts the time with
 * timeSource.g, then passes the result together with the stored positions and offsets to up0.a to
 * get the offset.
 */
package unnamed;

public final class TimeInterpolatingSeekMap implements SeekMap2 {
   public final vp0 timeSource;
   public final long durationUs;
   public final long startPosition;
   public final long endPosition;
   public final long startOffset;
   public final long endOffset;

   public TimeInterpolatingSeekMap(vp0 timeSource, long durationUs, long startPosition, long endPosition, long startOffset, long endOffset) {
      this.timeSource = timeSource;
      this.durationUs = durationUs;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }

   @Override
   public boolean isSeekable() {
      return true;
   }

   @Override
   public SeekPointPair getSeekPoints(long timeUs) {
      long timeUs2 = this.timeSource.g(timeUs);
      long offset = up0.a(timeUs2, 0L, this.startPosition, this.endPosition, this.startOffset, this.endOffset);
      // The point keeps the requested timeUs, not the converted timeUs2, and the same point fills
      // both halves of the pair.
      SeekPoint seekPoint = new SeekPoint(timeUs, offset);
      return new SeekPointPair(seekPoint, seekPoint);
   }

   @Override
   public long getDurationUs() {
      return this.durationUs;
   }
}
