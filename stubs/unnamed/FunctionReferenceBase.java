package unnamed;

/**
 * The merged stdlib copy's name for Kotlin's FunctionReference (served): a callable reference to a
 * function, with its arity, bound receiver, owner, name and signature.
 */
public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReference {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
