// Stands in for media3's Metadata (androidx.media3, not served) as a decoder makes it: its
// entries (an ID3 tag's frames, an ICY header), in order.
package unnamed;

import java.util.List;

public final class ParseResult extends Metadata {
    public final ParsedEntry[] entries;

    public ParseResult(List<? extends ParsedEntry> entries) {
        this.entries = entries.toArray(new ParsedEntry[0]);
    }

    public ParseResult(ParsedEntry[] entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }
}
