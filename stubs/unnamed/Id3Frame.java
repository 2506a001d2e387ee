package unnamed;

/**
 * Stands in for media3's Id3Frame (not served): an ID3 metadata frame, known by its four-letter
 * frame id.
 */
public abstract class Id3Frame implements ParsedEntry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
