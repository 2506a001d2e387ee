package unnamed;

/**
 * Stands in for small library pieces the code reaches under this one name: a no-op resource
 * (Releasable.NONE, type 5), a motion constant made by type byte, and the throw helpers of the
 * graphics, media and snapshot code (illegalState, fail, rejectValue, reportError).
 */
public final class Suspension implements Releasable {
    public final byte type;

    public Suspension(byte type) { this.type = type; }

    /** Nothing to release. */
    @Override public void release() {}

    public static void illegalState() { throw new IllegalStateException(); }

    public static void fail() { throw new IllegalStateException(); }

    public static void fail(Object value, String message) { throw new IllegalStateException(message + value); }

    public static void rejectValue(Object value, String message) { throw new IllegalArgumentException(message + value); }

    public static void reportError(String message) { throw new UnsupportedOperationException(message); }
}
