/*
 * Tracks one coded unit across byte chunks and writes sample metadata for it to a TrackOutput.
 * scanStartCode finds the first payload byte, possibly in a later chunk, to set isKeyFrame.
 * emitSample then writes a sample spanning lastTimestamp to position when the type is 182.
 * nalType, sawStartCode, needsFirstByte and pendingTimestamp are public and are not set anywhere
 * in this class.
 */
package unnamed;

public final class NalUnitReader {
    public boolean isKeyFrame;
    public int pendingBytes;
    public int nalType;
    public boolean sawStartCode;
    public long lastTimestamp;
    public boolean needsFirstByte;
    public long pendingTimestamp;
    public final TrackOutput reader;

    public NalUnitReader(TrackOutput reader) {
        this.reader = reader;
    }

    public final void scanStartCode(byte[] data, int offset, int limit) {
        if (this.needsFirstByte) {
            int pending = this.pendingBytes;
            // pendingBytes counts bytes already seen in earlier chunks, so the wanted byte sits at
            // offset + 1 - pending. For example, offset 10 with pending 0 gives index 11. If that
            // index is at or past limit, pendingBytes grows by this chunk's length instead.
            int index = offset + 1 - pending;
            if (index < limit) {
                // the top two bits of the first payload byte hold the coding type; 0 marks a key frame
                this.isKeyFrame = (data[index] & 0xC0) >> 6 == 0;
                this.needsFirstByte = false;
                return;
            }
            this.pendingBytes = limit - offset + pending;
        }
    }

    public final void emitSample(int offset, long position, boolean hasOutputFormat) {
        // Requires pendingTimestamp to differ from -9223372036854775807 before anything is
        // written.
        Checks.checkState(this.pendingTimestamp != -9223372036854775807L);
        if (this.nalType == 182 && hasOutputFormat && this.sawStartCode) {
            // The sample size is the byte distance from lastTimestamp to position, cast to int.
            // Flags are 1 for a key frame and 0 otherwise.
            int size = (int)(position - this.lastTimestamp);
            int flags = this.isKeyFrame ? 1 : 0;
            long pendingTimestamp = this.pendingTimestamp;
            this.reader.sampleMetadata(pendingTimestamp, flags, size, offset, null);
        }
        // Type 179 leaves lastTimestamp unchanged, so the next sample's size is counted from the
        // earlier position.
        if (this.nalType != 179) {
            this.lastTimestamp = position;
        }
    }
}
