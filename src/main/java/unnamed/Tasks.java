package unnamed;

/**
 * The shared-element transition a click starts (DeferredBlock2): the key of the element clicked
 * ("playlist:" and the id) and the remembered token of the screen it was clicked on, kept until
 * the next click records another.
 */
public final class Tasks {
    private Tasks() {
    }

    public static volatile String pendingKey;
    public static volatile Object pendingSource;

    public static void record(Object source, String key) {
        pendingSource = source;
        pendingKey = key;
    }
}
