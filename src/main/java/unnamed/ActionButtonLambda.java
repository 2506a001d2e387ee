package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.actionButton: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class ActionButtonLambda implements Function2 {
    private final vi4 modifier;
    private final boolean compact;
    private final boolean showIcon;
    private final int changed;
    private final int defaults;

    public ActionButtonLambda(vi4 modifier, boolean compact, boolean showIcon, int changed, int defaults) {
        this.modifier = modifier;
        this.compact = compact;
        this.showIcon = showIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComponents.actionButton(modifier, compact, showIcon, (xm2) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
