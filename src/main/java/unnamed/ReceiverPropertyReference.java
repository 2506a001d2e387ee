/*
 * Kotlin zero-argument property reference bound to a receiver, whose get (and so invoke) reads a
 * value in the way kind selects; computeReflected returns this reference itself.
 */
package unnamed;

import kotlin.reflect.KCallable;

public final class ReceiverPropertyReference extends kotlin.jvm.internal.PropertyReference0 implements PropertyGetter {
    public final byte kind;

    public ReceiverPropertyReference(Object receiver, Class cls, String str, String str2, int i, byte b) {
        super(receiver, cls, str, str2, i);
        this.kind = b;
    }

    @Override
    public final KCallable computeReflected() {
        ClassNames.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // Kind 0 casts the receiver to ValueHolder and returns its value field; every other kind
        // casts it to wm4 and calls getValue.
        switch (this.kind) {
            case 0:
                return ((ValueHolder) receiver).value;
            default:
                return ((wm4) receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
