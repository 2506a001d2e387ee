package unnamed;

/**
 * Writes media samples' flags and encryption data to a track output.
 */
public final class BlockWriter {

    public PackConfig config;

    public final PackState state;
    public final ByteArrayBuffer tempBuffer;
    public final ByteArrayBuffer headerBuffer;
    public final ByteArrayBuffer dataBuffer;

    public boolean isWritingSamples;

    public int sampleIndex;
    public int blockSampleIndex;

    public int blockIndex;

    public int firstSampleToOutput;

    public final TrackOutput output;

    public BlockHeader header;

    public Format format;

    public Format dtsFormat;

    /**
     * Creates an instance that will write media samples and their metadata to {@code output}.
     *
     * @param output The {@link TrackOutput} to which the samples should be written.
     * @param header The segment header.
     * @param config The segment block config.
     * @param format The track's format.
     */
    public BlockWriter(TrackOutput output, BlockHeader header, PackConfig config, Format format) {
        this.output = output;
        this.config = config;
        this.format = format;
        this.header = header;
        state = new PackState();
        tempBuffer = new ByteArrayBuffer();
        headerBuffer = new ByteArrayBuffer(1);
        dataBuffer = new ByteArrayBuffer();
        // dtsFormat is non-null only for DTS MIME types. In that case the format is not set on
        // output here.
        dtsFormat = AppUtils2.isDtsMimeType(this.format.sampleMimeType) ? this.format : null;

        this.header = header;
        this.config = config;
        if (dtsFormat == null) {
            output.setFormat(this.format);
        }

        reset();
    }

    /**
     * Outside sample writing, the flags come from header.sizes[sampleIndex]. During writing, bit 1
     * is set for flagged samples. The 0x40000000 bit is added whenever currentBlock() returns a
     * block.
     */
    public final int getFlags() {
        int flags = 0;
        if (!isWritingSamples) {
            flags = header.sizes[sampleIndex];
        } else if (state.flagged[sampleIndex]) {
            flags |= 1;
        }
        if (currentBlock() != null) {
            flags |= 0x40000000;
        }
        return flags;
    }

    /**
     * Works only while writing samples. It prefers state.level and falls back to
     * header.track.blocks[state.config.index]. A block that is not encrypted yields null.
     */
    public final SegmentBlock currentBlock() {
        if (isWritingSamples) {
            PackState state = this.state;
            // Touching bq7.a makes sure bq7 (media3's Util) is initialized.
            String unusedLabel = bq7.a;
            int index = state.config.index;
            SegmentBlock block = state.level;
            if (block == null) {
                SegmentBlock[] blocks = header.track.blocks;
                if (blocks == null) {
                    block = null;
                } else {
                    block = blocks[index];
                }
            }
            if (block != null && block.encrypted) {
                return block;
            }
        }
        return null;
    }

    /**
     * Attempts to advance the sample and sample block index.
     *
     * @return Whether more samples remain in the current block.
     */
    public final boolean advance() {
        // sampleIndex always moves. Block counters move only while writing samples. Example: if
        // trackBlockSamples[blockIndex] is 3, the third call returns false and the next block
        // begins.
        sampleIndex++;
        if (!isWritingSamples) {
            return false;
        }
        blockSampleIndex++;
        if (blockSampleIndex == state.trackBlockSamples[blockIndex]) {
            blockIndex++;
            blockSampleIndex = 0;
            return false;
        }
        return true;
    }

    /**
     * Writes the encryption data of the current sample to the output.
     *
     * @param sampleSize      The size of the sample data.
     * @param clearHeaderSize The number of clear bytes at the start of the sample.
     * @return The metadata size. Does not include the sample data size.
     */
    public final int write(int sampleSize, int clearHeaderSize) {
        SegmentBlock block = currentBlock();
        if (block == null) {
            return 0;
        }
        // A non-zero size means the per-sample vector is read from state.stateBuffer. Zero means
        // block.data is copied into dataBuffer and its length is used.
        int vectorSize = block.size;
        ByteArrayBuffer byteArrayBuffer;
        if (vectorSize != 0) {
            byteArrayBuffer = state.stateBuffer;
        } else {
            byte[] blockData = block.data;
            // Touching bq7.a makes sure bq7 (media3's Util) is initialized.
            String unusedLabel = bq7.a;
            int blockSize = blockData.length;
            byteArrayBuffer = dataBuffer;
            byteArrayBuffer.putBytes(blockData, blockSize);
            vectorSize = blockData.length;
        }
        boolean isEncrypted = state.encrypted && state.hasSubsamples[sampleIndex];
        boolean writeSubSampleEncryptionData = isEncrypted || clearHeaderSize != 0;
        // One byte holds vectorSize in its low bits and 0x80 when subsample data follows. For
        // example, 8 with subsamples gives 0x88. vectorSize must stay below 128.
        headerBuffer.data[0] = (byte) (vectorSize | (writeSubSampleEncryptionData ? 0x80 : 0));
        headerBuffer.setPosition(0);
        output.sampleData(headerBuffer, 1, 1);
        output.sampleData(byteArrayBuffer, vectorSize, 1);

        if (!writeSubSampleEncryptionData) {
            return 1 + vectorSize;
        }

        // Example: clearHeaderSize 5 and sampleSize 1000 give 00 01 00 05 00 00 03 E8. The
        // clearHeaderSize is written as 16 bits.
        if (!isEncrypted) {
            // 8 byte subsample encryption data: one subsample with clearHeaderSize clear bytes
            // followed by sampleSize encrypted bytes.
            tempBuffer.reserve(8);
            byte[] tempData = tempBuffer.data;
            tempData[0] = 0; // subsample count = 1
            tempData[1] = 1;

            tempData[2] = (byte) ((clearHeaderSize >> 8) & 0xFF); // clear byte count
            tempData[3] = (byte) (clearHeaderSize & 0xFF);

            // encrypted byte count (4 bytes)
            tempData[4] = (byte) (0xFF & (sampleSize >> 24));
            tempData[5] = (byte) (0xFF & (sampleSize >> 16));
            tempData[6] = (byte) (0xFF & (sampleSize >> 8));
            tempData[7] = (byte) (0xFF & sampleSize);

            output.sampleData(tempBuffer, 8, 1);
            return 1 + vectorSize + 8;
        }

        // struct {
        //   unsigned int(16) subsample_count;
        //   {
        //     unsigned int(16) clear_byte_count;
        //     unsigned int(32) encrypted_byte_count;
        //   } [subsample_count]
        // }

        ByteArrayBuffer encryptionConfigBuffer = state.stateBuffer;
        // Reads the count only to size the copy. The skip(-2) rewinds so the count itself is
        // output too.
        int subsamples = encryptionConfigBuffer.readUnsignedShort();
        encryptionConfigBuffer.skip(-2);
        // Example: 3 subsamples take 2 + 18 = 20 bytes.
        int encryptionConfigSize = 2 + 6 * subsamples;
        // Clear header bytes are added to the first subsample's clear count. The edit goes into
        // the tempBuffer copy, and the sum is kept in 16 bits.
        if (clearHeaderSize != 0) {
            tempBuffer.reserve(encryptionConfigSize);
            byte[] tempData = tempBuffer.data;
            encryptionConfigBuffer.readBytes(tempData, 0, encryptionConfigSize);
            int clearDataOffset = ((tempData[2] & 0xFF) << 8) | (tempData[3] & 0xFF);
            clearDataOffset += clearHeaderSize;
            tempData[2] = (byte) ((clearDataOffset >> 8) & 0xFF);
            tempData[3] = (byte) (clearDataOffset & 0xFF);
            encryptionConfigBuffer = tempBuffer;
        }
        output.sampleData(encryptionConfigBuffer, encryptionConfigSize, 1);
        return 1 + vectorSize + encryptionConfigSize;
    }

    /**
     * Clears only the per-run state and indices. config, header, format and the buffers are kept.
     */
    public final void reset() {
        this.state.id = 0;
        this.state.offset = 0;
        this.state.reset = false;
        this.state.encrypted = false;
        this.state.clear = false;
        this.state.level = null;

        sampleIndex = 0;
        blockIndex = 0;
        blockSampleIndex = 0;
        firstSampleToOutput = 0;
        isWritingSamples = false;
    }

}
