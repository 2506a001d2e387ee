/*
 * Modifier node that calls its stored DetachAction's invoke each time onDetached runs.
 */
package unnamed;

public final class ActionRunnable2 extends ModifierNode implements Detachable {
    public final DetachAction action;

    public ActionRunnable2(DetachAction action) {
        this.action = action;
    }

    @Override
    public final void onDetached() {
        this.action.invoke();
    }
}
