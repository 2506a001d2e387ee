package unnamed;

/** Reads one line of an imported playlist file ("Artist - Title") as a track. */
public final class TrackParser {
    public static final TrackParser DEFAULTS = new TrackParser();

    public static ArtistTitle parseLine(String line) {
        return ImportPreviewKt.splitArtistAndTitle(line);
    }
}
