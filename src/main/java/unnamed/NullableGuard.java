/*
 * Answers a boolean check over a ValueHolder, with kind picking the form. Kinds 0 and 1 give false
 * for a null source and otherwise delegate to a fresh kind-2 guard over the same source; every
 * other kind compares source.expected with the key of the current entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullableGuard implements Function0 {
    public final ValueHolder source;
    public final byte kind;

    public NullableGuard(ValueHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean result = false;
        ValueHolder source = this.source;
        switch (kind) {
            case 0:
                if (source != null) {
                    result = (Boolean) new NullableGuard(source, (byte) 2).invoke();
                }
                break;
            case 1:
                if (source != null) {
                    result = (Boolean) new NullableGuard(source, (byte) 2).invoke();
                }
                break;
            default: {
                // True when the current entry's key matches the expected one.
                KeyType expected = source.expected;
                // A null current value means expected is compared with null.
                TrackedEntry value = (TrackedEntry) source.current.getValue();
                return expected.equals(value != null ? value.entry.key : null);
            }
        }
        return result;
    }
}
