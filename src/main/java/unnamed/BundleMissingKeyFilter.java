/*
 * String-key predicate that returns true when the wrapped Bundle lacks the key. Both mode values
 * give the same answer: a key present in the bundle yields false.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleMissingKeyFilter implements Function1 {
    public final Bundle bundle;
    public final byte mode;


    public BundleMissingKeyFilter(Bundle bundle, byte mode) {
        this.mode = mode;
        this.bundle = bundle;
    }

    public final Object invoke(Object key) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(!this.bundle.containsKey((String) key));
            default:
                return Boolean.valueOf(!this.bundle.containsKey((String) key));
        }
    }
}
