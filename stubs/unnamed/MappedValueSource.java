package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Stands in for a mapped property delegate (ClientFunction's default kind makes one): the value
 * read from the source delegate, handed through the mapping block on each read.
 */
public final class MappedValueSource implements ValueSource {
    public final ValueSource source;
    public final Function1 block;

    public MappedValueSource(ValueSource source, Function1 block) {
        this.source = source;
        this.block = block;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return this.block.invoke(this.source.getValue(thisRef, property));
    }
}
