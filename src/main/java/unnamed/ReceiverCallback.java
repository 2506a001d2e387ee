/*
 * Routes one two-argument function object to one of three actions, chosen by the kind byte fixed
 * at construction. Kind 0 passes a composer and an integer to the render method of a
 * ComposableLambda2 receiver. Any other kind reads the packed value from a Velocity and launches a
 * TimeoutCoroutine on the scope of a SyncHost receiver, in mode 2 for kind 1 and mode 3 otherwise.
 * Every branch returns Unit as soon as its call has been made.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReceiverCallback extends BaseReference implements Function2 {
    /**
     * Selects the branch of invoke: 0 and 1 each have their own case, and every other value takes
     * the default branch.
     */
    public final byte kind;

    public ReceiverCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // The second argument arrives boxed, and reading it through Number accepts any
                    // numeric box. render takes the int first and the composer second, which is
                    // the reverse of the argument order here.
                    int intValue = ((Number) second).intValue();
                    ((ComposableLambda2) this.receiver).render(intValue, composer);
                    return unit;
                }
            case 1:
                {
                    long packedValue = ((Velocity) first).packedValue;
                    Continuation continuation = (Continuation) second;
                    SyncHost host = (SyncHost) this.receiver;
                    // The launched job is not kept, and invoke returns Unit without waiting for
                    // the coroutine. Kind 1 and the default branch differ only in the mode byte
                    // given to TimeoutCoroutine.
                    CoroutineLauncher.launch(host.scopeOwner.scope(), null, null, new TimeoutCoroutine(host, packedValue, null, (byte) 2), 3);
                    return unit;
                }
            default:
                {
                    long packedValue = ((Velocity) first).packedValue;
                    Continuation continuation = (Continuation) second;
                    SyncHost host = (SyncHost) this.receiver;
                    CoroutineLauncher.launch(host.scopeOwner.scope(), null, null, new TimeoutCoroutine(host, packedValue, null, (byte) 3), 3);
                    return unit;
                }
        }
    }
}
