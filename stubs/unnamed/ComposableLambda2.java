package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stands in for the Compose runtime's composable lambda (androidx.compose.runtime.internal
 * ComposableLambdaImpl) under the name ComposableLambda2; rb1, ComposableLambdaHolder and
 * ComposableLambdaImpl are views of it, each a subclass of the one before, and the lambdas this
 * build remembers are made as the last, so they pass as any of the names. It hands on to the real
 * lambda, giving it the composer as a view the code's casts accept (see xm2). block is the block it
 * was last given (setting it updates the real lambda, which invalidates the scopes that read it);
 * scope and scopes stay empty here, as the real lambda tracks its own scopes.
 */
public class ComposableLambda2 implements Function2, Function3, Function4, Function5, ComposableLambda, ComposableContent {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl impl;
    public final boolean tracked;
    private Object block;
    public RestartScope scope;
    public java.util.ArrayList<Object> scopes;

    public ComposableLambda2(boolean tracked, int key, Object block) {
        this.impl = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block);
        this.tracked = tracked;
        this.block = block;
    }

    public final void update(Object block) {
        this.block = block;
        impl.update(block);
    }

    public final Object getBlock() {
        return block;
    }

    public final void setBlock(Object block) {
        update(block);
    }

    private static xm2 composer(Object composer) {
        return xm2.of((androidx.compose.runtime.Composer) composer);
    }

    private static int changed(Object changed) {
        return ((Number) changed).intValue();
    }

    /** The lambda's content called with its changed flags first (a reference to it, ReceiverCallback kind 0). */
    public final void render(int changed, Composer composer) {
        impl.invoke(composer(composer), changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return impl.invoke(composer(composer), changed(changed));
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return impl.invoke(p1, composer(composer), changed(changed));
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return impl.invoke(p1, p2, composer(composer), changed(changed));
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return impl.invoke(p1, p2, p3, composer(composer), changed(changed));
    }

    /** The remembered lambda of the current group, made once for key and given the latest block (rememberComposableLambda). */
    static ComposableLambdaImpl remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            lambda = new ComposableLambdaImpl(true, key, block);
            composer.updateRememberedValue(lambda);
        } else {
            ((ComposableLambdaImpl) lambda).update(block);
        }
        return (ComposableLambdaImpl) lambda;
    }
}
