/*
 * A modifier element that creates and updates a TextFieldModifierNode2, which holds an input
 * service adapter, a text field state and a selection manager. create builds a fresh node from the
 * three references. update moves an attached node off its old adapter, stopping input and
 * detaching it, then registers it on the new adapter and copies the other two references. equals
 * compares the adapter with areEqual and the state and manager by identity.
 */
package unnamed;

final class LegacyTextInputModifier extends BaseKey {
    public final InputServiceAdapter serviceAdapter;

    public final JobHolderState legacyTextFieldState;

    public final ActionRequest textFieldSelectionManager;

    public LegacyTextInputModifier(InputServiceAdapter serviceAdapter, JobHolderState legacyTextFieldState, ActionRequest textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final BaseNode create() {
        return new TextFieldModifierNode2(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LegacyTextInputModifier) {
            LegacyTextInputModifier modifier = (LegacyTextInputModifier) other;
            if (ObjectUtils.areEqual(this.serviceAdapter, modifier.serviceAdapter) && this.legacyTextFieldState == modifier.legacyTextFieldState && this.textFieldSelectionManager == modifier.textFieldSelectionManager) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combined as (adapter × 31 + state) × 31 + manager.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final void update(BaseNode baseNode) {
        TextFieldModifierNode2 node = (TextFieldModifierNode2) baseNode;
        // The node is detached from its previous adapter first, so that adapter stops input before
        // the node switches to a new one.
        if (node.isAttached) {
            node.serviceAdapter.stopInput();
            node.serviceAdapter.detach(node);
        }
        InputServiceAdapter adapter = this.serviceAdapter;
        node.serviceAdapter = adapter;
        if (node.isAttached) {
            // An adapter may hold only one node. Registering over an existing one fails the check
            // instead of replacing it silently.
            if (adapter.textInputModifierNode != null) {
                Checks.fail("Expected textInputModifierNode to be null");
            }
            adapter.textInputModifierNode = node;
        }
        // The state and manager are copied whether or not the node is attached.
        node.legacyTextFieldState = this.legacyTextFieldState;
        node.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
