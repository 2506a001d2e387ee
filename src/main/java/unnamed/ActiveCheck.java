/*
 * Declares one query, isActive, through which implementers report a boolean active state.
 */
package unnamed;

public interface ActiveCheck {
    boolean isActive();
}
