package unnamed;

/** Stands in for Compose UI's TextUnitType equality (not served for Android) under its short name. */
public final class xe7 {
    private xe7() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
