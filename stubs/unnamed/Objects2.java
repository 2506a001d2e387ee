package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Kotlin's runtime helpers (kotlin.jvm.internal.Intrinsics) under the name the code
 * uses; each member hands on to the served stdlib. media3's MpegAudioUtil.getFrameSize is merged
 * under the same name (frameHeaderSize).
 */
public final class Objects2 {
    /** A sketch panel's content under this holder's name (ComposableLambdaDispatcher kind 24; see SketchPanelContents). */
    public static final SketchPanelContents DEFAULT = SketchPanelContents.KIND_24;

    /** The kind of the merged Room DAO helper a DAO holds under this name (PlaylistTrackStore's 3, CachedLongReader's 4); no DAO reads it. */
    public final byte kind;

    private Objects2() { this.kind = 0; }

    public Objects2(byte kind) { this.kind = kind; }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask (see LyricsUiHelpers.spring). */
    public static androidx.compose.animation.core.SpringSpec<Object> spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return LyricsUiHelpers.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsSafe(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean safeEquals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean isEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalValues(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsNullSafe(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean e(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsHash(Object a, int b) { return Intrinsics.areEqual(a, (Integer) b); }
    public static int compare(long a, long b) { return Intrinsics.compare(a, b); }
    public static void requireNonNull(Object value) { Intrinsics.checkNotNull(value); }
    public static String lowercase(String s) { return s.toLowerCase(Locale.ROOT); }
    /** An int packed into the long a LongResult holds (the value itself, widened). */
    public static long packValue(int value) { return value; }
    public static long bitMask(int value) { return value; }

    /** Room's DBUtil.performBlocking: runs the block on the database's connection (see LocalDatabase.runQuery). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object execute(LocalDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return db.runQuery(readOnly, inTransaction, block);
    }

    /** The same (DBUtil.performBlocking) under the name CachedLongReader calls it by. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runQuery(LocalDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return db.runQuery(readOnly, inTransaction, block);
    }

    /** The same (DBUtil.performBlocking) over a work database, which holds its work in memory and is handed itself (see RoomCalls.runQuery). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object performBlocking(androidx.work.impl.WorkDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return RoomCalls.runQuery(db, readOnly, inTransaction, block);
    }

    /** performBlocking under the name WorkerTask calls it by. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object performQuery(androidx.work.impl.WorkDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return performBlocking(db, readOnly, inTransaction, block);
    }

    /** Room's DBUtil.performSuspending: the same, suspending while the block runs off the caller's thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInTransaction(LocalDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return db.perform(readOnly, inTransaction, block, continuation);
    }

    /** Compose animation's tween; bit 1 of mask leaves delayMillis at 0, bit 2 easing at FastOutSlowIn. */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.core.TweenSpec<Object>(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
            (mask & 4) != 0 ? androidx.compose.animation.core.AnimationKt.getFastOutSlowInEasing() : easing);
    }

    /** Compose animation's infiniteRepeatable (the start offset is not kept: the stand-in does not run the animation). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec infiniteRepeatable(androidx.compose.animation.core.AnimationSpec animation,
            androidx.compose.animation.core.RepeatMode repeatMode, long initialStartOffset, int mask) {
        return new androidx.compose.animation.core.InfiniteRepeatableSpec<Object>(animation,
            (mask & 2) != 0 ? androidx.compose.animation.core.RepeatMode.Restart : repeatMode);
    }

    /** CompositionLocalProvider: content composed with every value provided (under both names the code calls it by). */
    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue[] values, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideAll(values, content, composer, changed);
    }

    public static void provideAll(androidx.compose.runtime.ProvidedValue[] values, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideAll(values, content, composer, changed);
    }

    private static LabelStyle defaultIcon;

    /** The listen session's host badge icon, named by its getter (its vector is not given); built once. */
    public static LabelStyle defaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = new ImageVectorBuilder("Objects2.defaultIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        }
        return defaultIcon;
    }

    /** CompositionLocalProvider(value, content): the content composed with the value provided. */
    public static void render(androidx.compose.runtime.ProvidedValue<?> value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSupport.provideOne(value, content, composer, changed);
    }

    /** media3 MpegAudioUtil's tables, as Mp3FrameHeader (its Header) reads them: MIME type by layer, sample rates, bitrates. */
    public static final String[] LAYER_NAMES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    public static final int[] BITRATES_MPEG1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_MPEG2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_MPEG1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_MPEG1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_MPEG2_L23 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    /** The size in bytes of the MPEG audio frame whose 4-byte header this is, or -1 if it is not a valid header. */
    public static int frameHeaderSize(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) return -1;
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int samplingRateIndex = (header >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || samplingRateIndex == 3) return -1;
        int samplingRate = SAMPLE_RATES[samplingRateIndex];
        if (version == 2) {
            samplingRate /= 2;
        } else if (version == 0) {
            samplingRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            int bitrate = version == 3 ? BITRATES_MPEG1_L1[bitrateIndex - 1] : BITRATES_MPEG2_L1[bitrateIndex - 1];
            return (12 * bitrate / samplingRate + padding) * 4;
        }
        int bitrate = version == 3 ? (layer == 2 ? BITRATES_MPEG1_L2[bitrateIndex - 1] : BITRATES_MPEG1_L3[bitrateIndex - 1]) : BITRATES_MPEG2_L23[bitrateIndex - 1];
        if (version == 3) return 144 * bitrate / samplingRate + padding;
        return (layer == 1 ? 72 : 144) * bitrate / samplingRate + padding;
    }
}
