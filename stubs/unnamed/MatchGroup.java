package unnamed;

/** Stands in for Kotlin's MatchGroup: the text a group matched. */
public final class MatchGroup {
    public final String value;

    public MatchGroup(String value) {
        this.value = value;
    }
}
