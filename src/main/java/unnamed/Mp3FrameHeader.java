/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, bitrate, sample rate, samples per
 * frame, frame size and channel count. parseHeader returns false for a bad sync or a reserved
 * field value, and every such check runs before any field is written.
 */
package unnamed;

public final class Mp3FrameHeader {
    public int version;
    public String layerName;
    public byte channelCount;
    public int bitrate;
    public int sampleRate;
    public int samplesPerFrame;
    public int frameSize;

    public final boolean parseHeader(final int i) {
        // The top 11 bits, the frame sync, must all be set; -2097152 is the mask 0xFFE00000.
        if ((i & -2097152) != -2097152) {
            return false;
        }

        // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved.
        final int versionBits = (i >>> 19) & 3;
        if (versionBits == 1) {
            return false;
        }

        final int layerBits = (i >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }

        final int bitrateIndex = (i >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }

        final int sampleRateIndex = (i >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }

        this.version = versionBits;
        this.layerName = Objects2.LAYER_NAMES[3 - layerBits];

        // Sample rates
        int sr = Objects2.SAMPLE_RATES[sampleRateIndex];
        // The table holds MPEG-1 rates; MPEG-2 halves them and MPEG-2.5 quarters them, so a table
        // rate of 44100 becomes 22050 or 11025.
        if (versionBits == 2) {
            sr /= 2;
        } else if (versionBits == 0) {
            sr /= 4;
        }
        this.sampleRate = sr;

        final int padding = (i >>> 9) & 1;

        switch (layerBits) {
            case 3 -> this.samplesPerFrame = 384;
            case 2 -> this.samplesPerFrame = 1152;
            case 1 -> this.samplesPerFrame = (versionBits == 3 ? 1152 : 576);
            default -> {
                FailureReporter.reportError();
                return false;
            }
        }

        // Bitrate tables are indexed from 0 for bitrate index 1
        if (layerBits == 3) {
            this.bitrate = versionBits == 3 ? Objects2.BITRATES_MPEG1_L1[bitrateIndex - 1] : Objects2.BITRATES_MPEG2_L1[bitrateIndex - 1];
            int raw = (bitrate * 12) / sampleRate + padding;
            this.frameSize = (raw << 2); // Layer I slots are 4 bytes each
        } else {
            int raw;
            if (versionBits == 3) {
                this.bitrate = (layerBits == 2) ? Objects2.BITRATES_MPEG1_L2[bitrateIndex - 1] : Objects2.BITRATES_MPEG1_L3[bitrateIndex - 1];
                raw = (144 * bitrate) / sampleRate + padding;
            } else {
                this.bitrate = Objects2.BITRATES_MPEG2_L23[bitrateIndex - 1];
                // MPEG-2 and 2.5 Layer III frames carry 576 samples, so the coefficient halves
                // from 144 to 72.
                final int coeff = (layerBits == 1) ? 72 : 144;
                raw = (coeff * bitrate) / sampleRate + padding;
            }
            this.frameSize = raw;
        }

        // Channel mode 3 in bits 6 and 7 is mono; every other mode counts as two channels.
        this.channelCount = (byte) (((i >> 6) & 3) == 3 ? 1 : 2);
        return true;
    }
}
