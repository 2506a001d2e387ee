package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values of the playlist screen's saveable states (MusicHelpers): kind 5 its message
 * (none), kind 6 its search query (empty), kind 7 whether selection mode is on (off).
 */
public final class InitialValueLambda implements Function0 {
    public final byte kind;

    public InitialValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return StateFactory.mutableStateOf(null);
            case 6:
                return StateFactory.mutableStateOf("");
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}
