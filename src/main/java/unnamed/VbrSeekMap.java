/*
 * Seek index that converts between playback time and byte position through a 100-step table of
 * data offsets, interpolating linearly between neighbouring entries in both directions. Positions
 * are relative to startPosition. Without a table the map is unseekable: seeks land at the data
 * start and timeAt gives 0.
 */
package unnamed;

public final class VbrSeekMap implements SeekIndex {
   public final long startPosition;
   public final int headerSize;
   public final long duration;
   public final int bitrate;
   public final long dataSize;
   public final long[] table;
   public final long endPosition;

   public VbrSeekMap(long startPosition, int headerSize, long duration, long dataSize, long[] table) {
      this.startPosition = startPosition;
      this.headerSize = headerSize;
      this.duration = duration;
      this.bitrate = MapUtils.bitrate(dataSize - headerSize, duration);
      this.dataSize = dataSize;
      this.table = table;
      // A dataSize of -1 is kept as an end position of -1 instead of being added to startPosition.
      this.endPosition = dataSize != -1L ? startPosition + dataSize : -1L;
   }

   @Override
   public final long dataEndPosition() {
      return this.endPosition;
   }

   @Override
   public final long dataStartPosition() {
      long size = this.headerSize;
      return this.startPosition + size;
   }

   @Override
   public final boolean isSeekable() {
      return this.table != null;
   }

   @Override
   public final long timeAt(long position) {
      long offset = position - this.startPosition;
      // Offsets that do not pass the end of the header report time 0, as does any position when
      // there is no table.
      if (this.isSeekable() && offset > this.headerSize) {
         long[] table = this.table;
         // The table maps each percent of the duration to a 1/256 fraction of the data size.
         double scaled = offset * 256.0 / this.dataSize;
         int index = ArrayUtils.floorIndex(table, (long)scaled, true);
         long duration = this.duration;
         // lowerTime and upperTime are the times at percent index and index + 1, computed with
         // integer division.
         long lowerTime = index * duration / 100L;
         long lowerScaled = table[index];
         int next = index + 1;
         long upperTime = duration * next / 100L;
         long upperScaled;
         // Entry 99 has no successor, so its upper bound is 256, the full data size.
         if (index == 99) {
            upperScaled = 256L;
         } else {
            upperScaled = table[next];
         }

         // Example: with duration 200000, index 10, table[10] = 30, table[11] = 40 and scaled 35,
         // the result is 20000 + 0.5 × 2000 = 21000. Equal neighbours give lowerTime and avoid a
         // division by zero.
         return Math.round((lowerScaled == upperScaled ? 0.0 : (scaled - lowerScaled) / (upperScaled - lowerScaled)) * (upperTime - lowerTime)) + lowerTime;
      }
      return 0L;
   }

   @Override
   public final SeekPointPair seekPointsAt(long time) {
      boolean seekable = this.isSeekable();
      int headerSize = this.headerSize;
      long startPosition = this.startPosition;
      if (!seekable) {
         SeekPoint point = new SeekPoint(0L, startPosition + headerSize);
         return new SeekPointPair(point, point);
      }

      long clampedTime = ArrayUtils.clamp(time, 0L, this.duration);
      double percent = clampedTime * 100.0 / this.duration;
      double scaled = 0.0;
      if (!(percent <= 0.0)) {
         if (percent >= 100.0) {
            scaled = 256.0;
         } else {
            // Interpolate between neighbouring table entries.
            int index = (int)percent;
            long[] table = this.table;
            double lower = table[index];
            // Example: duration 200000 and time 21000 give percent 10.5; with table[10] = 30 and
            // table[11] = 40, scaled becomes 35.
            scaled = ((index == 99 ? 256.0 : table[index + 1]) - lower) * (percent - index) + lower;
         }
      }

      double fraction = scaled / 256.0;
      long dataSize = this.dataSize;
      // With dataSize 25600, that example gives round(35 / 256 × 25600) = 3500, which is then
      // passed to ArrayUtils.clamp with bounds headerSize and dataSize - 1.
      long position = ArrayUtils.clamp(Math.round(fraction * dataSize), headerSize, dataSize - 1L);
      SeekPoint point = new SeekPoint(clampedTime, startPosition + position);
      return new SeekPointPair(point, point);
   }

   @Override
   public final int averageBitrate() {
      return this.bitrate;
   }

   @Override
   public final long duration() {
      return this.duration;
   }
}
