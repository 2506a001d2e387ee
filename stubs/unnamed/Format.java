package unnamed;

/**
 * Stands in for media3's Format (not served) under the name the extractors use: the format of a
 * track's samples, as a TrackOutput receives it.
 */
public class Format {
}
