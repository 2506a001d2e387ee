package unnamed;

import java.util.Objects;

/**
 * Stands in for media3's Format (not served) under the name the extractors use: the format of a
 * track's samples, as a TrackOutput receives it. It keeps the values its builder
 * (SessionFormatBuilder) sets that are read (metadata, extras, the sample MIME type), and two formats
 * are equal when metadata and extras are (CacheKey's request).
 */
public class Format {
    public final Object metadata;
    public final Object extras;
    public final String sampleMimeType;

    public Format() {
        this(new SessionFormatBuilder());
    }

    public Format(SessionFormatBuilder builder) {
        this.metadata = builder.metadata;
        this.extras = builder.extras;
        this.sampleMimeType = builder.sampleMimeType;
    }

    public SessionFormatBuilder buildUpon() {
        SessionFormatBuilder builder = new SessionFormatBuilder();
        builder.metadata = metadata;
        builder.extras = extras;
        builder.sampleMimeType = sampleMimeType;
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
