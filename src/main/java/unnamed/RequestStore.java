package unnamed;

/**
 * The store half of a RequestStorePair.
 */
public class RequestStore {
}
