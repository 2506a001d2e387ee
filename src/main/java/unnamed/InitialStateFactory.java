package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

/**
 * The library screen's rememberSaveable initialisers: each kind makes the state one screen value
 * starts from (20 the import preview, 21 and 22 the picker and menu sheets, 23 the layout mode,
 * 24 the picked playlist, 25 the import message, 26 the import jobs being tracked).
 */
public final class InitialStateFactory implements Function0<Object> {
    private final byte kind;

    public InitialStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
            case 22:
                return MathUtils.stateOf(Boolean.FALSE);
            case 23:
                return MathUtils.stateOf(LayoutMode.List);
            case 26:
                return MathUtils.stateOf(Collections.emptySet());
            default:
                return MathUtils.stateOf(null);
        }
    }
}
