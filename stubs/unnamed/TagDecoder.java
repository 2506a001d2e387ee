// Stands in for media3's Id3Decoder (androidx.media3, not served): splits an ID3v2 tag (versions 2
// to 4) into its frames, kept as binary frames (ByteArrayKey: id and bytes; PRIV frames as
// PrivFrame). The predicate, when given, picks the frames to keep from the major version and the
// frame id's characters (0 for the fourth of a version 2 id). Unsynchronisation and compressed or
// encrypted frames are not undone: such a tag or frame is skipped.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagDecoder {
    private final PixelMatcher framePredicate;

    public TagDecoder(PixelMatcher framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** The frames of the tag in the first size bytes of data, or null when it is not a tag this decodes. */
    public ParseResult decode(byte[] data, int size) {
        ByteArrayBuffer in = new ByteArrayBuffer(data, size);
        if (in.bytesLeft() < 10 || in.readUnsignedInt24() != 0x494433) {
            return null;
        }
        int majorVersion = in.readUnsignedByte();
        in.skipBytes(1);
        int flags = in.readUnsignedByte();
        int tagSize = in.readSynchSafeInt();
        if (majorVersion < 2 || majorVersion > 4 || (flags & 0x80) != 0) {
            return null;
        }
        if (majorVersion >= 3 && (flags & 0x40) != 0) {
            int extended = majorVersion == 4 ? in.readSynchSafeInt() - 4 : in.readInt();
            in.skipBytes(extended);
        }
        int end = Math.min(size, 10 + tagSize);
        int idLength = majorVersion == 2 ? 3 : 4;
        int headerLength = majorVersion == 2 ? 6 : 10;
        List<Id3Frame> frames = new ArrayList<>();
        while (end - in.position >= headerLength) {
            int id0 = in.readUnsignedByte();
            int id1 = in.readUnsignedByte();
            int id2 = in.readUnsignedByte();
            int id3 = majorVersion == 2 ? 0 : in.readUnsignedByte();
            if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0) {
                break;
            }
            int frameSize = majorVersion == 2 ? in.readUnsignedInt24() : majorVersion == 3 ? in.readInt() : in.readSynchSafeInt();
            int frameFlags = majorVersion == 2 ? 0 : in.readUnsignedShort();
            if (frameSize <= 0 || frameSize > end - in.position) {
                break;
            }
            int start = in.position;
            in.skipBytes(frameSize);
            boolean packed = majorVersion == 3 ? (frameFlags & 0xC0) != 0 : majorVersion == 4 && (frameFlags & 0x0E) != 0;
            if (packed || framePredicate != null && !framePredicate.matches(majorVersion, id0, id1, id2, id3)) {
                continue;
            }
            String id = new String(new byte[]{(byte) id0, (byte) id1, (byte) id2, (byte) id3}, 0, idLength, StandardCharsets.ISO_8859_1);
            byte[] body = Arrays.copyOfRange(data, start, start + frameSize);
            frames.add("PRIV".equals(id) ? priv(body) : new ByteArrayKey(id, body));
        }
        return new ParseResult(frames);
    }

    private static PrivFrame priv(byte[] body) {
        int nul = 0;
        while (nul < body.length && body[nul] != 0) {
            nul++;
        }
        String owner = new String(body, 0, nul, StandardCharsets.ISO_8859_1);
        return new PrivFrame(owner, Arrays.copyOfRange(body, Math.min(nul + 1, body.length), body.length));
    }
}
