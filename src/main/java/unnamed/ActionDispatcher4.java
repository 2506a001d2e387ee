/*
 * Sends one of several text-field callbacks to a shared TextFieldManager. The mode byte fixed at
 * construction picks the branch that invoke runs, and invoke casts its argument to the type that
 * branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher4 implements Function1 {
    public final byte mode;
    public final TextFieldManager owner;

    public ActionDispatcher4(TextFieldManager manager, byte b) {
        this.mode = b;
        this.owner = manager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        TextFieldManager manager = this.owner;
        // Mode 0 stores region coordinates, 1 applies a new field value, 2 and 3 pass key events
        // to the key handler, and any other mode sets the focus flag.
        switch (b) {
            case 0:
                Region2 region2 = (Region2) obj;
                LayoutHolder layout = manager.layoutState();
                if (layout != null) {
                    layout.coordinates = region2;
                }
                break;
            case 1:
                TextFieldValue autofillBinding = (TextFieldValue) obj;
                ObservableValue selectionState = manager.selectionActive;
                String textValue = autofillBinding.view.text;
                BoundedShape old2 = manager.currentText;

                // Runs when the new text differs from the current text, or when there is no
                // current text. The handle state goes to None, then only one flag is cleared:
                // selection-active if it was true, otherwise handles-visible.
                if (!Objects2.equal(textValue, old2 != null ? old2.text : null)) {
                    HandleKind handleKind = HandleKind.None;
                    manager.handleState.setValue(handleKind);
                    if (((Boolean) selectionState.getValue()).booleanValue()) {
                        selectionState.setValue(Boolean.FALSE);
                    } else {
                        manager.handlesVisible.setValue(Boolean.FALSE);
                    }
                }
                // Both the selection and the pending selection are reset on every value change,
                // even when the text is the same, and this happens before the change callback
                // runs.
                long j = SelectionRange.EMPTY;
                manager.setSelection(j);
                manager.setPendingSelection(j);

                manager.onValueChange.invoke(autofillBinding);
                InvalidationTarget target = manager.invalidationTarget;
                InvalidationOwner targetOwner = target.owner;
                // Without an attached owner the target is not invalidated.
                if (targetOwner != null) {
                    targetOwner.invalidate(target, null);
                }
                break;
            case 2:
                KeyInputEvent keyEvent = (KeyInputEvent) obj;
                manager.keyHandler.handle(keyEvent.nativeEvent);
                break;
            case 3:
                KeyInputEvent keyEvent2 = (KeyInputEvent) obj;
                // Unlike mode 2, this returns the key handler's result instead of Unit.
                return manager.keyHandler.handle(keyEvent2.nativeEvent);
            default:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                // The boxed Boolean is stored as the focus value unchanged.
                manager.hasFocus.setValue(bool);
                break;
        }
        return unit;
    }
}
