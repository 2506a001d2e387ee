package unnamed;

/**
 * Stands in for kotlin-reflect's type-parameter variance (kotlin.reflect.KVariance's constants, in
 * its order) under the name the type-parameter code uses.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
