// Stands in for Kotlin's property reference base (kotlin.jvm.internal.PropertyReference) under the
// name the code uses: the served class does the work.
package unnamed;

public abstract class PropertyReferenceBase extends kotlin.jvm.internal.PropertyReference {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
