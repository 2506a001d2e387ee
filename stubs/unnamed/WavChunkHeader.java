// Stands in for media3's WAV ChunkHeader: a chunk's 4-byte id (big-endian) and 4-byte size (little-endian).
package unnamed;

public final class WavChunkHeader {
    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the 8 header bytes at the input's position (the reader skips them with the payload). */
    public static WavChunkHeader read(ExtractorInput input, ByteArrayBuffer scratch) throws InputReadException, StreamSourceException {
        input.peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        byte[] d = scratch.data;
        long size = (d[4] & 0xFFL) | (d[5] & 0xFFL) << 8 | (d[6] & 0xFFL) << 16 | (d[7] & 0xFFL) << 24;
        return new WavChunkHeader(id, size);
    }
}
