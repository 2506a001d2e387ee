/*
 * Handles a new slider value. When enabled is false the call is ignored; otherwise the value is
 * snapped with ContextHelper.snapValue against valueRange and step, stored in valueState and
 * followed by updateCallback.perform(9) only when it differs from the stored float, and then
 * passed to onValueChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueChangeHandler implements Function1 {

    public final boolean enabled;

    public final float step;

    public final wm4 valueState;

    public final FeedbackHandler updateCallback;

    public final h71 valueRange;

    public final Function1 onValueChanged;

    public SliderValueChangeHandler(boolean enabled, h71 valueRange, float step, wm4 valueState, FeedbackHandler updateCallback, Function1 onValueChanged) {
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.step = step;
        this.valueState = valueState;
        this.updateCallback = updateCallback;
        this.onValueChanged = onValueChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Float) obj).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float value) {
        if (this.enabled) {
            float snapped = ContextHelper.snapValue(value, this.valueRange, this.step);
            wm4 valueState = this.valueState;
            if (snapped != ((Number) valueState.getValue()).floatValue()) {
                valueState.setValue(Float.valueOf(snapped));
                ((DefaultFeedbackHandler) this.updateCallback).perform(9);
            }
            // Called even when the snapped value equals the stored one, so repeated values reach
            // the listener.
            this.onValueChanged.invoke(Float.valueOf(snapped));
        }
    }
}
