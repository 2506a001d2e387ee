package unnamed;

/**
 * A ContextKey with no members. Callers share the static instance.
 */
public final class DefaultProvider implements ContextKey {
    public static final DefaultProvider instance = new DefaultProvider();
}
