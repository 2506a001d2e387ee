package unnamed;

/**
 * Stands in for media3's Assertions failure as MpegAudioUtil's header parser reaches it: an
 * unreachable case throws IllegalStateException.
 */
public final class FailureReporter {
    private FailureReporter() {}

    public static void reportError() {
        throw new IllegalStateException();
    }
}
