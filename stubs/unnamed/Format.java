package unnamed;

import java.util.Objects;

/**
 * Stands in for media3's Format (not served) under the name the extractors use: the format of a
 * track's samples, as a TrackOutput receives it. It keeps the two values its builder
 * (SessionFormatBuilder) sets, and two formats are equal when those are (CacheKey's request).
 */
public class Format {
    public final Object metadata;
    public final Object extras;

    public Format() {
        this(new SessionFormatBuilder());
    }

    public Format(SessionFormatBuilder builder) {
        this.metadata = builder.metadata;
        this.extras = builder.extras;
    }

    public SessionFormatBuilder buildUpon() {
        SessionFormatBuilder builder = new SessionFormatBuilder();
        builder.metadata = metadata;
        builder.extras = extras;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Format && Objects.equals(metadata, ((Format) obj).metadata) && Objects.equals(extras, ((Format) obj).extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(metadata, extras);
    }
}
