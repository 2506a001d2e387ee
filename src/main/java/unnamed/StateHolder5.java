/*
 * Adds a getter for the current Mode to StateSource.
 */
package unnamed;

public interface StateHolder5 extends StateSource {

    Mode getState();
}
