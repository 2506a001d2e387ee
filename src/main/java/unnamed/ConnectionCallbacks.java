/*
 * Callback pair reporting when a connection is made or suspended, with a cause code.
 */
package unnamed;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
