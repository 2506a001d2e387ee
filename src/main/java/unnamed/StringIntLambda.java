package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppUiUtils.InitialsAvatar: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class StringIntLambda implements Function2 {
    private final String name;
    private final int changed;
    private final byte kind;

    public StringIntLambda(String name, int changed, byte kind) {
        this.name = name;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUiUtils.InitialsAvatar(name, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
