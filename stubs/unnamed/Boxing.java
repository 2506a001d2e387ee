package unnamed;

/** Stands in for Kotlin's coroutine boxing helpers (kotlin.coroutines.jvm.internal.Boxing) under the name the code uses. */
public final class Boxing {
    private Boxing() {}

    public static Boolean boxBoolean(boolean value) { return value; }
    public static Integer boxInt(int value) { return value; }
    public static Long boxLong(long value) { return value; }
    public static Float boxFloat(float value) { return value; }
}
