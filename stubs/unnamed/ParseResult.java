// Stands in for media3's Metadata (androidx.media3, not served) as an ID3 tag decodes into it:
// the tag's frames, in order.
package unnamed;

import java.util.List;

public final class ParseResult {
    public final Id3Frame[] entries;

    public ParseResult(List<Id3Frame> entries) {
        this.entries = entries.toArray(new Id3Frame[0]);
    }

    public int length() {
        return entries.length;
    }
}
