/*
 * Property reference created with the no-receiver marker. Its constructor passes the class, names
 * and id straight to PropertyReferenceAdapter.
 */
package unnamed;

public class NoReceiverProperty extends PropertyReferenceAdapter {

    @Override
    public Object get(Object p1) {
        getGetter();
        throw null;
    }

    public NoReceiverProperty(Class excludeVerticies, String excludeClass, String str, int id) {
        super(CallableReferenceBase.NO_RECEIVER, excludeVerticies, excludeClass, str, id);
    }
}
