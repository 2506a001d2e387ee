/*
 * Exposes one value through getValue, typed only as Object.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
