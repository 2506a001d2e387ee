package unnamed;

/**
 * The request half of a RequestStorePair.
 */
public class StoreRequest {
}
