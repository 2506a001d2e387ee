package unnamed;

/**
 * Kotlin's FunctionReference (served) under the name ReceiverCallback extends: a view of
 * FunctionReferenceBase, a callable reference with its arity, bound receiver, owner, name and signature.
 */
public class BaseReference extends FunctionReferenceBase {
    public BaseReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
