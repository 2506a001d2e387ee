package unnamed;

/**
 * Links a text field to its TextInputState while attached, and tracks focus.
 */
public final class TextFieldModifierNode2 extends ModifierNode implements FocusAwareNode, EventListener {
    public TextInputState textInputState;
    public KeyboardHandle keyboardController;
    public ActionRequest textFieldValue;
    public final FloatState coordinatesState;

    public TextFieldModifierNode2(TextInputState textInputState, KeyboardHandle keyboardController, ActionRequest textFieldValue) {
        this.textInputState = textInputState;
        this.keyboardController = keyboardController;
        this.textFieldValue = textFieldValue;
        // Starts as null until the first focus event arrives.
        this.coordinatesState = AppHelpers2.wrapInState(null);
    }

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        TextInputState textInputState = this.textInputState;
        // Only one node is expected per state. An existing node is logged and then replaced
        // anyway.
        if (textInputState.node != null) {
            Logger.warn("Expected textInputModifierNode to be null");
        }
        textInputState.node = this;
    }

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        // Hands this node back to the state, which decides whether to clear its reference.
        this.textInputState.releaseNode(this);
    }

    @Override // unnamed.FocusAwareNode
    public final void onFocusEvent(PlayerSession focusStateImpl) {
        // Stores the latest focus state so readers of coordinatesState observe the change.
        this.coordinatesState.setValue(focusStateImpl);
    }
}
