package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's lazy value (kotlin.lazy) under the name the code uses; the stdlib's lazy does the work. */
public final class Lazy2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public Lazy2(Function0<? extends T> initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override public T getValue() { return lazy.getValue(); }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
