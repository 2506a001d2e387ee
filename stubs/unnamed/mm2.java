package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands in for Kotlin's FunctionReferenceImpl under its short name: a reference to a function,
 * given its arity, owner class, name and JVM signature.
 */
public class mm2 extends FunctionReferenceImpl {
    public mm2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
