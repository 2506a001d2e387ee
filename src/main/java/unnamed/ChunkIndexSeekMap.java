/*
 * Translates between playback times and byte positions through two parallel arrays that share one
 * index, and reports duration, segment length, first segment start and a derived segment count.
 * Each lookup takes the index that bq7.f returns for the searched array and reads the other array
 * at that same index, so both arrays must have equal length and matching order.
 */
package unnamed;

public final class ChunkIndexSeekMap implements ah6 {

  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;
  public final long segmentLengthUs;
  public final long firstSegmentStartTimeUs;
  public final int segmentCount;

  public ChunkIndexSeekMap(
      long[] timesUs,
      long[] positions,
      long durationUs,
      long segmentLengthUs,
      long firstSegmentStartTimeUs) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.segmentLengthUs = segmentLengthUs;
    this.firstSegmentStartTimeUs = firstSegmentStartTimeUs;
    // Derived once from firstSegmentStartTimeUs minus segmentLengthUs, together with durationUs; g
    // returns this cached value.
    this.segmentCount = x34.e(firstSegmentStartTimeUs - segmentLengthUs, durationUs);
  }

  @Override
  public boolean c() {
    return true;
  }

  @Override
  public long d(long timeUs) {
    int index = bq7.f(positions, timeUs, true);
    return timesUs[index];
  }

  @Override
  public SeekPointPair f(long timeUs) {
    int index = bq7.f(timesUs, timeUs, true);
    long seekTimeUs = timesUs[index];
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, positions[index]);
    // Example: with timesUs {0, 1000, 2000}, a request for 1500 and index 1, the seek time 1000 is
    // below 1500, so the pair is (1000, 2000); an exact hit or the last index gives the same point
    // twice.
    if (seekTimeUs < timeUs && index != timesUs.length - 1) {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], positions[index + 1]);
      return new SeekPointPair(seekPoint, nextSeekPoint);
    } else {
      return new SeekPointPair(seekPoint, seekPoint);
    }
  }

  @Override
  public int g() {
    return segmentCount;
  }

  @Override
  public long h() {
    return durationUs;
  }

  @Override
  public long a() {
    return firstSegmentStartTimeUs;
  }

  @Override
  public long b() {
    return segmentLengthUs;
  }
}
