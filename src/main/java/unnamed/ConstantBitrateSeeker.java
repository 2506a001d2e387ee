/*
 * Maps a playback time to a byte offset by scaling its granule index linearly across the payload
 * between the seeker's start and end positions, and reports that one point as both ends of the
 * seek pair. The duration runs the same scale backwards, from total granules to microseconds.
 */
package unnamed;

import java.math.BigInteger;

public final class ConstantBitrateSeeker implements SeekMap2 {
    public final StreamSeeker seeker;

    public ConstantBitrateSeeker(StreamSeeker seeker) {
        this.seeker = seeker;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        StreamSeeker seeker = this.seeker;
        long granule = seeker.streamInfo.sampleRate * timeUs / 1000000L;
        long start = seeker.startPosition;
        // The product of granule and payload length is formed in BigInteger, so large long inputs
        // cannot overflow before the division.
        BigInteger granuleValue = BigInteger.valueOf(granule);
        long end = seeker.endPosition;
        // Interpolates the byte position of the granule, stepped back a little and kept inside the payload
        long position = ArrayUtils.clamp(granuleValue.multiply(BigInteger.valueOf(end - start))
                .divide(BigInteger.valueOf(seeker.totalGranules)).longValue() + start - 30000L, seeker.startPosition,
                end - 1L);
        SeekPoint point = new SeekPoint(timeUs, position);
        return new SeekPointPair(point, point);
    }

    @Override
    public final long getDurationUs() {
        StreamSeeker seeker = this.seeker;
        StreamInfo streamInfo = seeker.streamInfo;
        return seeker.totalGranules * 1000000L / streamInfo.sampleRate;
    }
}
