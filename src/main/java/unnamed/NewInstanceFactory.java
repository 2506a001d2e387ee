/*
 * Shared no-argument function reference to the TextLoadParams constructor; each invoke returns a
 * fresh instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewInstanceFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the "<init>()V" signature describe the no-argument constructor this reference
     * stands for.
     */
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory(0, TextLoadParams.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new TextLoadParams();
    }

    public NewInstanceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
