package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Kotlin's equality intrinsic (kotlin.jvm.internal.Intrinsics.areEqual) under the
 * name the code uses.
 */
public final class ObjectUtils {
    /** The kind of an instance: StateHolder keeps one of kind 6; no line reads a member of it. */
    public final byte kind;

    public ObjectUtils(byte kind) {
        this.kind = kind;
    }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
