/*
 * Passes each scroll delta through the controller's transform and records the sign of the result.
 */
package unnamed;

public final class SignedFloatMapper implements FlingScope {
    public final ControllerScope controller;

    public SignedFloatMapper(ControllerScope controller) {
        this.controller = controller;
    }

    @Override
    public final float scrollBy(float f) {
        if (Float.isNaN(f)) {
            // NaN returns 0 and leaves both flags as they were.
            return 0.0f;
        }
        ControllerScope controllerScope = this.controller;
        float floatValue = ((Number) controllerScope.deltaTransform.invoke(Float.valueOf(f))).floatValue();
        // A result of 0 sets both flags false; a result of -3 sets only negativeDelta.
        controllerScope.positiveDelta.setValue(Boolean.valueOf(floatValue > 0.0f));
        controllerScope.negativeDelta.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
