/*
 * Reads 16-byte samples from the stream and hands each one, as a timestamp and three floats, to
 * the MotionListener set through d with id 8. z pulls samples until one at or beyond its position
 * plus 100000 has been read. r and p both reset the listener, and r also clears lastTimestamp so
 * that reading restarts.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MotionSensorTrack extends rn0 {
    public final ByteArrayBuffer byteReader = new ByteArrayBuffer();
    public long lastTimestamp;
    public MotionListener motionListener;
    public final InputBuffer sampleBuffer = new InputBuffer(1);

    public MotionSensorTrack() {
        super(6);
    }

    @Override
    public final void d(int i, Object obj) {
        if (i == 8) {
            this.motionListener = (MotionListener) obj;
        }
    }

    @Override
    public final void p() {
        MotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.reset();
        }
    }

    @Override
    public final void r(long j, boolean z, boolean z2) {
        // Without this reset, a jump back to an earlier position would leave lastTimestamp above
        // the new limit and z would read nothing.
        this.lastTimestamp = Long.MIN_VALUE;
        MotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.reset();
        }
    }

    @Override
    public final void z(long j, long j2) {
        while (true) {
            boolean hasReadStreamToEnd = l();
            // For j = 1000000 the loop keeps reading until a sample at 1100000 or later has been
            // read, or until l() returns true.
            if (!hasReadStreamToEnd && this.lastTimestamp < 100000 + j) {
                InputBuffer inputBuffer = this.sampleBuffer;
                inputBuffer.clear();
                nc4 formatHolder = this.formatHolder;
                formatHolder.l();
                int readSource = y(formatHolder, inputBuffer, 0);
                // Any result other than -4, or a buffer with flag 4, ends the call without a
                // sample.
                if (readSource != -4 || inputBuffer.hasFlag(4)) {
                    return;
                }
                long j4 = inputBuffer.timeUs;
                this.lastTimestamp = j4;
                // Samples before readingPositionUs are still consumed and advance lastTimestamp,
                // but they are not delivered.
                boolean z = j4 < this.readingPositionUs;
                if (this.motionListener != null && !z) {
                    inputBuffer.flip();
                    ByteBuffer data = inputBuffer.data;
                    // Reads a shared static value; the result is not used.
                    String ignored = MediaUtil.value;
                    float[] sampleData;
                    if (data.remaining() != 16) {
                        sampleData = null;
                    } else {
                        ByteArrayBuffer byteReader = this.byteReader;
                        byteReader.reset(data.array(), data.limit());
                        // The first 4 bytes are skipped, and the remaining 12 hold three floats
                        // read as int bits.
                        byteReader.setPosition(data.arrayOffset() + 4);
                        sampleData = new float[3];
                        for (int i = 0; i < 3; i++) {
                            sampleData[i] = Float.intBitsToFloat(byteReader.readInt());
                        }
                    }
                    if (sampleData != null) {
                        this.motionListener.onSample(this.lastTimestamp - this.streamOffsetUs, sampleData);
                    }
                }
            } else {
                return;
            }
        }
    }
}
