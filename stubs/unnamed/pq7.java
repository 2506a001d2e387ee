package unnamed;

/** Stands in for Compose UI's vector defaults under the short name pq7: a is DefaultFillType, PathFillType.NonZero (0). */
public final class pq7 {
    public static final int a = 0;

    private pq7() {
    }
}
