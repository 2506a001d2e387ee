/*
 * Immutable holder pairing two one-argument callbacks: onNext is stored as onPrimary and onError
 * as onSecondary.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    public FunctionPair(Function1 onNext, Function1 onError) {
        this.onPrimary = onNext;
        this.onSecondary = onError;
    }
}
