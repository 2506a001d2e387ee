package unnamed;

/** Stands in for Kotlin's Result check under another name the code uses; ResultUtils does the work. Also two icons merged under the name, and Compose UI's PointerId. */
public final class ResultUtils2 {
    private ResultUtils2() {}

    public static void throwIfFailed(Object result) { ResultUtils.throwOnFailure(result); }

    /** Two icons merged under this name (Material icons, named by their getters; see NamedIcons). */
    public static LabelStyle primaryIcon() { return NamedIcons.of("primaryIcon"); }
    public static LabelStyle secondaryIcon() { return NamedIcons.of("secondaryIcon"); }

    /** Compose UI's PointerId (a long value class): equal when the values are, and its toString. */
    public static boolean sameId(long a, long b) { return a == b; }
    public static String pointerIdToString(long id) { return "PointerId(value=" + id + ")"; }
}
