/*
 * Single-method source of a primitive float value, read through invoke.
 */
package unnamed;

public interface FloatSupplier {
    float invoke();
}
