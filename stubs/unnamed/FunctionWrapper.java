package unnamed;

/**
 * Marks an object that wraps a function (PredicateHolder wraps a predicate).
 */
public interface FunctionWrapper {
}
