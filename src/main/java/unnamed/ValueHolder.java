package unnamed;

/**
 * A holder that gives its value through value(), worked out from FlagState (its one implementer,
 * whose value is the holder itself).
 */
public interface ValueHolder {
    Object value();
}
