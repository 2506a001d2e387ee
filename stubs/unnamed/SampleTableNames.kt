// Stands in for media3's MP4 track pieces as the segmented seek map (Mp4Extractor's getSeekPoints)
// names them (media3 is not served): Segment is a track (its sample table, index), SegmentIndex the
// track's sample table (each sample's byte position, time and flags), whose floorIndex and
// ceilingIndex find the nearest key frame at or before, or at or after, a time (-1 for none).
package unnamed

class Segment(@JvmField val index: SegmentIndex)

class SegmentIndex(
    @JvmField val positions: LongArray,
    @JvmField val timesUs: LongArray,
    @JvmField val flags: IntArray,
) {
    @JvmField val length: Int = positions.size

    fun floorIndex(timeUs: Long): Int {
        var i = timesUs.indexOfLast { it <= timeUs }
        while (i >= 0) {
            if (flags[i] and KEY_FRAME != 0) return i
            i--
        }
        return -1
    }

    fun ceilingIndex(timeUs: Long): Int {
        var i = timesUs.indexOfFirst { it >= timeUs }
        if (i < 0) return -1
        while (i < length) {
            if (flags[i] and KEY_FRAME != 0) return i
            i++
        }
        return -1
    }

    private companion object {
        /** C.BUFFER_FLAG_KEY_FRAME. */
        const val KEY_FRAME = 1
    }
}
