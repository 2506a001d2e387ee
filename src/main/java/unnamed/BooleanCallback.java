package unnamed;

/**
 * java.util.function equivalent for a Consumer accepting a boolean.
 */
public interface BooleanCallback {
    /**
     * Receives the boolean outcome. Nothing is returned to the caller.
     */
    void onResult(boolean value);
}
