// Stands in for media3's BinarySearchSeeker.SeekOperationParams (not served) under its short name:
// a is calculateNextSearchBytePosition, the byte position to search a target time at, interpolated
// between the floor and ceiling time and byte positions, a frame early, kept inside the byte range.
package unnamed

object up0 {
    @JvmStatic
    fun a(targetTime: Long, floorTime: Long, ceilingTime: Long, floorByte: Long, ceilingByte: Long, approxBytesPerFrame: Long): Long {
        if (floorByte + 1 >= ceilingByte || floorTime + 1 >= ceilingTime) return floorByte
        val bytesPerTimeUnit = (ceilingByte - floorByte).toFloat() / (ceilingTime - floorTime)
        val position = floorByte + ((targetTime - floorTime) * bytesPerTimeUnit).toLong() - approxBytesPerFrame
        return position.coerceIn(floorByte, ceilingByte - 1)
    }
}
