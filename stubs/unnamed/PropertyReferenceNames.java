// Stands in for the Kotlin standard library's property references under the names the merged code
// gives them (PropertyReferenceAdapter, NoReceiverProperty, PropertyReferenceWrapper): mm4 is
// kotlin.jvm.internal.MutablePropertyReference (the served class does the work); ja3 and
// KPropertyAccessor are KProperty1, ia3 and SingleArgGetter its Getter, ga3 KProperty.Getter, da3
// KMutableProperty.Setter, ea3 KMutableProperty1.Setter (raw, as the served references implement
// them); PropertyGetter is KProperty0 as called (get, invoke); a16 is kotlin.jvm.internal.Reflection
// (a view of ClassNames) and CallableReferenceBase holds CallableReference.NO_RECEIVER. The names are
// used only in this package.
package unnamed;

abstract class mm4 extends kotlin.jvm.internal.MutablePropertyReference {
    mm4(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

interface ja3 extends kotlin.reflect.KProperty1 {}

interface KPropertyAccessor extends kotlin.reflect.KProperty1 {}

interface ia3 extends kotlin.reflect.KProperty1.Getter {}

interface SingleArgGetter extends kotlin.reflect.KProperty1.Getter {}

interface ga3 extends kotlin.reflect.KProperty.Getter {}

interface da3 extends kotlin.reflect.KMutableProperty.Setter {}

interface ea3 extends kotlin.reflect.KMutableProperty1.Setter {}

interface PropertyGetter {
    Object get();

    Object invoke();
}

final class a16 {
    static final ClassNames a = ClassNames.INSTANCE;

    private a16() {}
}

final class CallableReferenceBase {
    static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableReferenceBase() {}
}
