/*
 * Runs one action on a ScreenModel chosen by the variant: 0 calls update(null, null) and returns
 * Unit, while any other value returns snapshot().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final ScreenModel model;
    public final byte variant;

    public ViewModelAction(ScreenModel model, byte b) {
        this.variant = b;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        ScreenModel model = this.model;
        switch (b) {
            case 0:
                model.update(null, null);
                return Unit.INSTANCE;
            default:
                return model.snapshot();
        }
    }

    /**
     * The marker is ignored; this constructor always builds the update action, variant 0.
     */
    public ViewModelAction(ScreenModel model, ActionMarker marker) {
        this.variant = (byte) 0;
        this.model = model;
    }
}
