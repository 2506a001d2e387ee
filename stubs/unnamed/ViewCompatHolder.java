package unnamed;

/**
 * Stands in for the androidx.core ViewCompat static that ComposeDialogLayout reads once and does not
 * use; nothing tells its value, so it holds none.
 */
public final class ViewCompatHolder {
    public static int marker;

    private ViewCompatHolder() {}
}
