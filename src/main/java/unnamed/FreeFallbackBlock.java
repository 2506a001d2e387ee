package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block LaunchAction launches for an AuthSessionManager; kind picks the variant. Kind 8
 * (LaunchAction kind 3, a guest's way to sign in) leads to the sign-in screen as the sign-out does
 * (resetCachesSecondary); what each other variant does nothing in the first commit tells: the block
 * finishes at once.
 */
public final class FreeFallbackBlock implements Function2 {
    public final AuthSessionManager target;
    public final byte kind;

    public FreeFallbackBlock(AuthSessionManager target, Continuation continuation, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (kind == 8) {
            return CacheResetCoroutineKt.resetCachesSecondary(target, (Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
