package unnamed;

/** Static helpers merged under the short name FrameErrorLogger (called members only). */
public final class FrameErrorLogger {
    private FrameErrorLogger() {
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }
}
