package unnamed;

/**
 * Stands in for media3's Assertions failure as MpegAudioUtil's header parser reaches it: an
 * unreachable case throws IllegalStateException; report is protobuf-lite's failure to get a
 * message's info (a RuntimeException with its cause).
 */
public final class FailureReporter {
    private FailureReporter() {}

    public static void reportError() {
        throw new IllegalStateException();
    }

    public static void report(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }
}
