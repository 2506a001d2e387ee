package unnamed;

/** Stands in for Kotlin's MatchGroupCollection: a match's groups by index, null for one that took no part. */
public final class MatchGroupCollection {
    private final java.util.regex.MatchResult result;

    MatchGroupCollection(java.util.regex.MatchResult result) {
        this.result = result;
    }

    public MatchGroup get(int index) {
        String value = result.group(index);
        return value == null ? null : new MatchGroup(value);
    }
}
