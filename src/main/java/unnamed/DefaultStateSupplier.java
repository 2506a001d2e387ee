package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial states of the profile editor's saveable fields (AvatarEditor): kind 0 the picker's
 * error, 1 the avatar's data and 4 the picked image's uri start empty (null); kinds 2 and 3, the
 * about and status texts, start as empty text.
 */
public final class DefaultStateSupplier implements Function0 {
    public final byte kind;

    public DefaultStateSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
            case 3:
                return e15.H("");
            default:
                return e15.H(null);
        }
    }
}
