package unnamed;

/**
 * A value paired with whether it is enabled (TrackedValue is one).
 */
public interface FlaggedValue {
    Object getValue();

    boolean isEnabled();
}
