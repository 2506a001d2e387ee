package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainScreenContent's dismiss callbacks (it calls them ActionLambda, a name that is another class):
 * each clears the state it is given, kind 5 the timed message and kind 8 the pending provider (to
 * null), kinds 6 and 7 the welcome and listen-together dialogs' flags (to false).
 */
public final class ClearStateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ClearStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
