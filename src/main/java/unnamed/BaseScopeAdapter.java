package unnamed;

/**
 * Adds nothing to AppUtils3 and only passes the adapter to the superclass.
 */
public final class BaseScopeAdapter extends AppUtils3 {

    public BaseScopeAdapter(FormatIcons adapter) {
        super(adapter);
    }
}
