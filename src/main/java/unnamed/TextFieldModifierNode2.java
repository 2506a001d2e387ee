package unnamed;

/**
 * Links a text field to its InputServiceAdapter while attached, and tracks focus.
 */
public final class TextFieldModifierNode2 extends ModifierNode implements EventListener {
    public InputServiceAdapter serviceAdapter;
    public JobHolderState legacyTextFieldState;
    public ActionRequest textFieldSelectionManager;
    public final FloatState coordinatesState;

    public TextFieldModifierNode2(InputServiceAdapter serviceAdapter, JobHolderState legacyTextFieldState, ActionRequest textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
        // Starts as null until the first focus event arrives.
        this.coordinatesState = AppHelpers2.wrapInState(null);
    }

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        InputServiceAdapter serviceAdapter = this.serviceAdapter;
        // Only one node is expected per adapter. An existing node is logged and then replaced
        // anyway.
        if (serviceAdapter.textInputModifierNode != null) {
            Logger.warn("Expected textInputModifierNode to be null");
        }
        serviceAdapter.textInputModifierNode = this;
    }

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        // Hands this node back to the adapter, which decides whether to clear its reference.
        this.serviceAdapter.detach(this);
    }

    @Override // unnamed.EventListener
    public final void onFocusEvent(PlayerSession focusStateImpl) {
        // Stores the latest focus state so readers of coordinatesState observe the change.
        this.coordinatesState.setValue(focusStateImpl);
    }
}
