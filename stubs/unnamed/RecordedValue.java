package unnamed;

/**
 * Stands in for Compose UI text's TypefaceResult.Immutable (not served for Android): a typeface
 * resolution that never changes (see ResolveResult in ComposeLambdaNames.kt).
 */
public final class RecordedValue implements ResolveResult {
    public final Object value;

    public RecordedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
