/*
 * Reassembles packets from pages whose segment-length tables mark continuation with a length of
 * 255. When segmentIndex is −1, readPacket fetches a new page through pageHeader. It appends each
 * run of segments found by readSegmentSize to packetBuffer and loops until a run ends below 255.
 * The finished packet stays in packetBuffer until the next call clears it, and segmentIndex and
 * segmentCount keep the position within the current page between calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class OggPacketReader {
    public final ox4 pageHeader;
    public final ByteArrayBuffer packetBuffer;
    public int segmentIndex;
    public boolean packetComplete;
    public int segmentCount;

    public OggPacketReader() {
        this.pageHeader = new ox4();
        // The buffer starts at 255 × 255 bytes, and readPacket calls ensureCapacity before each
        // append.
        this.packetBuffer = new ByteArrayBuffer(new byte[65025], 0);
        this.segmentIndex = -1;
    }

    // Sums segment lengths from the given index until a segment shorter than 255 ends the packet.
    public final int readSegmentSize(int startIndex) {
        // Also leaves in segmentCount the number of entries consumed. For entries 255, 255, 10
        // from index 0 it returns 520 with segmentCount 3. Reaching pageHeader.c first returns the
        // partial sum, so the packet carries on into the next page.
        int size = 0;
        this.segmentCount = 0;
        int segmentLength;
        do {
            int count = this.segmentCount;
            int index = startIndex + count;
            if(index >= this.pageHeader.c) {
                return size;
            }
            int[] laces = this.pageHeader.f;
            this.segmentCount = count + 1;
            segmentLength = laces[index];
            size += segmentLength;
        }
        while(segmentLength == 255);
        return size;
    }

    public final boolean readPacket(MediaInput input) throws EOFException, InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException {
        Checks.checkState(input != null);
        if(this.packetComplete) {
            this.packetComplete = false;
            this.packetBuffer.reset(0);
        }
        while(!this.packetComplete) {
            int index = this.segmentIndex;
            ox4 header = this.pageHeader;
            if(index < 0) {
                if(!header.b(input, -1L) || !header.a(input, true)) {
                    return false;
                }
                int bytesToSkip = header.d;
                // When the low bit of header.a is set and nothing is buffered, the leading run of
                // segments is added to the skip and reading starts after it, because no earlier
                // part of that packet is in the buffer.
                if((header.a & 1) == 1 && this.packetBuffer.limit == 0) {
                    bytesToSkip += this.readSegmentSize(0);
                    index = this.segmentCount;
                }
                else {
                    index = 0;
                }
                try {
                    input.skipFully(bytesToSkip, false);
                }
                catch(EOFException e) {
                    return false;
                }
                this.segmentIndex = index;
            }
            int size = this.readSegmentSize(index);
            int nextIndex = this.segmentIndex + this.segmentCount;
            // A zero total, such as a single zero-length entry, leaves packetComplete unchanged,
            // so the loop continues.
            if(size > 0) {
                this.packetBuffer.ensureCapacity(this.packetBuffer.limit + size);
                try {
                    input.readFully(this.packetBuffer.data, this.packetBuffer.limit, size, false);
                }
                catch(EOFException e) {
                    return false;
                }
                this.packetBuffer.setLimit(this.packetBuffer.limit + size);
                // The packet is complete when the last entry consumed is below 255.
                this.packetComplete = header.f[nextIndex - 1] != 0xFF;
            }
            // Reaching the end of the table sets −1, so the next pass reads a new page.
            if(nextIndex == header.c) {
                nextIndex = -1;
            }
            this.segmentIndex = nextIndex;
        }
        return true;
    }
}
