package unnamed;

/**
 * Stands in for the Compose runtime's internal ValueHolder (not public in the served runtime) under
 * the name LazyValue implements: how a composition local's value is read from the local map in
 * force (resolve).
 */
public interface LocalValueSource {
    Object resolve(CompositionContext context);
}
