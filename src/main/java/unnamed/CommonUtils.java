/*
 * Static helpers for an Android app built on a composer-driven UI. The class covers composable
 * entry points, packed-geometry and key-event conversions, emoji font provider lookup, a cached
 * lock icon and cached blur effects, WAV chunk scanning, MIME type parsing, header reading and
 * coroutine database transactions. Shared state is static: the static initializer builds the
 * wrapped lambdas, keys and constants once, getLockIcon memoizes into lockIcon, and reflection
 * handles are cached in AutofillView fields. Each composable follows one shape: start a group,
 * build a changed mask, run or skip the body, then attach a restart block. runInTransaction and
 * runTransaction both route through runInTransactionInternal for the work that must leave the
 * caller's thread.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.RenderEffect;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract with only static members, so it serves as a namespace and cannot be instantiated
 * directly.
 */
public abstract class CommonUtils {
    public static LabelStyle cachedIconAlt;
    /**
     * Memo for getLockIcon: null until the first call builds the vector, then returned on every
     * later call.
     */
    public static LabelStyle lockIcon;
    public static final SentinelLock sentinelLock = new SentinelLock();
    /**
     * Each token is set once in the static initializer and pairs a fixed int key with a content
     * lambda chosen by a byte tag.
     */
    public static final ComposableLambda2 tokenB;
    public static final ComposableLambda2 tokenC;
    public static final ComposableLambda2 tokenD;
    public static final ComposableLambda2 tokenE;
    public static final ComposableLambda2 tokenF;
    public static final ComposableLambda2 tokenG;
    public static final ComposableLambda2 tokenH;
    public static final ComposableLambda2 tokenI;
    public static final ComposableLambda2 tokenJ;
    public static final ComposableLambda2 tokenK;
    public static final ComposableLambda2 tokenL;
    public static final ComposableLambda2 tokenM;
    public static final ComposableLambda2 tokenN;
    public static final ComposableLambda2 tokenO;
    public static final ComposableLambda2 tokenP;
    public static final ComposableLambda2 tokenQ;
    public static final ComposableLambda2 tokenR;
    public static final ComposableLambda2 tokenS;
    /**
     * Built in the static initializer from the pair 48 and 26.
     */
    public static final DeckChromeSpec sizeSmall;
    public static final WhitePoint whitePointA;
    public static final WhitePoint whitePointB;
    public static final WhitePoint whitePointC;
    public static final WhitePoint whitePointD;
    public static final float[] whitePointRgb;
    /**
     * Named keys, each with a boolean flag and a lambda; AccessibilityClassName is the only one of
     * the three built with true.
     */
    public static final ColumnKey testTagsAsResourceId;
    public static final ColumnKey accessibilityClassName;
    public static final ColumnKey credentialRequest;
    /**
     * Fixed 14-byte arrays, built once in the static initializer.
     */
    public static final byte[] bytesA;
    public static final byte[] bytesB;

    static {
        // The result is discarded, so only the constructor runs here.
        new DeckChromeSpec(40.0f, 22.0f);
        sizeSmall = new DeckChromeSpec(48.0f, 26.0f);
        whitePointA = new WhitePoint(0.31006f, 0.31616f);
        whitePointB = new WhitePoint(0.34567f, 0.3585f);
        whitePointC = new WhitePoint(0.32168f, 0.33767f);
        whitePointD = new WhitePoint(0.31271f, 0.32902f);
        whitePointRgb = new float[]{0.964212f, 1.0f, 0.825188f};
        testTagsAsResourceId = new ColumnKey("TestTagsAsResourceId", false, new MergeLambda((byte) 7));
        accessibilityClassName = new ColumnKey("AccessibilityClassName", true, new PropertyLambda((byte) 29));
        credentialRequest = new ColumnKey("CredentialRequest", false, new MergeLambda((byte) 8));
        bytesA = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
        bytesB = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};
        tokenB = new ComposableLambda2(false, -550433363, new ScreenContentLambda5((byte) 7));
        tokenC = new ComposableLambda2(false, 1174858758, new ScreenContentLambda5((byte) 8));
        tokenD = new ComposableLambda2(false, 1076253821, new PresetSpecSeedA((byte) 7));
        tokenE = new ComposableLambda2(false, -1986416234, new ScreenContentLambda5((byte) 9));
        tokenF = new ComposableLambda2(false, 1321968373, new ScreenContentLambda5((byte) 10));
        tokenG = new ComposableLambda2(false, 1243620329, new PlaylistContentLambda2((byte) 15));
        tokenH = new ComposableLambda2(false, 55887814, new PlaylistContentLambda2((byte) 22));
        tokenI = new ComposableLambda2(false, 135471598, new PlaylistContentLambda2((byte) 23));
        tokenJ = new ComposableLambda2(false, -142191221, new PlaylistContentLambda2((byte) 24));
        tokenK = new ComposableLambda2(false, -747507310, new PlaylistContentLambda2((byte) 25));
        tokenL = new ComposableLambda2(false, 302846511, new PlaylistContentLambda2((byte) 26));
        tokenM = new ComposableLambda2(false, -526548393, new PlaylistContentLambda2((byte) 27));
        tokenN = new ComposableLambda2(false, -1072545100, new PlaylistContentLambda2((byte) 16));
        tokenO = new ComposableLambda2(false, 490551955, new PlaylistContentLambda2((byte) 17));
        tokenP = new ComposableLambda2(false, -1695321579, new PlaylistContentLambda2((byte) 18));
        tokenQ = new ComposableLambda2(false, 2053649010, new PlaylistContentLambda2((byte) 19));
        tokenR = new ComposableLambda2(false, 2030059354, new PlaylistContentLambda2((byte) 20));
        tokenS = new ComposableLambda2(false, 113201256, new PlaylistContentLambda2((byte) 21));
    }

    /**
     * Composes a themed box whose content lambda captures surfaceState, modifier2, contentState
     * and a state remembered from themeSource. Each argument adds two mask bits, the high one when
     * the composer reports it changed (4, 32, 256, 2048) and the low one otherwise (2, 16, 128,
     * 1024), ORed with the caller's bits in i. Example: nothing changed and i = 0 gives i2 = 1170,
     * and 1170 & 1171 = 1170, so shouldExecute gets false as its second argument and the body can
     * be skipped.
     */
    public static final void ThemedSurface(ThemeSource themeSource, Modifier2 modifier2, SurfaceState surfaceState, ContentState contentState, Composer composer, int i) {
        composer.startReplaceableGroup(1055276397);
        int i2 = (composer.changedInstance(themeSource) ? 4 : 2) | i | (composer.changed(modifier2) ? 32 : 16) | (composer.changed(surfaceState) ? 256 : 128) | (composer.changed(contentState) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            MutableState rememberMutableState = MathUtils.rememberMutableState(themeSource, composer);
            ActionIcons.ThemedBox(ComposableLambda.rememberComposableLambda(-933153643, new ScreenContentLambda2(surfaceState, modifier2, contentState, rememberMutableState, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, it gets a block holding the same arguments so the
        // composer can re-invoke this function on its own.
        ScopeUpdate d = composer.endRestartGroup();
        if (d != null) {
            d.updateBlock = new ContentLambda6(themeSource, modifier2, surfaceState, contentState, i, (byte) 7);
        }
    }

    /**
     * Unwraps instead of wrapping: an executor that is a DispatcherExecutor with a non-null
     * dispatcher hands that dispatcher back. Any other executor, or one whose dispatcher is null,
     * gets a new ExecutorDispatcher. A dispatcher-to-executor round trip therefore does not stack
     * wrappers.
     */
    public static final DispatcherBase asCoroutineDispatcher(Executor executor) {
        DispatcherBase dispatcher;
        DispatcherExecutor dispatcherExecutor = executor instanceof DispatcherExecutor ? (DispatcherExecutor) executor : null;
        return (dispatcherExecutor == null || (dispatcher = dispatcherExecutor.dispatcher) == null) ? new ExecutorDispatcher(executor) : dispatcher;
    }

    /**
     * ContentScale's single factor for a source size in a destination size (each two floats packed in
     * a long, width high): the smaller of the two ratios, so the whole source fits.
     */
    public static final float scaleFactorBetween(long srcSize, long dstSize) {
        // Example: source 200 by 100 and destination 100 by 100 give widthScale 0.5 and
        // heightScale 1.0, so 0.5 is returned. A zero source side makes float division produce
        // Infinity or NaN; Math.min passes a NaN through.
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        return Math.min(widthScale, heightScale);
    }

    /**
     * Returns -1 when i equals i2. Otherwise it passes f + f2 * max(i - 2, 0) + f3 * (i - 1 capped
     * at 1) to roundToPx. Example: f = 10, f2 = 20, f3 = 5, i = 4 gives 10 + 40 + 5 = 55. With i =
     * 1 only f remains. With i = 0 the cap leaves -1, so the sum is f - f3.
     */
    public static final int calculateIndex(float f, float f2, float f3, int i, int i2) {
        if (i == i2) {
            return -1;
        }
        int i3 = i - 2;
        int i4 = i - 1;
        return ButtonLayouts.roundToPx(f3 * (i4 <= 1 ? i4 : 1) + (f2 * (i3 < 0 ? 0 : i3) + f));
    }

    // Offset of the span [start, end] against the given position, depending on direction.
    public static final int clampedOffset(int position, int start, int end, boolean reverse) {
        // Forward with start <= position yields the distance from start. Example: start 2, end 10,
        // position 5 gives 3.
        if (start < end) {
            if (!reverse) {
                if (start <= position) {
                    return position - start;
                }
            } else if (end - start > position) {
                return position;
            }
            // Reached when position lies before start going forward, or past the span length in
            // reverse. Forward then returns position if it is below the span length, else 0: start
            // 2, end 10, position 1 gives 1. In reverse, position 9 fails 8 > 9 and falls to
            // position - start = 7.
            if (!reverse) {
                if (end - start > position) {
                    return position;
                }
                return 0;
            }
            if (start <= position) {
                return position - start;
            }
        } else if (reverse) {
            return 0;
        }
        return end - start;
    }

    /**
     * Finds the first content provider answering the emoji font load action whose application has
     * flag bit 1 (ApplicationInfo.FLAG_SYSTEM) set. From its authority, package and signing
     * certificates it builds a font request. Returns null when no such provider exists or its
     * package cannot be found.
     */
    public static EmojiConfig findEmojiFontProvider(Context context) {
        // Picks the signature reader by SDK level: the level 28 helper or the older one. Both are
        // used only through getSigningSignatures.
        EmptyMarker2 apiLevel28Helper = Build.VERSION.SDK_INT >= 28 ? new ApiLevel28Helper((byte) 9) : new EmptyMarker2((byte) 9);
        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it2 = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo;
        while (true) {
            // A non-null provider that fails the system-flag test does not end the loop. Because
            // providerInfo is reassigned on every pass, running out of entries always leaves it
            // null.
            if (!it2.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it2.next().providerInfo;
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    break;
                }
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String str = providerInfo.authority;
                String str2 = providerInfo.packageName;
                Signature[] signingSignatures = apiLevel28Helper.getSigningSignatures(packageManager, str2);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signingSignatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All certificates of the package go in as one set, wrapped in a singleton list.
                // The two nulls leave the other request fields unset.
                fontRequest = new FontRequest(str, str2, "emojicompat-emoji-font", null, null, Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged and turned into a null request, so the caller sees
                // null rather than an exception.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        }
        if (fontRequest != null) {
            return new EmojiConfig(new EmojiFontLoader(context, fontRequest));
        }
        return null;
    }

    /**
     * Builds the 24 by 24 rounded lock vector from three closed subpaths on the first call, stores
     * it in lockIcon and returns the cached object afterwards.
     */
    public static final LabelStyle getLockIcon() {
        LabelStyle imageVector = lockIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int blendMode = BlendModes.defaultMode;
        SolidColor solidColor = new SolidColor(Color2.DEFAULT);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(18.0f, 8.0f);
        pathBuilder.horizontalLineTo(-1.0f);
        pathBuilder.lineTo(17.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        pathBuilder.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.lineTo(6.0f, 8.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineTo(12.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 10.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.quadToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.quadToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.quadToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.0f, 8.0f);
        pathBuilder.lineTo(9.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.quadToRelative(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.lineTo(9.0f, 8.0f);
        pathBuilder.close();
        // All three subpaths go in as one path node list with a single solid fill of the default
        // color.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        LabelStyle build = builder.build();
        lockIcon = build;
        return build;
    }

    /**
     * Looks up or builds a blur RenderEffect keyed by a BlurSpec made from the config. The radius
     * is multiplied by scale before conversion: radius 20 dp at scale 0.5 becomes dpToPx(10). A
     * negative alpha is clamped to 0. On a cache miss the effect is built, stored and returned, so
     * equal specs later share one effect.
     */
    public static final RenderEffect createBlurRenderEffect(BlurRenderState blurRenderState, BlurRenderSource blurRenderSource, ComposeBlurConfig composeBlurConfig) {
        BlurRenderCache cache = blurRenderState.cache;
        DensityConverter density = AlbumScaffold.findOwner(blurRenderSource.node).density;
        float f = composeBlurConfig.alpha;
        // Fails right here with a NullPointerException if the owner has no density.
        density.getClass();
        List list = composeBlurConfig.tints;
        if (!list.isEmpty()) {
            for (TintFilter tintFilter : (List<TintFilter>) list) {
            }
        }
        if (!list.isEmpty()) {
            for (TintFilter tintFilter : (List<TintFilter>) list) {
            }
        }
        BlurSpec blurSpec = new BlurSpec(density.dpToPx(composeBlurConfig.radius * composeBlurConfig.scale), f > 0.0f ? f : 0.0f, composeBlurConfig.scale, 0L, 0L, list, composeBlurConfig.mode, composeBlurConfig.tileMode, composeBlurConfig.flags);
        RenderEffect renderEffect = (RenderEffect) cache.get(blurSpec);
        if (renderEffect != null) {
            return renderEffect;
        }
        // endSection sits in a finally block so a throwing build still closes the trace section it
        // opened on this thread.
        Trace.beginSection("HazeBlur-createRenderEffect");
        RenderEffect buildBlurEffect;
        try {
            buildBlurEffect = AppHelpers.buildBlurEffect((Context) BuildAlbumKey.consume(blurRenderSource.node, CompositionLocalsHolder.LocalContext), density, composeBlurConfig);
        } finally {
            Trace.endSection();
        }
        // Only successful builds reach the cache; an exception from the build propagates before
        // this put.
        cache.put(blurSpec, buildBlurEffect);
        return buildBlurEffect;
    }

    /**
     * Reads chunk headers until one has id i and returns that header without skipping its payload.
     * Every other chunk is skipped, header and padded body included. Example: size 13 is odd, so
     * 13 + 9 = 22 bytes are skipped. End-of-input behaviour is whatever WavChunkHeader.read and
     * skipFully raise.
     */
    public static WavChunkHeader readWavChunk(int i, ExtractorInput extractorInput, ByteArrayBuffer byteBuffer2) throws InterruptedIOException, UnsupportedEncodingException, InputReadException, PacketException, StreamSourceException {
        WavChunkHeader read = WavChunkHeader.read(extractorInput, byteBuffer2);
        while (true) {
            int i2 = read.id;
            if (i2 != i) {
                FormatHelpers.logValue("Ignoring unknown WAV chunk: ", i2, "WavHeaderReader");
                long size = read.size;
                long j = 8L + size;
                // Chunks are padded to an even length.
                if (size % 2L != 0L) {
                    j = 9L + size;
                }
                // skipFully takes an int, so a skip length above Integer.MAX_VALUE is rejected
                // instead of being cast into a negative count.
                if (j > 2147483647L) {
                    throw PacketException.create("Chunk is too large (~2GB+) to skip; id: " + i2);
                }
                extractorInput.skipFully((int) j, false);
                read = WavChunkHeader.read(extractorInput, byteBuffer2);
            } else {
                return read;
            }
        }
    }

    /**
     * Builds a user-facing summary from the enqueued, skipped and limitReached fields. With
     * enqueued > 0 the message starts with the count, then adds the limit sentence when the limit
     * was hit, or else the skipped count when it is positive; the two additions never both appear.
     * Example: enqueued 3, skipped 2, no limit gives the count message followed by ", 2" and the
     * skipped word. With nothing enqueued, the limit, skipped and fallback messages are tried in
     * that order.
     */
    public static final String describeQueueResult(PlaylistDownloadResult queueResult) {
        queueResult.getClass();
        int skippedCount = queueResult.skipped;
        boolean limitReached = queueResult.limitReached;
        int addedCount = queueResult.enqueued;
        if (addedCount > 0) {
            StringBuilder builder = new StringBuilder(FormatHelpers.join(addedCount,
                    " \u0442\u0440\u0435\u043a\u043e\u0432 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u043e \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u044c"));
            if (limitReached) {
                builder.append(". \u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442 \u043b\u0438\u043c\u0438\u0442 \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430.");
            }
            if (skippedCount > 0 && !limitReached) {
                builder.append(", " + skippedCount + " \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043e");
            }
            return builder.toString();
        }
        if (limitReached) {
            return "\u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442 \u043b\u0438\u043c\u0438\u0442 \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430. \u041d\u043e\u0432\u044b\u0435 \u0442\u0440\u0435\u043a\u0438 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u044b.";
        }
        if (skippedCount > 0) {
            return "\u0412\u0441\u0435 \u0442\u0440\u0435\u043a\u0438 \u0443\u0436\u0435 \u0441\u043a\u0430\u0447\u0430\u043d\u044b \u0438\u043b\u0438 \u0441\u0442\u043e\u044f\u0442 \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u0438.";
        }
        return "\u041d\u0435\u0442 \u0442\u0440\u0435\u043a\u043e\u0432, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0444\u043b\u0430\u0439\u043d.";
    }

    /**
     * Reads the debug.layout system property through the hidden SystemProperties.getBoolean,
     * defaulting to false. The Class and Method are cached in AutofillView fields, so the
     * reflective lookups happen at most once while they succeed. Any exception, or a non-Boolean
     * result, yields false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (AutofillView.systemPropertiesClass == null) {
                AutofillView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            if (AutofillView.getBooleanMethod == null) {
                Class cls = AutofillView.systemPropertiesClass;
                AutofillView.getBooleanMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Method method = AutofillView.getBooleanMethod;
            Object invoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            Boolean bool = invoke instanceof Boolean ? (Boolean) invoke : null;
            return bool != null ? Intrinsics.areEqual(bool, Boolean.TRUE) : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The key is checked first, so when both are null the message reports the key.
     */
    public static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + obj2);
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    public static final Object collectOnce(Flow flow, Function2 function2, Continuation continuation) {
        // kotlinx.coroutines' collectLatest (its mapLatest channel flow, unbuffered, collected by a
        // no-op collector), which the served library runs.
        Object collect = kotlinx.coroutines.flow.FlowKt.collectLatest(flow, function2, continuation);
        Unit unit = Unit.INSTANCE;
        // Normalizes the outcome: the suspension marker passes through unchanged, and any
        // completed result is replaced by Unit.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = unit;
        }
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
    }

    /**
     * Uses the character right after each valid range as an exclusive bound: ':' follows '9', 'g'
     * follows 'f' and 'G' follows 'F'. Subtracting 'W' (= 'a' - 10) or '7' (= 'A' - 10) maps
     * letters to 10 through 15. Example: 'c' gives 99 - 87 = 12, as does 'C' with 67 - 55.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - '7';
    }

    /**
     * A null id is reported through reportError; if that call returns, null is returned.
     */
    public static String normalizeAppId(String str) {
        if (str != null) {
            return new AppIdNormalizer(str, null, (byte) 13).normalize();
        }
        CoroutineErrors.reportError("applicationId cannot be null");
        return null;
    }

    /**
     * Invalidates everything cached for blur rendering. The effect cache is evicted with -1,
     * generation advances by one, and every cached bitmap, effect, size, source and radius field
     * is nulled, so the next render has to rebuild from scratch.
     */
    public static final void resetState(BlurRenderState blurRenderState) {
        BlurRenderCache blurRenderCache = blurRenderState.cache;
        blurRenderCache.evict(-1);
        blurRenderState.generation++;
        BlurCacheState blurCacheState = blurRenderState.cacheState;
        blurCacheState.cachedBitmap = null;
        blurCacheState.cachedEffect = null;
        blurCacheState.cachedWidth = null;
        blurCacheState.cachedHeight = null;
        blurCacheState.cachedSource = null;
        blurCacheState.cachedRadius = null;
    }

    /**
     * Requires both counts to be positive and minLines <= maxLines. Example: (0, 5) fails the
     * first check and (3, 2) the second. If fail returns instead of throwing, both checks still
     * run, so one call can report both.
     */
    public static final void validateLineRange(int i, int i2) {
        boolean z = i > 0 && i2 > 0;
        final int i3 = i2;
        final int i4 = i;
        if (!z) {
            Preconditions.fail("both minLines " + i + " and maxLines " + i2 + " must be greater than zero");
        }
        if (!(i <= i2)) {
            Preconditions.fail("minLines " + i4 + " must be less than or equal to maxLines " + i3);
        }
    }

    /**
     * Wraps the friend request content in a surface with 12 of padding on every side. A Boolean
     * state starting at false is remembered once through the EMPTY sentinel, so it survives
     * recomposition and is captured by the content lambda. The skip test uses mask 147 over bit 0
     * and the three argument pairs.
     */
    public static final void HazeEffectContainer(FriendRequestDto friendRequest, Function0 function0, Function0 function02, Composer composer, int i) {
        composer.startReplaceableGroup(795230691);
        int i2 = (composer.changed(friendRequest) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16) | (composer.changedInstance(function02) ? 256 : 128);
        if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = MathUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            ButtonKt.Surface(null, null, new EdgeInsets(12.0f, 12.0f, 12.0f, 12.0f), ComposableLambda.rememberComposableLambda(1035611532, new ScreenContentLambda2(friendRequest, function0, function02, mutableState, (byte) 4), composer), composer, 3456, 3);
        }
        ScopeUpdate d = composer.endRestartGroup();
        if (d == null) {
            return;
        }
        d.updateBlock = new ActionLambda3(friendRequest, function0, function02, i, (byte) 7);
    }

    public static final Modifier2 withLayerModifier(Modifier2 modifier2, Function1 function1) {
        return ModifierKt.graphicsLayer(modifier2, function1);
    }

    /**
     * Maps the Android key code through convertKeyCode; the event's action and modifiers are
     * ignored.
     */
    public static final long toComposeKey(KeyEvent keyEvent) {
        return AlbumScaffold.convertKeyCode(keyEvent.getKeyCode());
    }

    /**
     * Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; every other action, ACTION_MULTIPLE
     * included, becomes 0.
     */
    public static final int keyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    /**
     * Places the view at its layout node's offset rounded to whole pixels, keeping its measured
     * size. Example: offset (10.6, 3.2) with a 100 by 40 measurement lays out at (11, 3, 111, 43).
     */
    public static final void layoutToBounds(PlaceableView placeableView, MeasuredLayout arrangement) {
        long packedOffset = ((LayoutMeasurement) arrangement.layoutInfo.node).getPackedOffset(0L);
        final int round = Math.round(Float.intBitsToFloat((int) (packedOffset >> 32)));
        final int round2 = Math.round(Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
        placeableView.layout(round, round2, placeableView.getMeasuredWidth() + round, placeableView.getMeasuredHeight() + round2);
    }

    /**
     * Produces a state that starts at null and takes each value emitted by a channel flow over the
     * holder's source.
     */
    public static final MutableState currentWindowState(ListenerHolder listenerHolder, Composer composer) {
        return DateIcons.produceState(new ChannelFlow(listenerHolder.source.holder, null), null, composer, 48, 2);
    }

    /**
     * Shows friend requests collected as state inside an animated, full-width section whose
     * visibility follows a remembered Boolean that starts at false. The coroutine scope and that
     * Boolean are remembered once. The effect lambda and the visibility action are rebuilt only
     * when authState (or the scope, for the action) changes, which keeps the same instances across
     * ordinary recompositions.
     */
    public static final void SwitchRow(SocialRepository authState, Function0 function0, Composer composer, int i) {
        // Both calls are null checks that throw before any composer group is opened.
        authState.getClass();
        function0.getClass();
        composer.startReplaceableGroup(1082880187);
        int i2 = (composer.changedInstance(authState) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16);
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            MutableState collectAsState = StateFlows.collectAsState(authState.getFriendRequests(), composer);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = BaseRead.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope3 = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = MathUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            // The bits (i2 & 14) == 4 mean authState was already found changed, which avoids
            // asking the composer again.
            int i3 = i2 & 14;
            boolean changed = i3 == 4 || composer.changedInstance(authState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SwitchRowEffect(authState, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            BaseRead.LaunchedEffect(composer, Unit.INSTANCE, (Function2) rememberedValue3);
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            boolean changed2 = composer.changedInstance(coroutineScope3) | (i3 == 4 || composer.changedInstance(authState));
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new SwitchRowAction(coroutineScope3, authState, mutableState, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            AlbumScaffold.AnimatedVisibility(booleanValue, (Function0) rememberedValue4, SizeModifiers.fillMaxWidth(ModifierCompanion.companion, 1.0f), ComposableLambda.rememberComposableLambda(-1447304511, new ScreenContentLambda2(function0, collectAsState, coroutineScope3, authState, (byte) 3), composer), composer, 3456, 0);
        }
        ScopeUpdate d = composer.endRestartGroup();
        if (d != null) {
            d.updateBlock = new SwitchRowUpdate(authState, function0, i, (byte) 0);
        }
    }

    /**
     * Depth-first, preorder search for the view whose hidden accessibility view id equals i,
     * comparing the boxed result against the boxed int. The Method is looked up once, made
     * accessible and cached in AutofillView. On SDK 29 and above the method always returns null,
     * and reflection failures propagate as the declared exceptions.
     */
    public static View findViewByAccessibilityId(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 29) {
            Method method = AutofillView.accessibilityViewIdMethod;
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", (Class<?>[]) null);
                AutofillView.accessibilityViewIdMethod = method;
                method.setAccessible(true);
            }
            if (Intrinsics.areEqual(method.invoke(view, (Object[]) null), i)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View found = findViewByAccessibilityId(viewGroup.getChildAt(i2), i);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when both this node and the owner's measurement are attached and the point lies
     * inside the rectangle from the owner's offset spanning this node's size, edges included. The
     * size packs int width and height; the point packs float x and y. Example: offset (10, 20) and
     * size 100 by 50 accept x in [10, 110] and y in [20, 70], so (110, 70) is inside.
     */
    public static final boolean isPointInBounds(LayoutCoordinate layoutCoordinate, long j) {
        if (layoutCoordinate.node.isAttached) {
            LayoutMeasurement d = (LayoutMeasurement) AlbumScaffold.findOwner(layoutCoordinate).layoutInfo.node;
            if (d.measureResult.isAttached) {
                long packedOffset = d.getPackedOffset(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (packedOffset >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
                long j2 = layoutCoordinate.size;
                float intBitsToFloat3 = (int) (j2 & 4294967295L) + intBitsToFloat2;
                float intBitsToFloat4 = Float.intBitsToFloat((int) (j >> 32));
                if (intBitsToFloat <= intBitsToFloat4 && intBitsToFloat4 <= (int) (j2 >> 32) + intBitsToFloat) {
                    float intBitsToFloat5 = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 <= intBitsToFloat5 && intBitsToFloat5 <= intBitsToFloat3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Prefers the UTF-8 header. Its value is trimmed and, when non-blank, loses a leading UTF-8''
     * charset prefix in either case and is URL-decoded as UTF-8, where '+' becomes a space.
     * Example: UTF-8''caf%C3%A9 becomes café. A failed decode or a blank result falls back to the
     * plain header, trimmed; if that is blank or absent too, null is returned.
     */
    public static final String getQualityLabel(HttpURLConnection httpURLConnection) {
        String headerField = httpURLConnection.getHeaderField("x-aoi-quality-label-utf8");
        String headerField2 = httpURLConnection.getHeaderField("x-aoi-quality-label");
        String result = null;
        String decoded;
        if (headerField != null) {
            String obj = StringUtils.trim(headerField).toString();
            if (obj != null) {
                if (StringUtils.isBlank(obj)) {
                    obj = null;
                }
                if (obj != null) {
                    String stripped = StringUtils.removePrefix(StringUtils.removePrefix(obj, "UTF-8''"), "utf-8''");
                    Object str;
                    try {
                        str = URLDecoder.decode(stripped, Charsets.UTF_8.name());
                    } catch (Throwable th) {
                        // Decoding errors are captured as a FailureResult value instead of thrown,
                        // then turned into null on the next line.
                        str = new FailureResult(th);
                    }
                    String str2 = (String) (str instanceof FailureResult ? null : str);
                    if (str2 == null || (decoded = StringUtils.trim(str2).toString()) == null || StringUtils.isBlank(decoded)) {
                        decoded = null;
                    }
                } else {
                    decoded = null;
                }
            } else {
                decoded = null;
            }
        } else {
            decoded = null;
        }
        if (decoded == null) {
            if (headerField2 != null) {
                String obj3 = StringUtils.trim(headerField2).toString();
                if (obj3 != null && !StringUtils.isBlank(obj3)) {
                    result = obj3;
                }
            }
        } else {
            result = decoded;
        }
        return result;
    }

    /**
     * Reads the first chunk header and rejects any id outside the two accepted values. The next 4
     * bytes are then read into the same buffer, rewound and read as an int, and must match the
     * expected form type. Input is consumed in every case, so callers must be able to rewind or
     * peek.
     */
    public static boolean isWavHeader(ExtractorInput extractorInput) throws InterruptedIOException, UnsupportedEncodingException, InputReadException, PacketException, StreamSourceException {
        ByteArrayBuffer byteBuffer2 = new ByteArrayBuffer(8);
        int i = WavChunkHeader.read(extractorInput, byteBuffer2).id;
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        extractorInput.readFully(byteBuffer2.data, 0, 4, false);
        byteBuffer2.setPosition(0);
        int readInt = byteBuffer2.readInt();
        if (readInt != 1463899717) {
            AudioConfig.logWarning("WavHeaderReader", "Unsupported form type: " + readInt);
            return false;
        }
        return true;
    }

    /**
     * Parses a media type string. The primary pattern must match from index 0, and its type and
     * subtype groups are lowercased with Locale.ROOT so the default locale cannot change case
     * mapping. Parameters are then matched one after another from just past the previous match and
     * stored as flat name, value pairs. A position with no parameter match throws
     * IllegalArgumentException naming the unparsed remainder; a missing primary match is reported
     * through reportError and null is returned.
     */
    public static MimeType parseMimeType(String str) {
        str.getClass();
        MatchResult c = MimeType.PRIMARY.find(0, str);
        if (c == null) {
            CoroutineErrors.reportError(Strings.concatWith('\"', "No subtype found for: \"", str));
            return null;
        }
        String lowerCase = ((String) ((MatchGroupList) c.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String lowerCase2 = ((String) ((MatchGroupList) c.getGroupValues()).get(2)).toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        ArrayList arrayList = new ArrayList();
        int x = c.getRange().last;
        while (true) {
            // Starting at last + 1 makes each search begin on the character after the previous
            // match; the loop ends once that passes the end of the string.
            x++;
            if (x >= str.length()) {
                return new MimeType(str, lowerCase, lowerCase2, (String[]) arrayList.toArray(new String[0]));
            }
            MatchResult c2 = MimeType.PARAM.find(x, str);
            if (c2 != null) {
                MatchGroupCollection groups = c2.groups;
                MatchGroup nameGroup = groups.get(1);
                String name = nameGroup != null ? nameGroup.value : null;
                // A match without a name group just advances the position.
                if (name == null) {
                    x = c2.getRange().last;
                } else {
                    MatchGroup valueGroup = groups.get(2);
                    String value = valueGroup != null ? valueGroup.value : null;
                    // An absent plain value means the quoted group must be present; its null check
                    // throws otherwise.
                    if (value == null) {
                        MatchGroup quotedGroup = groups.get(3);
                        quotedGroup.getClass();
                        value = quotedGroup.value;
                    } else if (StringUtils.startsWithChar(value, '\'') && StringUtils.endsWithChar(value, '\'') && value.length() > 2) {
                        value = value.substring(1, value.length() - 1);
                    }
                    arrayList.add(name);
                    arrayList.add(value);
                    x = c2.getRange().last;
                }
            } else {
                String message = "Parameter is not formatted correctly: \"" + str.substring(x) + "\" for: \"" + str + "\"";
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Returns text of up to 5000 chars unchanged and cuts longer text at index 5000 through
     * substringFrom. When chars 4999 and 5000 form a surrogate pair, the cut moves to 4999 so the
     * pair is not split.
     */
    public static final CharSequence truncateText(CharSequence charSequence) {
        if (charSequence.length() <= 5000) {
            return charSequence;
        }
        int i = 5000 - 1;
        if (Character.isHighSurrogate(charSequence.charAt(i)) && Character.isLowSurrogate(charSequence.charAt(5000))) {
            return StringUtils.substringFrom(charSequence, i);
        }
        return StringUtils.substringFrom(charSequence, 5000);
    }

    /**
     * Zero passes; only negative values throw, with the given name leading the message.
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(new StringBuilder(str).append(" cannot be negative but was: ").append(i).toString());
        }
    }

    /**
     * Runs the block on a transaction thread. If the caller's context already carries a
     * DispatcherElement, the wrapped block runs there through withContext. Otherwise a cancellable
     * continuation is created and a TransactionRunnable is handed to the storage's serial
     * executor, which completes it later. A rejected submission cancels the continuation with an
     * IllegalStateException instead of throwing.
     */
    public static final Object runInTransactionInternal(Storage storage, Function1 function1, Continuation continuation) {
        final SharedFlowSlot sharedFlowSlot = new SharedFlowSlot(function1, null, (byte) 4);
        DispatcherElement dispatcherElement = (DispatcherElement) continuation.getContext().get(DispatcherElement.KEY);
        DispatcherBase dispatcherBase = dispatcherElement != null ? dispatcherElement.dispatcher : null;
        if (dispatcherBase != null) {
            return CoroutineLauncher.withContext(dispatcherBase, sharedFlowSlot, continuation);
        }
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        try {
            SerialExecutor serialExecutor = storage.transactionExecutor;
            if (serialExecutor != null) {
                final TransactionRunnable transactionRunnable = new TransactionRunnable(cancellableContinuation2, storage, sharedFlowSlot, (byte) 2);
                serialExecutor.execute(transactionRunnable);
            } else {
                // An executor that was never initialized fails here; the throw after it only
                // satisfies the compiler's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            cancellableContinuation2.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        // Holds either the finished value or the suspension marker; only the marker triggers the
        // debug probe.
        Object result = cancellableContinuation2.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final Object runInTransaction(Storage storage, Function1 function1, Continuation continuation) {
        // Wraps the block together with the storage before delegating, so the internal runner
        // receives a block tied to this storage.
        return runInTransactionInternal(storage, new TransformHelper(storage, function1, null, (byte) 8), continuation);
    }

    public static final Object runTransaction(Storage storage, Function1 function1, Continuation continuation) {
        // Already inside an open, ready transaction, the block runs directly on the current
        // coroutine. It also runs directly when the context has no TransactionElement; only a
        // context carrying one goes through runInTransactionInternal.
        if (storage.isOpenInternal() && storage.inTransaction() && storage.isReady()) {
            return function1.invoke(continuation);
        }
        if (continuation.getContext().get(TransactionElement.KEY) == null) {
            return function1.invoke(continuation);
        }
        return runInTransactionInternal(storage, function1, continuation);
    }
}
