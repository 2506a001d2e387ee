package unnamed;

/**
 * Stands in for Compose Foundation's LazyListIntervalContent defaults: a section's content type
 * when none is given, `{ null }` (ContentTypeLambda kind 19).
 */
public final class ListDefaults {
    public static final ContentTypeLambda DEFAULT_CONTENT_TYPE = new ContentTypeLambda((byte) 19);
}
