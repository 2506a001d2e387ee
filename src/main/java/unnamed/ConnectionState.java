/*
 * Enumerates three connectivity conditions: no connection, unstable connection, server down.
 */
package unnamed;

public enum ConnectionState {
    NoConnection,
    UnstableConnection,
    ServerDown;
}
