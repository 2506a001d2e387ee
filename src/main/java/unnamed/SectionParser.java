/*
 * Parses binary metadata sections into ParseResult objects, with the kind byte choosing the
 * format. Kind 0 reads a table section bit by bit. It walks an outer loop of entries and, inside
 * each entry, a loop of tag-length descriptors. It emits an EntryRecord only when one entry yields
 * both a prefix string from tag 2 and a suffix string from tag 21. Any other kind reads a single
 * fixed-layout SectionEntry through readEntry. Kind 0 returns null when the table id does not
 * match or when no entry produced both parts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class SectionParser extends SimpleMetadataParser {
    public final byte kind;

    public SectionParser(byte kind) {
        this.kind = kind;
    }

    /**
     * Reads two strings and then two unsigned ints, in that order, and copies every remaining byte
     * from the current position up to the limit as the payload. The reading order defines the
     * layout, so the fields must appear in exactly this sequence.
     */
    public static SectionEntry readEntry(ByteArrayBuffer buffer) {
        String first = buffer.readString();
        String second = buffer.readString();
        long firstNumber = buffer.readUnsignedInt();
        long secondNumber = buffer.readUnsignedInt();
        // copyOfRange gives the entry its own array, so later reuse of the buffer's backing array
        // does not change the payload.
        byte[] payload = Arrays.copyOfRange(buffer.data, buffer.position, buffer.limit);
        return new SectionEntry(first, second, firstNumber, secondNumber, payload);
    }

    @Override
    public final ParseResult parse(ParseRequest input, ByteBuffer buffer) {
        switch (kind) {
            case 0:
                {
                    byte tableId = buffer.get();
                    ParseResult result = null;
                    // Only sections with id 116 are parsed here
                    if (tableId == 116) {
                        byte[] bytes = buffer.array();
                        int limit = buffer.limit();
                        BitReader reader = new BitReader(bytes, limit);
                        reader.skipBits(12);
                        int sectionLength = reader.readBits(12);
                        // The 12-bit length is measured from the byte right after it, so adding it
                        // to the current byte position gives the section end. Four is subtracted
                        // so that the entry loop stops before the last four bytes. For example,
                        // position 3 with length 100 gives sectionEnd 99.
                        int sectionEnd = reader.bytePosition() + sectionLength - 4;
                        reader.skipBits(44);
                        // Reads a 12-bit count and skips that many bytes, stepping over a
                        // variable-length block that comes before the entry loop.
                        reader.skipBytes(reader.readBits(12));
                        reader.skipBits(16);
                        ArrayList entries = new ArrayList<>();
                        while (reader.bytePosition() < sectionEnd) {
                            // Each entry begins with 48 skipped bits, then an 8-bit entry type, 4
                            // skipped bits and a 12-bit length for the descriptor loop that
                            // follows.
                            reader.skipBits(48);
                            int entryType = reader.readBits(8);
                            reader.skipBits(4);
                            int loopLength = reader.readBits(12);
                            int loopEnd = reader.bytePosition() + loopLength;
                            // prefix and suffix are reset for each entry, so a part found in one
                            // entry never combines with a part from another.
                            String prefix = null;
                            String suffix = null;
                            while (reader.bytePosition() < loopEnd) {
                                int descriptorTag = reader.readBits(8);
                                int descriptorLength = reader.readBits(8);
                                // descriptorEnd is fixed before the body is read, so the reader
                                // can jump there however much of the body was consumed.
                                int descriptorEnd = reader.bytePosition() + descriptorLength;
                                if (descriptorTag == 2) {
                                    int protocol = reader.readBits(16);
                                    reader.skipBits(8);
                                    // Only protocol value 3 carries the prefix. Any other protocol
                                    // leaves prefix unchanged, and its body is skipped through
                                    // descriptorEnd.
                                    if (protocol == 3) {
                                        // Each record holds a length-prefixed ASCII prefix
                                        // followed by a count of length-prefixed extensions, which
                                        // are skipped. When a descriptor holds several records,
                                        // the last prefix read wins.
                                        while (reader.bytePosition() < descriptorEnd) {
                                            int prefixLength = reader.readBits(8);
                                            Charset charset = StandardCharsets.US_ASCII;
                                            byte[] prefixBytes = new byte[prefixLength];
                                            reader.readBytes(prefixBytes, prefixLength);
                                            prefix = new String(prefixBytes, charset);
                                            int extensionCount = reader.readBits(8);
                                            for (int i = 0; i < extensionCount; i++) {
                                                reader.skipBytes(reader.readBits(8));
                                            }
                                        }
                                    }
                                } else if (descriptorTag == 21) {
                                    Charset charset = StandardCharsets.US_ASCII;
                                    // The whole body of tag 21 is the ASCII suffix, and its length
                                    // is taken directly from the descriptor length.
                                    byte[] suffixBytes = new byte[descriptorLength];
                                    reader.readBytes(suffixBytes, descriptorLength);
                                    suffix = new String(suffixBytes, charset);
                                }
                                // setPosition takes a bit offset, so the byte offset is shifted
                                // left by 3 (multiplied by 8). For example, descriptorEnd 20
                                // becomes bit 160. This realigns the reader after a partial read
                                // or an unknown tag.
                                reader.setPosition(descriptorEnd << 3);
                            }
                            // Jumps to the end of the descriptor loop in the same way, so a
                            // descriptor that overruns or underruns cannot shift the next entry.
                            reader.setPosition(loopEnd << 3);
                            // An entry missing either part is dropped. A combined name is the
                            // prefix followed directly by the suffix, with no separator.
                            if (prefix != null && suffix != null) {
                                String combined = prefix.concat(suffix);
                                entries.add(new EntryRecord(entryType, combined));
                            }
                        }
                        // An empty list leaves result null, so the caller gets null rather than an
                        // empty ParseResult.
                        if (!entries.isEmpty()) {
                            result = new ParseResult(entries);
                        }
                    }
                    return result;
                }
            default:
                {
                    // The default kind wraps the backing array up to the buffer's limit and always
                    // returns exactly one entry.
                    ParsedEntry[] parsed = {readEntry(new ByteArrayBuffer(buffer.array(), buffer.limit()))};
                    return new ParseResult(parsed);
                }
        }
    }
}
