/*
 * Abstract subclass of PropertyReferenceBase that forwards all five constructor arguments
 * unchanged and adds no behavior of its own.
 */
package unnamed;

public abstract class AbstractFunctionReference extends PropertyReferenceBase {

    public AbstractFunctionReference(Object receiver, Class owner, String name, String signature, int nameFlag) {
        super(receiver, owner, name, signature, nameFlag);
    }
}
