/*
 * Merges several input buffers into one: appendFrom copies each source's bytes into this buffer,
 * taking the first chunk's time and flag 1 and recording the last chunk's time, until a
 * chunk-count or byte limit refuses more.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferAppender extends InputBuffer {
    public int chunkCount;
    public byte maxChunks;
    public long lastTimestamp;

    public BufferAppender(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        super.clear();
        // Resetting the count makes the next append count as the first again.
        this.chunkCount = 0;
    }

    public final boolean appendFrom(InputBuffer sampleBuffer) {
        // Sources carrying flag bits 1073741824, 268435456 or 4 fail these checks before anything
        // is copied.
        ConfigChecker.ensureTrue(!sampleBuffer.hasFlag(1073741824));
        ConfigChecker.ensureTrue(!sampleBuffer.hasFlag(268435456));
        ConfigChecker.ensureTrue(!sampleBuffer.hasFlag(4));
        // Limits apply only once a chunk is held, so the first one is accepted whatever its size.
        if (isStarted()) {
            // refuse once the chunk limit is reached or the data would grow past the size cap
            if (this.chunkCount >= this.maxChunks) {
                return false;
            }
            Buffer source = sampleBuffer.data;
            if (source != null) {
                Buffer target = this.data;
                if (target != null) {
                    int position = target.position();
                    // Counts bytes already written plus the new ones: position 3,000,000 with
                    // 100,000 remaining gives 3,100,000, above 3,072,000, so it refuses.
                    if (source.remaining() + position > 3072000) {
                        return false;
                    }
                }
            }
        }
        // Post-increment means only the first accepted chunk copies timeUs and flag 1.
        if (this.chunkCount++ == 0) {
            this.timeUs = sampleBuffer.timeUs;
            if (sampleBuffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer = sampleBuffer.data;
        if (byteBuffer != null) {
            // Space is grown for the source's remaining bytes before put copies them in.
            ensureSpaceForWrite(byteBuffer.remaining());
            this.data.put(byteBuffer);
        }
        this.lastTimestamp = sampleBuffer.timeUs;
        return true;
    }

    public final boolean isStarted() {
        return this.chunkCount > 0;
    }
}
