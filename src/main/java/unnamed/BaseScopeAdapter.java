package unnamed;

/**
 * Adds nothing to Retries (the orientation helper) and only passes the adapter to the superclass.
 */
public final class BaseScopeAdapter extends Retries {

    public BaseScopeAdapter(FormatIcons adapter) {
        super(adapter);
    }
}
