/*
 * Declares a StateValue that also reports whether it is enabled.
 */
package unnamed;

public interface Toggleable extends StateValue {
    boolean isEnabled();
}
