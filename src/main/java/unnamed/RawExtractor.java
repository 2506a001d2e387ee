/*
 * Extracts a whole raw stream as a single track. sniff checks a magic number at the start of the
 * input, and init declares one track with the configured MIME type and an unbounded seek map.
 * After that, each read call passes input to the track output once. The state byte drives read: 1
 * while copying, 2 after the end, and any other value is rejected. seek resets the byte counter.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class RawExtractor implements MediaExtractor {
    public int bytesRead;
    public final int magicLength;
    public final int magicNumber;
    public final String mimeType;
    public byte state;
    public Header2 output;
    public TrackOutput trackOutput;

    public RawExtractor(int i, int i2, String str) {
        this.magicNumber = i;
        this.magicLength = i2;
        this.mimeType = str;
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException {
        byte type = this.state;
        if (type != 1) {
            if (type != 2) {
                Suspension.illegalState();
                return 0;
            }
            return -1;
        }
        TrackOutput trackOutput = this.trackOutput;
        trackOutput.getClass();
        // Each call adds the reported byte count to the total, and -1 marks the end of input.
        int f = trackOutput.sampleData(input, 1024, true);
        if (f == -1) {
            // At the end, the state becomes 2, one sample's metadata is written with the
            // accumulated byte count, and the counter resets. Later calls return -1.
            this.state = (byte) 2;
            this.trackOutput.sampleMetadata(0L, 1, this.bytesRead, 0, null);
            this.bytesRead = 0;
            return 0;
        }
        this.bytesRead += f;
        return 0;
    }

    @Override
    public final boolean sniff(InputSource input) throws InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException {
        int length = this.magicLength;
        int magic = this.magicNumber;
        // Both magic values must be set, meaning neither is -1.
        AppUiHelpers.checkState(magic != -1 && length != -1);
        ByteArrayBuffer buffer = new ByteArrayBuffer(length);
        byte[] data = buffer.data;
        ((PeekableInput) input).peekFully(data, 0, length, false);
        return buffer.readInt() == magic;
    }

    @Override
    public final void seek(long j, long j2) {
        // Seeking to 0 always restarts reading. A nonzero seek only resets the counter while
        // reading is already in progress, so after the end it is ignored: in state 2, seek(5000,
        // …) stays ended, while seek(0, …) returns to state 1.
        if (j != 0 && this.state != 1) {
            return;
        }
        this.state = (byte) 1;
        this.bytesRead = 0;
    }

    @Override
    public final void init(Header2 header2) {
        this.output = header2;
        TrackOutput track = header2.track(1024, 4);
        this.trackOutput = track;
        SessionFormatBuilder formatBuilder = new SessionFormatBuilder();
        String str = this.mimeType;
        formatBuilder.containerMimeType = Strings.normalizeMimeType(str);
        formatBuilder.sampleMimeType = Strings.normalizeMimeType(str);
        BooleanHashCombiner.applyFormat(formatBuilder, track);
        this.output.endTracks();
        this.output.seekMap(new UnboundedTimeSource());
        // read rejects every state except 1 and 2, so reading can begin only after init or a
        // restarting seek has set state 1.
        this.state = (byte) 1;
    }

    @Override
    public final void release() {
    }
}
