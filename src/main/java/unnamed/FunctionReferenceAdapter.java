/*
 * Concrete FunctionReferenceBase whose two constructors forward their arguments; the form without
 * a receiver supplies NoReceiver.NO_RECEIVER in its place.
 */
package unnamed;

public class FunctionReferenceAdapter extends FunctionReferenceBase {
    public FunctionReferenceAdapter(int i, Class owner, String name, String signature, int i2) {
        super(i, NoReceiver.NO_RECEIVER, owner, name, signature, i2);
    }

    public FunctionReferenceAdapter(int i, Object receiver, Class owner, String name, String signature, int i2) {
        super(i, receiver, owner, name, signature, i2);
    }
}
