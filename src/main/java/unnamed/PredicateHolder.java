/*
 * Holds a non-null predicate, which the constructor checks via getClass. Equality is identity
 * only, so two holders of the same predicate are unequal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateHolder implements FunctionWrapper {
    public final Function1 predicate;

    public PredicateHolder(Function1 predicate) {
        predicate.getClass();
        this.predicate = predicate;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }
}
