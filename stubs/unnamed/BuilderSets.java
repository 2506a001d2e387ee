package unnamed;

/** Stands in for the end of Kotlin's buildSet (SetBuilder.build) under the name the code uses. */
public final class BuilderSets {
    private BuilderSets() {}

    /** The built set: the same set, read-only from now on. */
    public static BuilderSet build(BuilderSet set) {
        set.built = true;
        return set;
    }
}
