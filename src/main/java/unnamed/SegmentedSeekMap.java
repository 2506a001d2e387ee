/*
 * Finds seek points across several segments, each indexed by sample times and byte positions.
 * getSeekPoints picks one or two times around the requested time from the default segment. It then
 * lowers each position to the smallest position any other segment has for that time. It always
 * reports itself seekable.
 */
package unnamed;

public final class SegmentedSeekMap implements SeekMap2 {
    public final long durationUs;
    public final Segment[] segments;
    /**
     * -1 means no default segment; the first time then comes straight from the request.
     */
    public final int defaultSegmentIndex;

    public SegmentedSeekMap(long durationUs, Segment[] segments, int defaultSegmentIndex) {
        this.durationUs = durationUs;
        this.segments = segments;
        this.defaultSegmentIndex = defaultSegmentIndex;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        Segment[] segmentArr = this.segments;
        int length = segmentArr.length;
        SeekPoint start = SeekPoint.START;
        // No segments: both points are SeekPoint.START.
        if (length == 0) {
            return new SeekPointPair(start, start);
        }
        int defaultIndex = this.defaultSegmentIndex;
        long firstTimeUs;
        long secondTimeUs;
        long secondPosition;
        long firstPosition;
        if (defaultIndex != -1) {
            SegmentIndex index = segmentArr[defaultIndex].index;
            // Falls back to ceilingIndex when floorIndex finds nothing; if both return -1 the seek
            // starts at START.
            int sampleIndex = index.floorIndex(timeUs);
            if (sampleIndex == -1) {
                sampleIndex = index.ceilingIndex(timeUs);
            }
            long[] positions = index.positions;
            long[] timesUs = index.timesUs;
            if (sampleIndex == -1) {
                return new SeekPointPair(start, start);
            }
            firstTimeUs = timesUs[sampleIndex];
            firstPosition = positions[sampleIndex];
            // A second point is added only when the first time lies strictly before the request
            // and is not the last entry. Example: if floorIndex gives entry 1 at 2 s for a 3 s
            // request and ceilingIndex gives entry 2 at 4 s, the pair spans 2 s and 4 s.
            if (firstTimeUs < timeUs && sampleIndex < index.length - 1) {
                int nextIndex = index.ceilingIndex(timeUs);
                if (nextIndex != -1 && nextIndex != sampleIndex) {
                    secondTimeUs = timesUs[nextIndex];
                    secondPosition = positions[nextIndex];
                } else {
                    secondPosition = -1L;
                    // This value marks that there is no second point; later steps test for it
                    // instead of secondPosition.
                    secondTimeUs = -9223372036854775807L;
                }
            } else {
                secondPosition = -1L;
                secondTimeUs = -9223372036854775807L;
            }
        } else {
            // Starting at Long.MAX_VALUE lets the first segment with a matching entry set the
            // position through Math.min.
            firstPosition = Long.MAX_VALUE;
            firstTimeUs = timeUs;
            secondPosition = -1L;
            secondTimeUs = -9223372036854775807L;
        }
        // Pull the positions back to the earliest one any other segment needs for the same times.
        for (int i = 0; i < segmentArr.length; i++) {
            if (i != defaultIndex) {
                SegmentIndex index = segmentArr[i].index;
                long[] positions = index.positions;
                int sampleIndex = index.floorIndex(firstTimeUs);
                if (sampleIndex == -1) {
                    sampleIndex = index.ceilingIndex(firstTimeUs);
                }
                if (sampleIndex != -1) {
                    // Taking the minimum means the returned position is no later than this
                    // segment's entry for the same time.
                    firstPosition = Math.min(positions[sampleIndex], firstPosition);
                }
                if (secondTimeUs != -9223372036854775807L) {
                    int secondIndex = index.floorIndex(secondTimeUs);
                    if (secondIndex == -1) {
                        secondIndex = index.ceilingIndex(secondTimeUs);
                    }
                    if (secondIndex != -1) {
                        secondPosition = Math.min(positions[secondIndex], secondPosition);
                    }
                }
            }
        }
        SeekPoint seekPoint = new SeekPoint(firstTimeUs, firstPosition);
        if (secondTimeUs == -9223372036854775807L) {
            // With one time only, the same point fills both slots.
            return new SeekPointPair(seekPoint, seekPoint);
        }
        SeekPoint secondSeekPoint = new SeekPoint(secondTimeUs, secondPosition);
        return new SeekPointPair(seekPoint, secondSeekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
