package unnamed;

/**
 * A source that reads snapshot state and is registered with ObserverRegistry2 (z31 in
 * SourceWrapper): only its identity is used, as a key.
 */
public interface ReceiveChannel {
}
