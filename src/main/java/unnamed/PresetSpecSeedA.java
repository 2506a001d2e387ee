package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 27: the default content of a dialog destination, which shows nothing for its entry. */
public final class PresetSpecSeedA implements Function3 {
    private final byte kind;

    public PresetSpecSeedA(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        if (kind != 27) {
            throw new IllegalStateException("no content of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
