package unnamed;

/**
 * Stands in for Compose Foundation's LegacyPlatformTextInputServiceAdapter (not served for
 * Android) under the name InputServiceAdapter: the adapter between a legacy text field and the
 * platform's text input, holding the one text input modifier node registered with it while that
 * node is attached.
 */
public abstract class InputServiceAdapter {
    public Object textInputModifierNode;

    /**
     * Starts an input session for value: the stand-in has no keyboard (text reaches a field through
     * the UI tree's typing), so nothing is sent to a platform here.
     */
    public void start(Object value, Object options, Object onEditCommand, Object onImeAction) {
    }

    /** Ends the current input session. */
    public abstract void stopInput();

    /** Forgets node if it is the one registered; another node stays registered. */
    public void detach(Object node) {
        if (this.textInputModifierNode == node) {
            this.textInputModifierNode = null;
        }
    }
}
