package unnamed;

/** Stands in for Compose UI's PathBuilder start (a new path with its moveTo) under the name PathStarts. */
public final class PathStarts {
    private PathStarts() {
    }

    /** A new path whose first node moves to (x, y). */
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
