package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands in for the function reference collector::addFilter (Kotlin's FunctionReferenceImpl) as
 * MusicHelpers.buildFilteredList makes it: invoking it adds the predicate to the bound collector.
 */
public final class FilterReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FilterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object predicate) {
        ((FilterCollector) this.receiver).addFilter((Function1) predicate);
        return Unit.INSTANCE;
    }
}
