package unnamed;

/**
 * Stands in for androidx.recyclerview's RecyclerView.LayoutManager (not served), as the layout
 * manager an orientation helper (Retries, with BaseScopeAdapter) is made for.
 */
public class FormatIcons {
}
