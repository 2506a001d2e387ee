package unnamed;

/** Kotlin's coroutine boxing helpers under the short name PartialReloadJob and PlaylistPlaybackJob call them by (Boxing does the work). */
public final class ms0 {
    private ms0() {}

    public static Long boxLong(long value) { return Boxing.boxLong(value); }

    public static Integer boxInt(int value) { return Boxing.boxInt(value); }
}
