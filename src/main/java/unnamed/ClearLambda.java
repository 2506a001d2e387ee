package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainScreenContent's dismiss of the shared-session invite loader (kind 6): the social
 * repository's external invite is cleared, so the loader goes.
 */
public final class ClearLambda implements Function0 {
    public final SocialRepository repository;
    public final byte kind;

    public ClearLambda(SocialRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.repository._externalInvite.setValue(null);
        return Unit.INSTANCE;
    }
}
