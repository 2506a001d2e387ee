/*
 * Declares the pair of start and stop callbacks an implementer must provide.
 */
package unnamed;

public interface Listener2 {
    void onStart();

    void onStop();
}
