/*
 * Maps a kind byte to one fixed coroutine task. Each invocation builds a fresh FreeFallbackBlock
 * or CacheResetCoroutine for the stored AuthSessionManager, with a task byte chosen per kind, and
 * hands it with the stored scope to lu8.I. Nothing is kept between calls, so invoking twice builds
 * and hands over two tasks.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    /**
     * Kinds 0 to 11 map to the table in invoke; any other value, including the 12 set by the
     * two-argument constructor, takes the default branch.
     */
    public final byte kind;
    public final AuthSessionManager target;
    public final CoroutineScope scope;

    public LaunchAction(CoroutineScope coroutineScope, AuthSessionManager authSessionManager, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.target = authSessionManager;
    }

    /**
     * Fixes kind 12; its parameters come manager first, the reverse of the other constructor.
     */
    public LaunchAction(AuthSessionManager authSessionManager, CoroutineScope coroutineScope) {
        this.kind = (byte) 12;
        this.target = authSessionManager;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        AuthSessionManager target = this.target;
        switch (i) {
            // Only kinds 1 and 6 build a CacheResetCoroutine, with bytes 1 and 0; all other kinds
            // build a FreeFallbackBlock.
            case 0:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 6), 3);
                return unit;
            case 1:
                lu8.I(scope, null, null, new CacheResetCoroutine(target, null, (byte) 1), 3);
                return unit;
            case 2:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 7), 3);
                return unit;
            case 3:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 8), 3);
                return unit;
            case 4:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 1), 3);
                return unit;
            case 5:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 5), 3);
                return unit;
            case 6:
                lu8.I(scope, null, null, new CacheResetCoroutine(target, null, (byte) 0), 3);
                return unit;
            case 7:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 2), 3);
                return unit;
            case 8:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 13), 3);
                return unit;
            case 9:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 14), 3);
                return unit;
            case 10:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 15), 3);
                return unit;
            case 11:
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 18), 3);
                return unit;
            default:
                // Only the default branch sets the loading flag, and it does so before the task
                // with byte 21 is handed over.
                target.setLoading(true);
                lu8.I(scope, null, null, new FreeFallbackBlock(target, null, (byte) 21), 3);
                return unit;
        }
    }
}
