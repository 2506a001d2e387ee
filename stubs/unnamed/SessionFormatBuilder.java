package unnamed;

/** Stands in for media3's Format.Builder: the values a Format is built from (Format.buildUpon). */
public final class SessionFormatBuilder {
    public Object metadata;
    public Object extras;
}
