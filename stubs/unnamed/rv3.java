// WorkManager's internal logger under the short name rv3 (its tagWithPrefix as h): a thin view of Logger2.
package unnamed;

public final class rv3 {
    private rv3() {
    }

    /** The "WM-" log tag of a name. */
    public static String h(String name) {
        return Logger2.tagFor(name);
    }
}
