/*
 * Supplies an object on demand through Factory.get, with the kind set at construction deciding how
 * value becomes the result. Kind 0 builds a fresh instance from a stored Class on every call,
 * while the other kinds return the stored object cast to the matching type.
 */
package unnamed;

public final class LazyInstanceSupplier implements Factory {
    public final byte kind;
    public final Object value;

    public LazyInstanceSupplier(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // instantiate the stored class through its no-argument constructor
                try {
                    return (ReflectiveComponent) ((Class<?>) value).getConstructor().newInstance();
                } catch (Exception e) {
                    // Any reflective failure, such as a missing public no-argument constructor,
                    // comes out as an unchecked IllegalStateException that wraps the cause.
                    throw new IllegalStateException(e);
                }
            case 1:
                return (PresetComponent) value;
            case 2:
                return (PresetBinding) value;
            // Any kind other than 0, 1 or 2 lands here, so a stored object of the wrong type shows
            // up only as a ClassCastException when get runs.
            default:
                return (PresetService) value;
        }
    }
}
