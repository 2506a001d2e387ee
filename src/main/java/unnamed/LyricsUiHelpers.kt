/*
 * Gathers top-level helpers for a lyrics screen and for the layers under it. These cover Compose
 * text, selection-handle, popup, dialog-host and lyrics-report composables, a protobuf wire-format
 * decoder, conversion of Tink KMS-envelope parameters, cached rounded vector icons and small
 * stream and string utilities. Each decoder function reads from a byte array at a given position
 * and returns the next position. It hands the decoded value back through a shared DecoderRegisters
 * object (int1, long1, object1), so a caller must read the register before the next decode call
 * overwrites it. Each composable opens a restart group, packs per-parameter change flags into
 * dirty ints, skips its body when nothing changed and registers a restart lambda when it ends.
 * Lazily built values (icons, the background executor, checkbox colors) are cached in mutable
 * fields, and only backgroundExecutor guards its cache with a lock.
 */
@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import kotlin.math.max
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SubmitAoiLyricsRequestDto
import music.aoi.shared.api.SubmitAoiLyricsResponseDto
import music.aoi.shared.content.TextLinkValidator
import unnamed.Options as IntHolder // the report's mode is an int snapshot state; the class IntHolder is another thing
import kotlinx.coroutines.CoroutineScope

/**
 * Shared text for the three nesting checks in mergeGroupField, mergeMessageField and the group
 * case of decodeUnknownField. Each throws with it once registers.recursionDepth reaches 100. The
 * message mentions setRecursionLimit, but in these functions the limit is the fixed literal 100.
 */
private const val NESTING_MESSAGE =
    "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."

/**
 * Cache for fileDownloadIcon; null until the first call builds the vector, and the built instance
 * is returned from then on.
 */
var fileDownloadIconCache: LabelStyle? = null
/**
 * Cache for groupIcon, filled on its first call in the same way as fileDownloadIconCache.
 */
var groupIconCache: LabelStyle? = null
/**
 * Cache for libraryAddIcon, filled on its first call in the same way as the other icon caches.
 */
var libraryAddIconCache: LabelStyle? = null
/**
 * Set once by backgroundExecutor under its lock; every later call of that function returns this
 * same service.
 */
var backgroundExecutorService: ExecutorService? = null

/**
 * Bias -1 is the start edge and 1 the end edge of the bias range; selectionHandle passes startBias
 * or endBias to handlePopup as the popup alignment.
 */
val startBias = HorizontalBias(-1.0f)
val endBias = HorizontalBias(1.0f)
/**
 * Vertical counterparts of the two horizontal biases, -1 at the top and 1 at the bottom.
 */
val topBias = VerticalBias(-1.0f)
val bottomBias = VerticalBias(1.0f)
val indexedAction = IndexedAction2(10.toByte())

/**
 * Static lambda holders, each with a fixed int key and a small-int tag on its body object. They
 * are built with false as the first argument, while rememberComposableLambda builds its holders
 * with true, and only true holders invalidate their readers when the block is swapped.
 */
val composableLambda1 = ComposableLambdaHolder(false, 454049999, LyricsComposables(7.toByte()))
val composableLambda2 = ComposableLambdaHolder(false, 1000442640, LyricsComposables(12.toByte()))
val composableLambda3 = ComposableLambdaHolder(false, -1903381302, LyricsComposables(13.toByte()))
val composableLambda4 = ComposableLambdaHolder(false, 1143990956, DialogComposables(3.toByte()))
val composableLambda5 = ComposableLambdaHolder(false, 1826641813, DialogComposables(4.toByte()))
val composableLambda6 = ComposableLambdaHolder(false, 695976762, DialogComposables(5.toByte()))
val composableLambda7 = ComposableLambdaHolder(false, -227190664, DialogComposables(6.toByte()))
val composableLambda8 = ComposableLambdaHolder(false, 466530579, LyricsComposables(14.toByte()))
val composableLambda9 = ComposableLambdaHolder(false, -2142536782, LyricsComposables(8.toByte()))
val composableLambda10 = ComposableLambdaHolder(false, -821258147, LyricsComposables(9.toByte()))
val composableLambda11 = ComposableLambdaHolder(false, 1465325826, LyricsComposables(10.toByte()))
val composableLambda12 = ComposableLambdaHolder(false, 395020174, LyricsComposables(11.toByte()))
val composableLambda13 = ComposableLambdaHolder(false, -1931111978, IconComposables(4.toByte()))
val composableLambda14 = ComposableLambdaHolder(false, 1221864767, IconComposables(5.toByte()))
val composableLambda15 = ComposableLambdaHolder(false, -1519153863, RowComposables(16.toByte()))
val composableLambda16 = ComposableLambdaHolder(false, 2135954805, RowComposables(17.toByte()))
val composableLambda17 = ComposableLambdaHolder(false, 232964816, RowComposables(18.toByte()))
val composableLambda18 = ComposableLambdaHolder(false, -1832115247, RowComposables(19.toByte()))
val composableLambda19 = ComposableLambdaHolder(false, 989926924, RowComposables(20.toByte()))
val composableLambda20 = ComposableLambdaHolder(false, -1839994040, RowComposables(21.toByte()))
val composableLambda21 = ComposableLambdaHolder(false, 2003576964, RowComposables(22.toByte()))

/**
 * The corner badge of a selected playlist card (ComposeContentLambda2's card, in its top-end
 * surface): one Icon node; which icon it shows is not in the first commit.
 */
val badgeContent = ComposableLambda2(false, 1107186946, { composer: Any?, _: Any? ->
    androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Icon", null, null)
})
/**
 * The contents of a downloaded track's two action panels (PlaybackBarContent kind 0: the first shown
 * while the download is ready, the second always): one Icon node each; which icons they show is not in
 * the first commit.
 */
val headlineLarge = ComposableLambda2(false, "headlineLarge".hashCode(), { composer: Any?, _: Any? ->
    androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Icon", null, null)
})
/**
 * Same single Icon leaf as headlineLarge; both keys come from the hashCode of the name string
 * instead of a fixed int literal.
 */
val headlineMedium = ComposableLambda2(false, "headlineMedium".hashCode(), { composer: Any?, _: Any? ->
    androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Icon", null, null)
})
val composableLambda22 = ComposableLambdaHolder(false, 262548932, RowComposables(23.toByte()))
val composableLambda23 = ComposableLambdaHolder(false, -403536252, RowComposables(24.toByte()))
val composableLambda24 = ComposableLambdaHolder(false, -1117182045, RowComposables(25.toByte()))
val composableLambda25 = ComposableLambdaHolder(false, 957715144, RowComposables(26.toByte()))
val composableLambda26 = ComposableLambdaHolder(false, -625173515, IconComposables(6.toByte()))
val composableLambda27 = ComposableLambdaHolder(false, -886156789, RowComposables(27.toByte()))
val composableLambda28 = ComposableLambdaHolder(false, 12759114, RowComposables(28.toByte()))
val composableLambda29 = ComposableLambdaHolder(false, 1193722355, RowComposables(29.toByte()))
val composableLambda30 = ComposableLambdaHolder(false, -1697233312, IconComposables(7.toByte()))
val composableLambda31 = ComposableLambdaHolder(false, -1638148628, MiscComposables(0.toByte()))
val composableLambda32 = ComposableLambdaHolder(false, 176101381, RowComposables(15.toByte()))

val containerShape = ShapeToken.CornerLarge
val containerHeight = 56.0f

/**
 * Converters that register KMS-envelope parameters and keys with Tink's serialization layer. Each
 * serializer is bound to a Java class, and each parser is bound to the KmsEnvelopeAeadKey type
 * URL.
 */
val parametersSerializer = ParametersSerializerSpec(KmsEnvelopeParameters::class.java, SerializationCallbacks(16.toByte()))
val parametersParser = ParametersParserSpec(
    "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
    SerializationCallbacks(17.toByte())
)
/**
 * Key-level pair matching the parameter pair above, bound to the same type URL.
 */
val keySerializer = KeySerializerSpec(KmsEnvelopeKey::class.java, SerializationCallbacks(18.toByte()))
val keyParser = KeyParserSpec("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", SerializationCallbacks(19.toByte()))
val indexedHandler = IndexedHandler(10.toByte())
val wrappedCallback = WrappedCallback(2.toByte())
val emptyStackTrace = arrayOfNulls<StackTraceElement>(0)
/**
 * Installed as the handler of every KeyConfig that buildKeyConfig creates.
 */
val defaultKeyHandler = KeyHandler(1.toByte())

/** Reads varints into [list] for as long as the following tags equal [tag]. */
fun decodeRepeatedVarint32(
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    list: ProtoList,
    registers: DecoderRegisters
): Int {
    // The cast requires a ProtoIntList; passing any other ProtoList type throws
    // ClassCastException.
    val intList = list as ProtoIntList
    // position already points past the first tag, so the first value is read without a tag check.
    var pos = decodeVarint32(bytes, position, registers)
    intList.addInt(registers.int1)
    while (pos < limit) {
        // Peeks at the next tag. When it differs, the loop breaks and pos still points at that
        // tag, so the caller reads it again. Example: tag 8 and bytes [5, 8, 7, 16] from index 0
        // add 5 and 7, stop at 16, and return 3.
        val next = decodeVarint32(bytes, pos, registers)
        if (tag != registers.int1) {
            break
        }
        // Reads the value that follows the matched tag, starting just past it at next.
        pos = decodeVarint32(bytes, next, registers)
        intList.addInt(registers.int1)
    }
    return pos
}

/**
 * Decodes a base-128 varint of up to ten bytes into registers.long1 and returns the index after
 * its last byte. Each byte adds its low seven bits, least significant group first, and a negative
 * byte (high bit set) means another byte follows. Example: bytes [0xAC, 0x02] give 44 or (2 shl 7)
 * = 300 and return position + 2. No limit is checked, so the bytes must end with a terminating
 * byte inside the array.
 */
fun decodeVarint64(bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val next = position + 1
    val first = bytes[position].toLong()
    // Fast path: a non-negative first byte is the whole value, 0 to 127, and consumes one byte.
    if (first >= 0L) {
        registers.long1 = first
        return next
    }
    var pos = position + 2
    var current = bytes[next]
    // The first two seven-bit groups are combined before the loop. shift then holds the bit offset
    // of the newest group, and the loop runs only while the latest byte still has its high bit
    // set.
    var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    while (current < 0) {
        current = bytes[pos]
        shift += 7
        value = value or ((current.toInt() and 0x7f).toLong() shl shift)
        pos++
    }
    registers.long1 = value
    return pos
}

/**
 * Uses target only to reach its owner. It returns the owner's currently active focus target, or
 * null when there is none or that target is not attached.
 */
fun activeFocusOwner(target: FocusTarget): FocusTarget? {
    val owner = (ComposeUtils.requireOwner(target).focusOwner as FocusOwnerState).activeFocusTarget()
    if (owner != null && owner.isAttached) {
        return owner
    }
    return null
}

/**
 * Returns first when non-null, otherwise second. When both are null, SharedHelpers.nullPointer is
 * called, and null is returned if that call comes back. newWeakKeyMap always passes a non-null
 * second argument, so it never reaches this null case.
 */
fun firstNonNull(first: Any?, second: Any?): Any? {
    if (first != null) {
        return first
    }
    if (second != null) {
        return second
    }
    SharedHelpers.nullPointer("Both parameters are null")
    return null
}

/**
 * Returns target's bounds in the coordinates of its layout root.
 */
fun focusBounds(target: FocusTarget): FloatRect {
    if (target.isAttached) {
        val coordinator = target.coordinator
        if (coordinator != null) {
            // The root is asserted non-null and then dropped if it is not attached. An unattached
            // target, a missing coordinator or a detached root all lead to FloatRect.ZERO below.
            var root: LayoutCoords? = RuntimeSupport.rootCoordinates(coordinator)
            if (!root!!.isAttached()) {
                root = null
            }
            if (root != null) {
                return target.boundsIn(root)
            }
        }
    }
    // An unattached target, a missing coordinator or a detached root all give FloatRect.ZERO.
    return FloatRect.ZERO
}

/**
 * Message for an activity result other than RESULT_OK: ConcatHelper joins the two fixed pieces
 * around resultCode.
 */
fun resultNotOkMessage(resultCode: Int): String {
    return ConcatHelper.concatWithInt("activity with result code: ", resultCode, " indicating not RESULT_OK")
}

@Synchronized
fun backgroundExecutor(): Executor {
    var service = backgroundExecutorService
    if (service == null) {
        service = Executors.newSingleThreadExecutor(NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1.toByte()))
        backgroundExecutorService = service
    }
    return service!!
}

/** Returns the first attached focus target among the children that is active, active-parent or captured. */
fun findActiveChild(target: FocusTarget): FocusTarget? {
    // An unattached node returns null at once, without visiting any child.
    val attached = target.node.isAttached
    if (attached) {
        if (!attached) {
            Failures.illegalState("visitChildren called on an unattached node")
        }
        // Depth-first search with an explicit stack of at most 16 initial slots. The last node
        // pushed is popped first.
        val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
        val self = target.node
        // The search starts at the next node in this node's own modifier chain. When the chain
        // ends here, it starts with the child layout nodes that addLayoutNodeChildren pushes
        // instead.
        val firstChild = self.child
        if (firstChild == null) {
            ComposeUtils.addLayoutNodeChildren(stack, self)
        } else {
            stack.add(firstChild)
        }
        while (true) {
            var size = stack.size
            if (size == 0) {
                return null
            }
            size--
            var current = stack.removeAt(size) as ModifierNode?
            if ((current!!.aggregateChildKindSet and 0x400) == 0) {
                ComposeUtils.addLayoutNodeChildren(stack, current)
                continue
            }
            // Walks the chain to the first node with bit 0x400 and examines only that node and its
            // delegates. The break after the inner loop means neither later nodes in the same
            // chain nor layout children below it are searched.
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    // current is either a FocusTarget, which is checked directly, or a delegating
                    // node whose delegates carrying the bit are explored. branches holds the extra
                    // delegates when there is more than one.
                    while (current != null) {
                        if (current is FocusTarget) {
                            if (current.node.isAttached) {
                                // Focus-state ordinals 0, 1 and 2 end the search with this target.
                                // Ordinal 3 moves on to the next branch, and any other ordinal
                                // goes to noWhenBranchMatched.
                                val ordinal = current.focusState().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    Failures.noWhenBranchMatched()
                                    return null
                                }
                            }
                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                            // Scans the delegate chain. The first delegate with the bit becomes
                            // current. Each further one pushes current (once) and itself onto
                            // branches, so with two or more matches all of them are queued and
                            // popped in turn.
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one matching delegate continues the loop in place on that
                            // delegate, without allocating branches.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next queued delegate. This returns null when branches was
                        // never created or is empty, which ends the inner loop.
                        current = ComposeUtils.popOrNull(branches)
                    }
                    break
                }
                current = current.child
            }
        }
    }
    return null
}

/**
 * Builds the 24×24 rounded file-download vector from two closed subpaths on the first call, caches
 * it, and returns the cached instance on every later call.
 */
fun fileDownloadIcon(): LabelStyle {
    val cached = fileDownloadIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Rounded.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(ColorUtils.black)
    val path = PathBuilder()
    path.moveTo(16.59f, 9.0f)
    path.horizontalLineTo(15.0f)
    path.verticalLineTo(4.0f)
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.horizontalLineToRelative(-4.0f)
    path.curveTo(9.45f, 3.0f, 9.0f, 3.45f, 9.0f, 4.0f)
    path.verticalLineToRelative(5.0f)
    path.horizontalLineTo(7.41f)
    path.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f)
    path.lineToRelative(4.59f, 4.59f)
    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    path.lineToRelative(4.59f, -4.59f)
    path.curveTo(17.92f, 10.08f, 17.48f, 9.0f, 16.59f, 9.0f)
    path.close()
    path.moveTo(5.0f, 19.0f)
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
    path.horizontalLineTo(6.0f)
    path.curveTo(5.45f, 18.0f, 5.0f, 18.45f, 5.0f, 19.0f)
    path.close()
    // Adds both subpaths as one path with a solid black fill at alpha 1.0. The other numeric
    // arguments are passed through to ImageVectorBuilder.addPath unchanged.
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
    val icon = builder.build()
    // Caching after build means only the first caller pays the path-construction cost.
    fileDownloadIconCache = icon
    return icon
}

/**
 * Same lazy build-and-cache pattern as fileDownloadIcon, with four closed subpaths in the 24-unit
 * viewport.
 */
fun groupIcon(): LabelStyle {
    val cached = groupIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Rounded.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(ColorUtils.black)
    // PathStarts.startAt opens the path with its first moveTo. Every later subpath starts with an
    // explicit moveTo after a close.
    val path = PathStarts.startAt(16.0f, 11.0f)
    path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
    path.reflectiveCurveTo(17.66f, 5.0f, 16.0f, 5.0f)
    path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
    path.close()
    path.moveTo(8.0f, 11.0f)
    path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
    path.reflectiveCurveTo(9.66f, 5.0f, 8.0f, 5.0f)
    path.reflectiveCurveTo(5.0f, 6.34f, 5.0f, 8.0f)
    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
    path.close()
    path.moveTo(8.0f, 13.0f)
    path.curveToRelative(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
    path.lineTo(1.0f, 18.0f)
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(-1.5f)
    path.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
    path.close()
    path.moveTo(16.0f, 13.0f)
    path.curveToRelative(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
    path.curveToRelative(0.02f, 0.01f, 0.03f, 0.03f, 0.04f, 0.04f)
    path.curveToRelative(1.14f, 0.83f, 1.93f, 1.94f, 1.93f, 3.41f)
    path.lineTo(17.0f, 18.0f)
    path.curveToRelative(0.0f, 0.35f, -0.07f, 0.69f, -0.18f, 1.0f)
    path.lineTo(22.0f, 19.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(-1.5f)
    path.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
    val icon = builder.build()
    groupIconCache = icon
    return icon
}

/**
 * Same lazy build-and-cache pattern as the other two icons, with three closed subpaths.
 */
fun libraryAddIcon(): LabelStyle {
    val cached = libraryAddIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Rounded.LibraryAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(ColorUtils.black)
    val path = PathStarts.startAt(3.0f, 6.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.verticalLineToRelative(13.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(13.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
    path.lineTo(5.0f, 20.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.lineTo(4.0f, 7.0f)
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.close()
    path.moveTo(20.0f, 2.0f)
    path.lineTo(8.0f, 2.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(12.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(22.0f, 4.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(18.0f, 11.0f)
    path.horizontalLineToRelative(-3.0f)
    path.verticalLineToRelative(3.0f)
    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
    path.verticalLineToRelative(-3.0f)
    path.horizontalLineToRelative(-3.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
    path.horizontalLineToRelative(3.0f)
    path.lineTo(13.0f, 6.0f)
    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
    path.verticalLineToRelative(3.0f)
    path.horizontalLineToRelative(3.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
    val icon = builder.build()
    libraryAddIconCache = icon
    return icon
}

/**
 * True only when target has a coordinator whose layout node is both placed and attached; any null
 * along the way gives false.
 */
fun isPlacedAndAttached(target: FocusTarget): Boolean {
    val coordinator = target.coordinator
    if (coordinator != null) {
        val layoutNode = coordinator.layoutNode
        if (layoutNode != null && layoutNode.isPlaced()) {
            // The coordinator is read a second time before the attached check, so both checks use
            // whatever target.coordinator returns at that moment.
            val coordinator1 = target.coordinator
            if (coordinator1 != null) {
                val layoutNode1 = coordinator1.layoutNode
                if (layoutNode1 != null && layoutNode1.isAttached()) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * True when node has a lookahead root and either it has no parent, its parent has no lookahead
 * root, or its layout delegate is detached from the parent's lookahead pass. Example: a node with
 * a lookahead root and a null parent returns true, while a node without a lookahead root always
 * returns false.
 */
fun isOutermostLookaheadRoot(node: LayoutTreeNode): Boolean {
    if (node.lookaheadRoot != null) {
        val parent = node.parent()
        if ((parent?.lookaheadRoot) == null || node.layoutDelegate.detachedFromParentLookaheadPass) {
            return true
        }
    }
    return false
}

/** Measures each link measurable to the bounds of its link range in the current text layout. */
fun measureLinkMeasurables(measurables: List<*>, shouldMeasure: () -> Any?): ArrayList<Pair<PlaceableItem, () -> Any?>>? {
    // shouldMeasure must return a Boolean. False gives null rather than an empty list, so callers
    // must tell the two apart.
    if (shouldMeasure() as Boolean) {
        val result = ArrayList<Pair<PlaceableItem, () -> Any?>>(measurables.size)
        val size = measurables.size
        for (index in 0 until size) {
            val measurable = measurables[index] as MeasurableNode
            // Each measurable's parent data must be LinkParentData; its binding supplies the
            // LinkScope and the annotation range of this link.
            val binding = (measurable.parentData() as LinkParentData).binding
            val scope = binding.scope as LinkScope
            val range = binding.range as AnnotationRange
            val layout = scope.layoutResultState.value as TextLayout?
            val sized: SizedCallback
            // Before any text layout exists, the link is measured at 0×0 with an empty callback,
            // so it takes no space until layout is available.
            if (layout == null) {
                sized = SizedCallback(0, 0, EmptyCallbacks(24.toByte()))
            } else {
                // clippedRange returns null when the link range falls outside the laid-out text
                // (for example, it is cut off by maxLines); such links are also sized 0×0.
                val clipped = LinkScope.clippedRange(range, layout)
                if (clipped == null) {
                    sized = SizedCallback(0, 0, EmptyCallbacks(25.toByte()))
                } else {
                    // The size is the rounded bounding box of the text path covering the clipped
                    // range. The PathCallback keeps those bounds for use at placement time.
                    val bounds = ResultContracts.roundToIntRect(layout.pathForRange(clipped.start, clipped.end).bounds())
                    val width = bounds.width()
                    val height = bounds.height()
                    sized = SizedCallback(width, height, PathCallback(bounds, 0.toByte()))
                }
            }
            val width = sized.width
            val height = sized.height
            // Min equals max in both dimensions, so the placeable comes out exactly width by
            // height.
            val placeable = measurable.measure(GraphicsUtils.fixedConstraints(width, width, height, height))
            // The result keeps the order of measurables, pairing each placeable with its placement
            // callback.
            result.add(Pair(placeable, sized.callback as () -> Any?))
        }
        return result
    }
    return null
}

/**
 * Merges a group-encoded field into message through the schema. The group is bounded by the
 * endGroup tag rather than a length, and the function returns the position that parseMessage
 * reports.
 */
@Throws(InvalidProtobufException::class)
fun mergeGroupField(
    message: Any?,
    schema: MessageSchema,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    endGroup: Int,
    registers: DecoderRegisters
): Int {
    val generated = schema as GeneratedSchema
    // The depth is raised before the check, so a call made at depth 99 reaches 100 and throws. At
    // most 99 nested levels are accepted.
    if (++registers.recursionDepth >= 100) {
        throw InvalidProtobufException(NESTING_MESSAGE)
    }
    val end = generated.parseMessage(message, bytes, position, limit, endGroup, registers)
    // After a successful parse, the depth goes back down and object1 is set to the merged message,
    // matching how other decoders report their value.
    registers.recursionDepth--
    registers.object1 = message
    return end
}

/**
 * Reads a length-prefixed embedded message. It decodes the varint length, checks it against limit,
 * parses exactly that many bytes into message, and returns the position just past them.
 */
@Throws(InvalidProtobufException::class)
fun mergeMessageField(
    message: Any?,
    schema: MessageSchema,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    registers: DecoderRegisters
): Int {
    var pos = position + 1
    // A non-negative first byte is the whole length. A negative byte has its continuation bit set,
    // and the rest comes from decodeVarint32Continued.
    var length = bytes[position].toInt()
    if (length < 0) {
        pos = decodeVarint32Continued(length, pos, registers, bytes)
        length = registers.int1
    }
    // The length must be non-negative and fit between pos and limit. Example: limit 20, pos 5 and
    // length 16 throw, because only 15 bytes remain.
    if (length < 0 || length > limit - pos) {
        throw InvalidProtobufException.truncatedMessage()
    }
    // Same nesting limit as mergeGroupField: reaching depth 100 throws before any parsing starts.
    if (++registers.recursionDepth >= 100) {
        throw InvalidProtobufException(NESTING_MESSAGE)
    }
    // end is fixed from the prefix, so the returned position is always pos + length, whatever
    // parseFrom consumed.
    val end = pos + length
    schema.parseFrom(message, bytes, pos, end, registers)
    // object1 is set to the merged message after the depth is restored.
    registers.recursionDepth--
    registers.object1 = message
    return end
}

/**
 * Builds a map holder with weak keys and identity key equivalence. It returns null only when
 * illegalState returns instead of throwing.
 */
fun newWeakKeyMap(): WeakKeyMapHolder? {
    // A fresh config, so keyStrength and keyEquivalence start unset and the build path below is
    // taken.
    val maker = MapMakerConfig(0.toByte(), false)
    val currentStrength = maker.keyStrength as WeakKeyStrength?
    if (currentStrength == null) {
        // Weak keys are set first. The helper choice further down reads keyStrength back, so this
        // step must come before it.
        val weak = KeyStrength.WEAK as WeakKeyStrength
        maker.keyStrength = weak
        val holder = WeakKeyMapHolder()
        val identity = IdentityRule.instance
        val equivalence = maker.keyEquivalence as EquivalenceRule?
        if (equivalence != null) {
            // If illegalState returns, a NullPointerException is thrown, so a config with an
            // equivalence already set never yields a map.
            Failures.illegalState(ArgChecks.format("key equivalence was already set to %s", equivalence))
            throw NullPointerException()
        }
        // Identity equivalence: keys are compared by reference, not equals.
        maker.keyEquivalence = identity
        val strong = KeyStrength.STRONG as StrongKeyStrength
        val map: InternalMap
        // firstNonNull falls back to STRONG only when keyStrength is null. Here it holds WEAK, so
        // the result is compared against STRONG and then WEAK to pick the entry helper.
        if (firstNonNull(maker.keyStrength as WeakKeyStrength?, strong) as KeyStrength == strong) {
            map = InternalMap(maker, EntryHelpers.strongKeyHelper)
        } else {
            if (firstNonNull(maker.keyStrength as WeakKeyStrength?, strong) as KeyStrength != weak) {
                SharedHelpers.unreachable()
                throw NullPointerException()
            }
            map = InternalMap(maker, SharedConstants.weakKeyHelper)
        }
        holder.map = map
        return holder
    }
    // Reached only when keyStrength was already set; the message reports the existing strength.
    Failures.illegalState(ArgChecks.format("Key strength was already set to %s", currentStrength))
    return null
}

/** Returns the nearest child node in the same layout node that matches [mask]. */
fun localChild(delegatable: NodeDelegate, mask: Int): ModifierNode? {
    // The search starts from the node after delegatable's own node in its chain.
    var child = (delegatable as ModifierNode).node.child
    // aggregateChildKindSet lets the walk be skipped when no later node in the chain has any bit
    // of mask.
    if (child != null && (child.aggregateChildKindSet and mask) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            // A node with kind bit 2 ends the walk with null, even if it or a later node also
            // matches mask. The bit-2 check comes before the mask check.
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and mask) != 0) {
                return child
            }
            child = child.child
        }
    }
    return null
}

/**
 * Turns a KMS envelope key-format proto and an output prefix into KmsEnvelopeParameters. It
 * rebuilds the DEK template as a RAW key template and parses it through the parameter registry. It
 * then picks the parsing strategy that matches the DEK parameter class, maps the prefix to a
 * variant, and checks kekUri and the DEK parameters before building the result.
 */
@Throws(GeneralSecurityException::class)
fun parseKmsEnvelopeParameters(format: KmsEnvelopeKeyFormat, outputPrefix: PrefixKind): KmsEnvelopeParameters? {
    var variant = EnvelopeVariant.NO_PREFIX
    val assumeAesGcmSiv = DekParsingStrategy.assumeAesGcmSiv
    val assumeAesEax = DekParsingStrategy.assumeAesEax
    val assumeAesCtrHmac = DekParsingStrategy.assumeAesCtrHmac
    val assumeXChaCha = DekParsingStrategy.assumeXChaCha
    val assumeChaCha = DekParsingStrategy.assumeChaCha
    val assumeAesGcm = DekParsingStrategy.assumeAesGcm
    val dekParameters: ParsedParameters
    try {
        // copyOnWrite runs before each setter, following the protobuf-lite builder pattern, so
        // mutations land on the builder's private instance.
        val builder = KeyTemplateProto.newBuilder()
        val typeUrl = format.dekTemplate().typeUrl()
        builder.copyOnWrite()
        (builder.instance as KeyTemplateProto).setTypeUrl(typeUrl)
        val value = format.dekTemplate().value()
        builder.copyOnWrite()
        (builder.instance as KeyTemplateProto).setValue(value)
        // The DEK template is forced to RAW output, whatever prefix it carried, so its parameters
        // never carry an ID requirement from the prefix.
        val prefix = OutputPrefix.RAW
        builder.copyOnWrite()
        (builder.instance as KeyTemplateProto).setOutputPrefixType(prefix)
        // Any failure in this block, in the registry or while building the template, is rewrapped
        // below with the template text in the message.
        dekParameters = ParameterRegistry.parseParameters(
            (builder.build() as KeyTemplateProto).toByteArray(),
            SecretAccess.defaultAccess
        )
    } catch (e: GeneralSecurityException) {
        throw GeneralSecurityException("Unsupported DEK parameters when parsing " + format.dekTemplate(), e)
    }
    val strategy: DekParsingStrategy
    // The DEK parameter class picks one of six strategies. Any other class throws, so only these
    // six DEK kinds are supported.
    if (dekParameters is AesGcmDekParameters) {
        strategy = assumeAesGcm
    } else if (dekParameters is ChaChaDekParameters) {
        strategy = assumeChaCha
    } else if (dekParameters is XChaChaDekParameters) {
        strategy = assumeXChaCha
    } else if (dekParameters is AesCtrHmacDekParameters) {
        strategy = assumeAesCtrHmac
    } else if (dekParameters is AesEaxDekParameters) {
        strategy = assumeAesEax
    } else {
        if (dekParameters !is AesGcmSivDekParameters) {
            throw GeneralSecurityException("Unsupported DEK parameters when parsing " + dekParameters)
        }
        strategy = assumeAesGcmSiv
    }
    // Only TINK and RAW are accepted. TINK gives the TINK variant and RAW keeps NO_PREFIX; any
    // other prefix throws.
    if (outputPrefix != PrefixKind.TINK) {
        if (outputPrefix != PrefixKind.RAW) {
            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix)
        }
    } else {
        variant = EnvelopeVariant.TINK
    }
    // The checks run in order: kekUri present, then DEK parameters present, then no ID
    // requirement. The first failure goes to ConfigChecks.fail and null is returned if that call
    // comes back.
    val kekUri = format.kekUri()
    val aeadParameters = dekParameters as AeadParameters?
    if (kekUri != null) {
        if (aeadParameters != null) {
            if (!aeadParameters.hasIdRequirement()) {
                // Checks that the chosen strategy agrees with the DEK parameter class before the
                // parameters are assembled.
                if ((strategy != assumeAesGcm || aeadParameters !is AesGcmDekParameters) &&
                    (strategy != assumeChaCha || aeadParameters !is ChaChaDekParameters) &&
                    (strategy != assumeXChaCha || aeadParameters !is XChaChaDekParameters) &&
                    (strategy != assumeAesCtrHmac || aeadParameters !is AesCtrHmacDekParameters) &&
                    (strategy != assumeAesEax || aeadParameters !is AesEaxDekParameters) &&
                    (strategy != assumeAesGcmSiv || aeadParameters !is AesGcmSivDekParameters)
                ) {
                    throw GeneralSecurityException(
                        ConcatHelper.concatFive(
                            "Cannot use parsing strategy ", strategy.strategyName,
                            " when new keys are picked according to ", aeadParameters.toString(), "."
                        )
                    )
                }
                return KmsEnvelopeParameters(variant, kekUri, strategy, aeadParameters)
            }
            ConfigChecks.fail("dekParametersForNewKeys must not have ID Requirements")
            return null
        }
        ConfigChecks.fail("dekParametersForNewKeys must be set")
        return null
    }
    ConfigChecks.fail("kekUri must be set")
    return null
}

/**
 * Only the exact, case-sensitive strings "GET" and "HEAD" return false. "get", "POST" and unknown
 * methods all return true.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/** Extracts a (provider, id) pair from "provider:track:id" or "external:provider:track:id" references. */
fun parseExternalTrackRef(track: TrackRecord): Pair<String, String>? {
    val trackId = track.trackId
    var pair: Pair<String, String>? = null
    // A null trackId is treated like a blank one and goes straight to the mediaUri fallback.
    var key: String? = trackId?.trim()
    var mediaKey = ""
    if (key == null) {
        key = ""
    }
    val direct: Pair<String, String>?
    if (!key.isBlank()) {
        // Splits on every colon. Example: "Spotify:track:abc:def" gives provider "spotify" and id
        // "abc:def", because everything after the second colon is rejoined.
        val parts = key.split(":")
        // At least three parts, with "track" (in any case) second; anything else skips the direct
        // form.
        if (parts.size >= 3 && parts[1].equals("track", ignoreCase = true)) {
            val first = parts.firstOrNull()
            if (first != null) {
                var provider: String? = first.trim().lowercase(Locale.ROOT)
                if (provider!!.isBlank()) {
                    provider = null
                }
                if (provider != null) {
                    // A blank provider or a blank remainder gives no direct pair, and the code
                    // then tries mediaUri.
                    var rest: String? = parts.drop(2).joinToString(":").trim()
                    if (rest!!.isBlank()) {
                        rest = null
                    }
                    direct = if (rest != null) Pair(provider, rest) else null
                } else {
                    direct = null
                }
            } else {
                direct = null
            }
        } else {
            direct = null
        }
    } else {
        direct = null
    }
    // The trackId form wins; mediaUri is read only when trackId yields nothing.
    if (direct != null) {
        return direct
    }
    val mediaUri = track.mediaUri
    val trimmedUri: String? = mediaUri?.trim()
    if (trimmedUri != null) {
        mediaKey = trimmedUri
    }
    // Example: "external:YT:track:42" gives ("yt", "42"). The prefix check ignores case.
    if (mediaKey.startsWith("external:", ignoreCase = true)) {
        val parts = mediaKey.split(":")
        // Needs at least four parts, with "track" third. A blank provider or id leaves pair null,
        // and no further fallback follows.
        if (parts.size >= 4 && parts[2].equals("track", ignoreCase = true)) {
            val second = parts.getOrNull(1)
            if (second != null) {
                var provider: String? = second.trim().lowercase(Locale.ROOT)
                if (provider!!.isBlank()) {
                    provider = null
                }
                if (provider != null) {
                    var rest: String? = parts.drop(3).joinToString(":").trim()
                    if (rest!!.isBlank()) {
                        rest = null
                    }
                    if (rest != null) {
                        pair = Pair(provider, rest)
                    }
                }
            }
        }
    }
    return pair
}

@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    // The initial buffer is 8192 bytes or available(), whichever is larger, and grows as needed.
    // The stream is read to end of stream and is not closed here.
    val output = ByteArrayOutputStream(max(8192, stream.available()))
    copyStream(stream, output)
    return output.toByteArray()
}

/**
 * Returns the holder in the current composer slot, creating a tracked one on first composition.
 * When the passed block differs from the stored one, it swaps the block in and invalidates every
 * restart scope that had read the old one, so those composables recompose with the new block.
 */
fun rememberComposableLambda(key: Int, block: LambdaBody, composer: UiComposer): ComposableLambdaHolder {
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.empty
    // ComposerConstants.empty marks a slot that has never been written, which is the first
    // composition at this position.
    if (remembered === empty) {
        remembered = ComposableLambdaHolder(true, key, block)
        composer.updateRememberedValue(remembered)
    }
    val lambda = remembered as ComposableLambdaHolder
    // Compared with equals, so a block equal to the stored one leaves the holder and its scopes
    // untouched.
    if (lambda.block != block) {
        val previous = lambda.block
        val wasNull = previous == null
        lambda.block = block
        // Invalidation is skipped when the previous block was null or the holder is not tracked.
        if (!wasNull && lambda.tracked) {
            val scope = lambda.scope
            if (scope != null) {
                val owner = scope.owner
                owner?.invalidate(scope, null)
                // The single scope is cleared after invalidation, so the next read records a fresh
                // one.
                lambda.scope = null
            }
            val scopes = lambda.scopes
            if (scopes != null) {
                val size = scopes.size
                for (index in 0 until size) {
                    val pending = scopes[index] as RestartScope
                    val owner = pending.owner
                    owner?.invalidate(pending, null)
                }
                // Pending scopes are cleared after all of them have been invalidated.
                scopes.clear()
            }
        }
    }
    return lambda
}

/**
 * Reverse of parseKmsEnvelopeParameters. It serializes the DEK parameters through the registry,
 * reads the bytes back as a key template, and stores it with kekUri in a new format proto. The
 * envelope variant is not written into the format.
 */
@Throws(GeneralSecurityException::class)
fun serializeKmsEnvelopeFormat(parameters: KmsEnvelopeParameters): KmsEnvelopeKeyFormat {
    // Registry failures are thrown from here as GeneralSecurityException without the wrapping
    // below.
    val serialized = ParameterRegistry.serializeParameters(parameters.dekParameters, SecretAccess.defaultAccess)
    try {
        // Only a proto parse failure of the serialized template is caught and rewrapped.
        val template = KeyTemplateProto.parseFrom(serialized, ExtensionRegistries.empty())
        val builder = KmsEnvelopeKeyFormat.newBuilder()
        val kekUri = parameters.kekUri
        builder.copyOnWrite()
        (builder.instance as KmsEnvelopeKeyFormat).setKekUri(kekUri)
        builder.copyOnWrite()
        (builder.instance as KmsEnvelopeKeyFormat).setDekTemplate(template)
        return builder.build() as KmsEnvelopeKeyFormat
    } catch (e: InvalidProtobufException) {
        // The cause is kept, so the protobuf error stays visible in the chain.
        throw GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e)
    }
}

/**
 * Packs every text setting into one AnnotatedTextElement and returns modifier with
 * EmptyModifier.instance and then the element appended.
 */
fun textModifier(
    modifier: UiModifier,
    text: RichText,
    style: TextStyle,
    onTextLayout: ((Any?) -> Any?)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    fontResolver: FontResolver,
    placeholders: List<*>?,
    onPlaceholderLayout: ((Any?) -> Any?)?,
    onTextChange: ((Any?) -> Any?)?
): UiModifier {
    val element = AnnotatedTextElement(
        text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders,
        onPlaceholderLayout, onTextChange
    )
    // The element comes last in the chain.
    return modifier.then(EmptyModifier.instance).then(element)
}

/** Adjusts a packed text range after the packed range [deleted] has been removed from the text. */
fun updateRangeAfterDelete(range: Long, deleted: Long): Long {
    // Range positions come from TextRangeOps.start and end, and the result is packed again with
    // RangePacking.pack.
    var start = TextRangeOps.start(range)
    var end = TextRangeOps.end(range)
    val deletedStart = TextRangeOps.start(deleted)
    val rangeEnd = TextRangeOps.end(range)
    // The two ranges overlap when deleted starts before range ends and range starts before deleted
    // ends. Empty or merely touching ranges do not count as overlapping.
    if ((deletedStart < rangeEnd) and (TextRangeOps.start(range) < TextRangeOps.end(deleted))) {
        // range lies inside deleted, so it collapses to the deletion point. Example: range [3,5)
        // with deleted [2,6) gives [2,2).
        if ((TextRangeOps.start(deleted) <= TextRangeOps.start(range)) and
            (TextRangeOps.end(range) <= TextRangeOps.end(deleted))
        ) {
            start = TextRangeOps.start(deleted)
            end = start
        } else if ((TextRangeOps.start(range) <= TextRangeOps.start(deleted)) and
            (TextRangeOps.end(deleted) <= TextRangeOps.end(range))
        ) {
            // deleted lies inside range, so range loses the deleted length. Example: range [2,8)
            // with deleted [3,5) gives [2,6).
            end -= TextRangeOps.length(deleted)
        } else {
            // Partial overlap. When deleted covers range's tail, the end moves to the deletion
            // start: range [2,6) with deleted [4,8) gives [2,4).
            val otherStart = TextRangeOps.start(deleted)
            if (start >= TextRangeOps.end(deleted) || otherStart > start) {
                end = TextRangeOps.start(deleted)
            } else {
                // deleted covers range's head. The start moves to the deletion start and the end
                // shifts left: range [4,8) with deleted [2,6) gives [2,4).
                start = TextRangeOps.start(deleted)
                end -= TextRangeOps.length(deleted)
            }
        }
    } else if (end > TextRangeOps.start(deleted)) {
        // No overlap and range ends after the deletion start, so range lies wholly after deleted
        // and shifts left. Example: [8,10) with deleted [2,5) gives [5,7). A range before the
        // deletion, or an empty one at its start such as [3,3) with [3,5), stays unchanged.
        start -= TextRangeOps.length(deleted)
        end -= TextRangeOps.length(deleted)
    }
    return RangePacking.pack(start, end)
}

/**
 * Composable for RichText. It computes change flags and validates the line limits. It takes a
 * direct path, one layout node with an AnnotatedTextElement, when the text has neither
 * inline-content annotations nor links, and delegates to layoutWithLinks otherwise.
 */
fun basicAnnotatedText(
    text: RichText,
    modifier: UiModifier,
    style: TextStyle,
    onTextLayout: ((Any?) -> Any?)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<Any?, Any?>?,
    composer: UiComposer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-1343466571)
    var dirty: Int
    // Compose change flags use three bits per parameter, shifted as in bitsForSlot. When the
    // caller leaves a slot undecided, the composer compares the argument and writes 2 (unchanged)
    // or 4 (changed), shifted into that slot.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInt(overflow)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(softWrap)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInt(minLines)) 8388608 else 4194304)
    }
    // The inlineContent slot is filled the same way, and fixed bits are then ORed into the last
    // slot of the word.
    val dirtyAll = (if ((0x6000000 and changed) == 0) {
        dirty or (if (composer.changedInstance(inlineContent)) 67108864 else 33554432)
    } else {
        dirty
    }) or 0x30000000
    val dirty1: Int
    // The second flags word covers one more parameter slot; passing null there compares a constant
    // null argument.
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or
            (if (if ((changed1 and 8) == 0) composer.changed(null) else composer.changedInstance(null)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    // The mask keeps bit 0 and the low bit of each slot. Equality with 306783378 means every slot
    // reported unchanged, and only then may the composer skip the body.
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 3) != 2)) {
        // Line limits are validated before anything is emitted.
        LineValidation.validate(minLines, maxLines)
        // A non-null overrideHost makes this composable report unsupported and return without
        // emitting a node.
        if (composer.consume(TextLocals.overrideHost) != null) {
            TextErrors.unsupported()
            return
        }
        composer.startReplaceGroup(1588900273)
        composer.end(false)
        // Looks for at least one StringTag annotation with the inline-content tag that intersects
        // [0, length); the first hit stops the scan.
        val length = text.text.length
        val annotations = text.annotations
        var hasInlineContent = false
        if (annotations != null) {
            val size = annotations.size
            for (index in 0 until size) {
                val range = annotations[index] as AnnotationRange
                if (range.item is StringTag && "androidx.compose.foundation.text.inlineContent" == range.tag &&
                    RangeUtils.intersects(0, length, range.start, range.end)
                ) {
                    hasInlineContent = true
                    break
                }
            }
        }
        // Link detection runs independently of the inline-content scan; either result routes the
        // text to layoutWithLinks.
        val hasLinks = LinkUtils.hasLinks(text)
        val fontResolver = composer.consume(Locals.fontFamilyResolver) as FontResolver
        // Plain path: no placeholders and no callbacks other than onTextLayout, so the element
        // alone lays out and draws the text.
        if (!hasInlineContent && !hasLinks) {
            composer.startReplaceGroup(1589148149)
            // Prefetching runs before the node is created and is given no placeholders.
            TextPrefetch.prefetch(text, style, fontResolver, null, softWrap, composer)
            val nodeModifier = textModifier(
                modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines, fontResolver,
                null, null, null
            )
            val measurePolicy = MeasurePolicies.empty
            // The node is created on insert or reused on recomposition, and then gets its measure
            // policy, locals, modifier and key hash through the setters.
            val hash = composer.compositeKeyHash.hashCode()
            val materialized = ModifierUtils.materialize(composer, nodeModifier)
            val locals = composer.currentLocals()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setCompositionLocals)
            NodeUpdater.runHook(composer, NodeSetters.reuseHook)
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            NodeUpdater.set(composer, hash, NodeSetters.setCompositeKeyHash)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1590195670)
            // The text slot reading 4 means a new text was passed. It replaces the remembered
            // state, while otherwise the state keeps its value, which the StateSetter may have
            // changed through onTextChange.
            val textChanged = (dirtyAll and 0xe) == 4
            var remembered = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (textChanged || remembered === empty) {
                remembered = StateFactory.mutableState(text)
                composer.updateRememberedValue(remembered)
            }
            val textState = remembered as MutableValue<Any?>
            val currentText = textState.value as RichText
            // The setter is rebuilt whenever the state object itself changes, so it always writes
            // to the current state.
            val stateChanged = composer.changed(textState)
            var setter = composer.rememberedValue()
            if (stateChanged || setter === empty) {
                setter = StateSetter(textState, 7.toByte())
                composer.updateRememberedValue(setter)
            }
            val onTextChange = setter as (Any?) -> Any?
            val shifted = dirtyAll shl 6
            // Repacks flags into layoutWithLinks' parameter order. For example, shr 3 moves
            // modifier from slot 1 to slot 0 and onTextLayout from slot 3 to slot 2. The text and
            // hasInlineContent slots stay zero, so layoutWithLinks compares those itself.
            layoutWithLinks(
                modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                maxLines, minLines, fontResolver, onTextChange, composer,
                ((dirtyAll shr 3) and 0x38e) or ((dirtyAll shr 12) and 0xe000) or ((dirtyAll shl 9) and 0x70000) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000),
                ((dirtyAll shr 21) and 0x380) or ((dirty1 shl 12) and 0xe000)
            )
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda replays the call with the original arguments and flag words whenever this
    // scope is invalidated.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BasicAnnotatedTextRestart(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed, changed1
        ))
    }
}

/**
 * Builds a KeyConfig that sorts each key into repeatingKeys or singleKeys by its repeating flag.
 * Adding a key removes it from the other map, so each key ends up in exactly one map.
 */
fun buildKeyConfig(keys: Set<*>): KeyConfig? {
    val config = KeyConfig()
    config.handler = defaultKeyHandler
    // Each element must be a ConfigKey; a null element fails requireNonNull.
    for (key in keys as Set<ConfigKey>) {
        ArgChecks.requireNonNull(key, "key")
        val repeating = key.repeating
        val repeatingKeys = config.repeatingKeys
        val singleKeys = config.singleKeys
        // Repeating keys go into repeatingKeys with the repeating marker.
        if (repeating) {
            if (repeating) {
                singleKeys.remove(key)
                repeatingKeys.put(key, KeyConfig.repeatingMarker)
                continue
            }
            Failures.illegalArgument("key must be repeating")
            return null
        }
        // Non-repeating keys go into singleKeys with the single marker.
        repeatingKeys.remove(key)
        singleKeys.put(key, KeyConfig.singleMarker)
    }
    return config
}

/**
 * Composable for plain String text. Bits in defaults select default values for onTextLayout,
 * overflow, softWrap and minLines. It may queue a background prefetch of the text layout, then
 * emits one layout node: a SimpleTextElement when there is no layout callback, or textModifier
 * over a RichText wrapper when there is one.
 */
fun basicText(
    text: String,
    modifier: UiModifier,
    style: TextStyle,
    onTextLayout: ((Any?) -> Any?)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var overflowValue = overflow
    var softWrapValue = softWrap
    var minLinesValue = minLines
    composer.startRestartGroup(-1040751001)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(style)) 256 else 128)
    }
    // A set default bit marks the slot as settled without comparing. The body then replaces the
    // value: onLayout becomes null, overflow and minLines become 1, and softWrap becomes true.
    val layoutDefault = defaults and 8
    var onLayout: ((Any?) -> Any?)?
    if (layoutDefault != 0) {
        // With the onTextLayout default bit set, any callback passed in is dropped in the body,
        // because onLayout is set to null there.
        dirty = dirty or 0xc00
        onLayout = onTextLayout
    } else if ((changed and 0xc00) == 0) {
        onLayout = onTextLayout
        dirty = dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
    } else {
        onLayout = onTextLayout
    }
    // Example: defaults 0x30 makes overflow 1 and softWrap true, while maxLines, which has no
    // default bit here, is always compared.
    val overflowDefault = defaults and 0x10
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInt(overflowValue)) 16384 else 8192)
    }
    val softWrapDefault = defaults and 0x20
    if (softWrapDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(softWrapValue)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 1048576 else 524288)
    }
    val minLinesDefault = defaults and 0x80
    if (minLinesDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInt(minLinesValue)) 8388608 else 4194304)
    }
    // The next slot is fixed without comparing; defaults bit 0x200 adds further fixed bits, and
    // otherwise the last slot compares a constant null argument.
    var dirtyAll = dirty or 0x6000000
    if ((defaults and 0x200) != 0) {
        dirtyAll = dirty or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or
            (if (if ((changed and 0x40000000) == 0) composer.changed(null) else composer.changedInstance(null)) 536870912 else 268435456)
    }
    // Same all-unchanged test as in basicAnnotatedText.
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
        if (layoutDefault != 0) {
            // Defaults are applied only inside the executing body, so a skipped call leaves the
            // raw arguments untouched.
            onLayout = null
        }
        if (overflowDefault != 0) {
            overflowValue = 1
        }
        if (softWrapDefault != 0) {
            softWrapValue = true
        }
        if (minLinesDefault != 0) {
            minLinesValue = 1
        }
        LineValidation.validate(minLinesValue, maxLines)
        if (composer.consume(TextLocals.overrideHost) != null) {
            TextErrors.unsupported()
            return
        }
        composer.startReplaceGroup(357055103)
        composer.end(false)
        val fontResolver = composer.consume(Locals.fontFamilyResolver) as FontResolver
        // Prefetch runs only when an executor is provided through the composition local and
        // shouldPrefetch accepts this text length.
        val executor = composer.consume(TextPrefetch.executorLocal) as Executor?
        if (executor != null && TextPrefetch.shouldPrefetch(text.length)) {
            composer.startReplaceGroup(-1250263182)
            val layoutDirection = composer.consume(Locals.layoutDirection) as LayoutDirectionKind
            val density = composer.consume(Locals.density) as DensityInfo
            try {
                // A rejected task, for example from a shut-down executor, is ignored, and
                // composition goes on without a prefetch.
                executor.execute(PrefetchTask(0.toByte(), style, layoutDirection, text, density, fontResolver, softWrapValue))
            } catch (e: RejectedExecutionException) {
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1248455541)
            composer.end(false)
        }
        val nodeModifier: UiModifier
        // Without a layout callback, the lighter SimpleTextElement is used. With one, the text is
        // wrapped in RichText and goes through textModifier so the callback can be attached.
        if (onLayout == null) {
            composer.startReplaceGroup(358076243)
            composer.end(false)
            nodeModifier = modifier.then(
                SimpleTextElement(text, style, fontResolver, overflowValue, softWrapValue, maxLines, minLinesValue)
            )
        } else {
            composer.startReplaceGroup(357432497)
            nodeModifier = textModifier(
                modifier, RichText(text), style, onLayout, overflowValue, softWrapValue, maxLines, minLinesValue,
                composer.consume(Locals.fontFamilyResolver) as FontResolver, null, null, null
            )
            composer.end(false)
        }
        val measurePolicy = MeasurePolicies.empty
        val hash = composer.compositeKeyHash.hashCode()
        val materialized = ModifierUtils.materialize(composer, nodeModifier)
        val locals = composer.currentLocals()
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setCompositionLocals)
        NodeUpdater.runHook(composer, NodeSetters.reuseHook)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        NodeUpdater.set(composer, hash, NodeSetters.setCompositeKeyHash)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart gets the already-resolved values together with the original defaults mask,
        // so a replay applies the same defaults again.
        scope.updateScope(BasicTextRestart(
            text, modifier, style, onLayout, overflowValue, softWrapValue, maxLines, minLinesValue, changed, defaults
        ))
    }
}

/**
 * Shows each visible back-stack entry of a dialog navigator as a dialog. It collects the back
 * stack as state and keeps a remembered observable list of entries. populateVisibleEntries keeps
 * that list in step with lifecycle changes. Each entry in the list becomes a dialog, and an effect
 * keyed on in-progress transitions and the dialog list runs on every change of either.
 */
fun dialogHost(navigator: DialogNavigatorImpl, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(294589392)
    val dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The saveable holder is handed to each dialog's content, so entry state can be saved by
        // key.
        val saveableHolder = SaveableSupport.rememberHolder(composer)
        val backStackFlow = navigator.state().backStack
        // The flow's current value is the initial state, so the first frame already reflects the
        // back stack.
        val backStackState = FlowCollect.collectAsState(backStackFlow, backStackFlow.state.value, composer, 0, 0)
        val backStack = backStackState.value as List<*>
        val inspectionMode = composer.consume(InspectionLocals.inspectionMode) as Boolean
        val backStackChanged = composer.changed(backStack)
        var remembered = composer.rememberedValue()
        val empty = ComposerConstants.empty
        // Rebuilt whenever the back-stack list changes; the list starts with only the qualifying
        // entries.
        if (backStackChanged || remembered === empty) {
            val entries = ObservableList()
            remembered = entries
            val filtered = ArrayList<Any?>()
            for (item in backStack) {
                val entry = item as BackStackEntry
                // Outside inspection mode, entries whose lifecycle is below STARTED are left out.
                // In inspection mode, every entry is shown.
                if (!inspectionMode && entry.lifecycle.currentState.compareTo(LifecycleStage.STARTED) < 0) {
                    continue
                }
                filtered.add(item)
            }
            entries.addAll(filtered)
            composer.updateRememberedValue(remembered)
        }
        val visibleEntries = remembered as ObservableList
        // Attaches a lifecycle observer per back-stack entry, so the list also changes when an
        // entry's lifecycle moves, not only when the back stack changes.
        populateVisibleEntries(visibleEntries, backStackState.value as List<*>, composer, 0)
        val transitionsFlow = navigator.state().transitionsInProgress
        val transitionsState = FlowCollect.collectAsState(transitionsFlow, transitionsFlow.state.value, composer, 0, 0)
        // The dialog-entries list is remembered once for the life of this host and shared with
        // each dialog's content and with the transition effect.
        var rememberedDialogs = composer.rememberedValue()
        if (rememberedDialogs === empty) {
            rememberedDialogs = ObservableList()
            composer.updateRememberedValue(rememberedDialogs)
        }
        val dialogEntries = rememberedDialogs as ObservableList
        composer.startReplaceGroup(-367419233)
        // Iterates the observable visible list while composing, one dialog per entry in list
        // order.
        val iterator = visibleEntries.listIterator() as StateListIterator
        while (iterator.hasNext()) {
            val entry = iterator.next() as BackStackEntry
            val destination = entry.destination as DialogDestination
            // The dismiss callback captures navigator and entry and is rebuilt when either
            // instance changes.
            val dismissChanged = composer.changedInstance(navigator) or composer.changedInstance(entry)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = PairCallback(navigator, entry, 28.toByte())
                composer.updateRememberedValue(onDismiss)
            }
            LayoutHelpers.dialog(
                onDismiss as () -> Any?,
                destination.dialogProperties,
                rememberComposableLambda(
                    1129586364,
                    DialogContent(entry, navigator, saveableHolder, dialogEntries, destination, 4.toByte()),
                    composer
                ),
                composer, 384, 0
            )
        }
        composer.end(false)
        val transitions = transitionsState.value as Set<*>
        // The effect is rebuilt when the transitions state or the navigator changes, and it is
        // relaunched when the transitions set or the dialog-entries list changes.
        val effectChanged = composer.changed(transitionsState) or composer.changedInstance(navigator)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = SuspendCallback(transitionsState, navigator, dialogEntries, null, 12.toByte())
            composer.updateRememberedValue(effect)
        }
        RuntimeSupport.launchedEffect2(transitions, dialogEntries, effect as (Any?, Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedRestart(navigator, changed, 11.toByte()))
    }
}

/**
 * Shows content in a popup placed by a HandlePositionProvider built from alignment and
 * offsetProvider; the provider is rebuilt when either input changes.
 */
fun handlePopup(
    offsetProvider: OffsetProvider,
    alignment: AlignmentSpec,
    content: ComposableLambdaHolder,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1090171650)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Slot bit 8 decides how offsetProvider is compared: changedInstance by identity when set,
        // changed by equals otherwise.
        dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The provider is rebuilt when the alignment slot reads changed, when the offset slot
        // reads changed, or when the offset slot has bit 8 set and the composer reports a change.
        val invalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changed(offsetProvider)))
        var positionProvider = composer.rememberedValue()
        if (invalid || positionProvider === ComposerConstants.empty) {
            positionProvider = HandlePositionProvider(alignment, offsetProvider)
            composer.updateRememberedValue(positionProvider)
        }
        // content's flags move from slot 2 to slot 3 to match the popup's parameter order, and
        // fixed bits are added for the slot in between.
        PopupSupport.popup(
            positionProvider as HandlePositionProvider, null, PopupConfig(0, false, false), content, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PopupRestart(offsetProvider, alignment, content, changed, 0.toByte()))
    }
}

/**
 * Path for text with links or inline content. It remembers a LinkScope when the text has links and
 * picks a text supplier. It extracts placeholders and child content from inline-content
 * annotations and wires the layout callbacks. It then chooses a measure policy, emits one layout
 * node, and composes the link scope's content and the inline children inside that node.
 */
fun layoutWithLinks(
    modifier: UiModifier,
    text: RichText,
    onTextLayout: ((Any?) -> Any?)?,
    hasInlineContent: Boolean,
    inlineContent: Map<Any?, Any?>?,
    style: TextStyle,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    fontResolver: FontResolver,
    onTextChange: ((Any?) -> Any?)?,
    composer: UiComposer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-2118572703)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextLayout)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(hasInlineContent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(inlineContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(style)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInt(overflow)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(softWrap)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInt(minLines)) 536870912 else 268435456)
    }
    var dirty1: Int
    // Second flags word: fontResolver, two constant null slots, onTextChange and one further null
    // slot.
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changedInstance(fontResolver)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(null)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(null)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onTextChange)) 2048 else 1024)
    }
    val dirtyAll1 = if ((changed1 and 0x6000) == 0) {
        dirty1 or (if (if ((0x8000 and changed1) == 0) composer.changed(null) else composer.changedInstance(null)) 16384 else 8192)
    } else {
        dirty1
    }
    // Skips only when every slot of both flag words reports unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyAll1 and 0x2493) != 9362)) {
        // With links, a LinkScope is kept across recompositions and rebuilt only when the text
        // slot reads changed (32).
        val hasLinks = LinkUtils.hasLinks(text)
        val empty = ComposerConstants.empty
        val linkScope: LinkScope?
        if (hasLinks) {
            composer.startReplaceGroup(145641571)
            val textChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (textChanged || remembered === empty) {
                remembered = LinkScope(text)
                composer.updateRememberedValue(remembered)
            }
            linkScope = remembered as LinkScope
            composer.end(false)
        } else {
            composer.startReplaceGroup(145707228)
            composer.end(false)
            linkScope = null
        }
        // The supplier yields the text to lay out: through the LinkScope (PairCallback) when there
        // are links, or the plain text (TextSupplier) otherwise.
        val textSupplier: () -> Any?
        if (LinkUtils.hasLinks(text)) {
            composer.startReplaceGroup(145905443)
            // Also rebuilt when the LinkScope instance changes, so the supplier never keeps an old
            // scope.
            val supplierChanged = ((dirty and 0x70) == 32) or composer.changed(linkScope)
            var remembered = composer.rememberedValue()
            if (supplierChanged || remembered === empty) {
                remembered = PairCallback(linkScope, text, 15.toByte())
                composer.updateRememberedValue(remembered)
            }
            textSupplier = remembered as () -> Any?
            composer.end(false)
        } else {
            composer.startReplaceGroup(146002721)
            val textChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (textChanged || remembered === empty) {
                remembered = TextSupplier(text, 13.toByte())
                composer.updateRememberedValue(remembered)
            }
            textSupplier = remembered as () -> Any?
            composer.end(false)
        }
        // pair holds the placeholder list first and the inline-children list second.
        val pair: Pair<*, *>
        var onPlaceholderLayout: ((Any?) -> Any?)?
        if (hasInlineContent) {
            // hasInlineContent with a null or empty map gives the shared empty pair, so no
            // placeholders are reserved.
            if (inlineContent != null) {
                if (!inlineContent.isEmpty()) {
                    val length = text.text.length
                    val annotations = text.annotations
                    val inlineRanges: List<*>
                    if (annotations != null) {
                        // Keeps only inline-content annotations, the same test basicAnnotatedText
                        // uses for hasInlineContent.
                        val filtered = ArrayList<AnnotationRange>(annotations.size)
                        inlineRanges = filtered
                        val size = annotations.size
                        for (index in 0 until size) {
                            val range = annotations[index] as AnnotationRange
                            val item = range.item
                            val end = range.end
                            val start = range.start
                            val tag = range.tag
                            if (item is StringTag && "androidx.compose.foundation.text.inlineContent" == tag &&
                                RangeUtils.intersects(0, length, start, end)
                            ) {
                                // The StringTag's value becomes the item, so the later lookup in
                                // inlineContent uses the plain id.
                                val tagItem = range.item
                                filtered.add(AnnotationRange((tagItem as StringTag).value, start, end, tag))
                            }
                        }
                    } else {
                        inlineRanges = emptyList<Any?>()
                    }
                    val placeholders = ArrayList<AnnotationRange>()
                    val children = ArrayList<AnnotationRange>()
                    val size = inlineRanges.size
                    for (index in 0 until size) {
                        val range = inlineRanges[index] as AnnotationRange
                        val item = range.item
                        val end = range.end
                        val start = range.start
                        // Annotations whose id has no entry in inlineContent are dropped. Each
                        // matched one gives a placeholder and a children range over the same span.
                        // Example: ids "a" at [2,3) and "b" at [5,6) with a map holding only "a"
                        // give one placeholder at [2,3).
                        val entry = inlineContent[item] as InlineContentEntry?
                        if (entry != null) {
                            placeholders.add(AnnotationRange(entry.placeholder, start, end))
                            children.add(AnnotationRange(entry.children, start, end))
                        }
                    }
                    pair = Pair(placeholders, children)
                } else {
                    pair = InlineContentSupport.emptyPair
                }
            } else {
                pair = InlineContentSupport.emptyPair
            }
            onPlaceholderLayout = null
        } else {
            onPlaceholderLayout = null
            // Without inline content, both lists are null, so no placeholders are reserved and no
            // children are composed.
            pair = Pair(null, null)
        }
        val placeholders = pair.first as List<*>?
        val inlineChildren = pair.second as List<*>?
        val placeholderState: MutableValue<Any?>?
        if (hasInlineContent) {
            // Remembered once and starting as null. The StateSetter below writes it during
            // placeholder layout, and the StateReader passes it to LinksMeasurePolicy.
            composer.startReplaceGroup(146318828)
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = StateFactory.mutableState(null)
                composer.updateRememberedValue(remembered)
            }
            placeholderState = remembered as MutableValue<Any?>
            composer.end(false)
        } else {
            composer.startReplaceGroup(146406588)
            composer.end(false)
            placeholderState = null
        }
        if (hasInlineContent) {
            composer.startReplaceGroup(146499837)
            // The setter is rebuilt when the state object changes, so it always writes to the
            // current one.
            val stateChanged = composer.changed(placeholderState)
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered === empty) {
                remembered = StateSetter(placeholderState, 8.toByte())
                composer.updateRememberedValue(remembered)
            }
            onPlaceholderLayout = remembered as (Any?) -> Any?
            composer.end(false)
        } else {
            composer.startReplaceGroup(146571260)
            composer.end(false)
        }
        // Moves the text slot down to slot 0 for renderInlineChildren.
        val textFlags = (dirty shr 3) and 0xe
        // Placeholders are included, so the prefetch matches the layout that will reserve them.
        TextPrefetch.prefetch(text, style, fontResolver, placeholders, softWrap, composer)
        // Called during composition; with links, this text comes through the LinkScope rather than
        // straight from text.
        val displayedText = textSupplier() as RichText
        // Rebuilt when the LinkScope instance or the onTextLayout slot changes (256 means
        // changed).
        val callbackChanged = composer.changedInstance(linkScope) or ((dirty and 0x380) == 256)
        var layoutCallback = composer.rememberedValue()
        if (callbackChanged || layoutCallback === empty) {
            layoutCallback = LayoutCallback(linkScope, onTextLayout, 0.toByte())
            composer.updateRememberedValue(layoutCallback)
        }
        // Built from the supplier's text and the wrapping layout callback, not the raw
        // onTextLayout.
        val nodeModifier = textModifier(
            modifier, displayedText, style, layoutCallback as (Any?) -> Any?, overflow, softWrap, maxLines, minLines,
            fontResolver, placeholders, onPlaceholderLayout, onTextChange
        )
        val measurePolicy: Any
        // Without inline content, TextMeasurePolicy needs only the layout result. With it,
        // LinksMeasurePolicy also reads the placeholder state written during layout.
        if (!hasInlineContent) {
            composer.startReplaceGroup(147779703)
            val scopeChanged = composer.changedInstance(linkScope)
            var getter = composer.rememberedValue()
            if (scopeChanged || getter === empty) {
                getter = LayoutResultGetter(linkScope, 0.toByte())
                composer.updateRememberedValue(getter)
            }
            val layoutResult = getter as () -> Any?
            measurePolicy = TextMeasurePolicy(layoutResult)
            composer.end(false)
        } else {
            composer.startReplaceGroup(147956465)
            val scopeChanged = composer.changedInstance(linkScope)
            var getter = composer.rememberedValue()
            if (scopeChanged || getter === empty) {
                getter = LayoutResultGetter(linkScope, 1.toByte())
                composer.updateRememberedValue(getter)
            }
            val layoutResult = getter as () -> Any?
            val stateChanged = composer.changed(placeholderState)
            var reader = composer.rememberedValue()
            // The reader follows the same placeholder state that the setter writes.
            if (stateChanged || reader === empty) {
                reader = StateReader(placeholderState, 21.toByte())
                composer.updateRememberedValue(reader)
            }
            val placeholderReader = reader as () -> Any?
            val policy = LinksMeasurePolicy(layoutResult, placeholderReader, 1.toByte())
            composer.end(false)
            measurePolicy = policy
        }
        // The node's setters run in this order: measure policy, locals, key hash, the reuse hook,
        // then the modifier.
        val hash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierUtils.materialize(composer, nodeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setCompositionLocals)
        NodeUpdater.set(composer, hash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.runHook(composer, NodeSetters.reuseHook)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        // Different group keys for the null and non-null cases keep their slot contents apart;
        // link content is composed inside this node.
        if (linkScope == null) {
            composer.startReplaceGroup(-433557001)
        } else {
            composer.startReplaceGroup(-291080374)
            linkScope.render(0, composer)
        }
        composer.end(false)
        // Inline children come after link content, inside the same node, using the text flags
        // shifted down above.
        if (inlineChildren == null) {
            composer.startReplaceGroup(-433506223)
        } else {
            composer.startReplaceGroup(-433506222)
            InlineContentSupport.renderInlineChildren(text, inlineChildren, composer, textFlags)
        }
        composer.end(false)
        // end(true) closes the node itself after both child groups.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LinkedTextRestart(
            modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
            minLines, fontResolver, onTextChange, changed, changed1
        ))
    }
}

/**
 * Full-width rounded surface that can be selected. When selected, it has a primary background at
 * alpha 0.14 and a primary border at alpha 0.55. Otherwise, it has a fully transparent surface
 * background and an outline border at alpha 0.5. A click calls onSelect through a ToggleCallback
 * that captures the current selected value.
 */
fun lyricsOptionCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    onSelect: (Any?) -> Any?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1722133673)
    val dirty0: Int
    if ((changed and 6) == 0) {
        dirty0 = changed or (if (composer.changed(title)) 4 else 2)
    } else {
        dirty0 = changed
    }
    // selected is compared on every call, whatever flag its slot brought in.
    val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changed(subtitle)) 32 else 16) else dirty0) or
        (if (composer.changedBoolean(selected)) 256 else 128)
    // Skips only when the title, subtitle and selected slots all report unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val palette = composer.consume(PaletteLocals.current) as AppColors
        val shape = Shapes.rounded(12.0f)
        val background = if (selected) ColorUtils.withAlpha(0.14f, palette.primary) else ColorUtils.withAlpha(0.0f, palette.surface)
        val borderColor: Long
        val borderAlpha: Float
        if (selected) {
            borderColor = palette.primary
            borderAlpha = 0.55f
        } else {
            borderColor = palette.outline
            borderAlpha = 0.5f
        }
        val border = ComposeUtils.borderStroke(1.0f, ColorUtils.withAlpha(borderAlpha, borderColor))
        val cardModifier = SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f)
        // The click callback is rebuilt only when the selected slot reads changed (256).
        val selectChanged = (dirty and 0x380) == 256
        var onClick = composer.rememberedValue()
        if (selectChanged || onClick === ComposerConstants.empty) {
            onClick = ToggleCallback(1.toByte(), onSelect, selected)
            composer.updateRememberedValue(onClick)
        }
        SurfaceSupport.surface(
            onClick as () -> Any?, cardModifier, false, shape, background, 0L, 0.0f, 0.0f, border, null,
            rememberComposableLambda(-887210316, OptionCardContent(selected, onSelect, title, palette, subtitle), composer),
            composer, 48, 740
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OptionCardRestart(title, subtitle, selected, onSelect, changed))
    }
}

/**
 * Dialog for reporting lyrics or sending a replacement. When hidden, it only re-registers its
 * restart scope. When visible, it remembers mutable states for the input and the report, and it
 * snapshots the track fields each time it opens. It launches effects that resolve the track and
 * prefill the input. It derives the parse result, validation message, summary line and reason
 * text, and hands everything to AlertDialogs.show.
 */
fun lyricsReportDialog(
    visible: Boolean,
    onDismiss: () -> Any?,
    api: BackendApi,
    provider: String?,
    externalId: String?,
    title: String?,
    artist: String?,
    album: String?,
    sourceUrl: String?,
    duration: Int?,
    hasLyrics: Boolean,
    plainLyrics: String?,
    syncedLyrics: String?,
    allowPlain: Boolean,
    onSubmitted: (() -> Any?)?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(558178369)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changedBoolean(visible)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(api)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(provider)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(externalId)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(title)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(artist)) 1048576 else 524288)
    }
    var dirtyAll = (if ((changed and 0xc00000) == 0) dirty or (if (composer.changed(album)) 8388608 else 4194304) else dirty) or 0x6000000
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(sourceUrl)) 536870912 else 268435456)
    }
    // The second flags word compares these five arguments on every call, whatever bits changed
    // carries for them.
    val dirty1 = 0x30000 or (if (composer.changed(duration)) 4 else 2) or
        (if (composer.changedBoolean(hasLyrics)) 32 else 16) or
        (if (composer.changed(plainLyrics)) 256 else 128) or
        (if (composer.changed(syncedLyrics)) 2048 else 1024) or
        (if (composer.changedBoolean(allowPlain)) 16384 else 8192)
    // Skips only when every slot of both flag words reports unchanged.
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898)) {
        // Hidden: nothing is composed. The group ends early, and a restart with the same arguments
        // is registered so that a later recomposition with visible = true runs this function
        // again.
        if (!visible) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReportDialogRestart(
                    visible, onDismiss, api, provider, externalId, title, artist, album, sourceUrl, duration,
                    hasLyrics, plainLyrics, syncedLyrics, allowPlain, onSubmitted, changed, 0.toByte()
                ))
                return
            }
            return
        }
        // The coroutine scope is remembered once and used by the file picker, the confirm button
        // and the editor content.
        val empty = ComposerConstants.empty
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = RuntimeSupport.rememberScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val context = composer.consume(AndroidLocals.context) as Context
        // The remembered states below have no keys, so they survive recomposition and start with
        // an empty input, false flags and null error and resolved info.
        var inputValue = composer.rememberedValue()
        if (inputValue === empty) {
            inputValue = StateFactory.mutableState("")
            composer.updateRememberedValue(inputValue)
        }
        val lyricsInput = inputValue as MutableValue<Any?>
        var outOfSyncValue = composer.rememberedValue()
        if (outOfSyncValue === empty) {
            outOfSyncValue = StateFactory.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(outOfSyncValue)
        }
        val outOfSync = outOfSyncValue as MutableValue<Any?>
        var typosValue = composer.rememberedValue()
        if (typosValue === empty) {
            typosValue = StateFactory.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(typosValue)
        }
        val typos = typosValue as MutableValue<Any?>
        var wrongSongValue = composer.rememberedValue()
        if (wrongSongValue === empty) {
            wrongSongValue = StateFactory.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(wrongSongValue)
        }
        val wrongSong = wrongSongValue as MutableValue<Any?>
        var otherReasonValue = composer.rememberedValue()
        if (otherReasonValue === empty) {
            otherReasonValue = StateFactory.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(otherReasonValue)
        }
        val otherReason = otherReasonValue as MutableValue<Any?>
        var otherTextValue = composer.rememberedValue()
        if (otherTextValue === empty) {
            otherTextValue = StateFactory.mutableState("")
            composer.updateRememberedValue(otherTextValue)
        }
        val otherReasonText = otherTextValue as MutableValue<Any?>
        var submitErrorValue = composer.rememberedValue()
        if (submitErrorValue === empty) {
            submitErrorValue = StateFactory.mutableState(null)
            composer.updateRememberedValue(submitErrorValue)
        }
        val submitError = submitErrorValue as MutableValue<Any?>
        // closing and resolving are flags shared by the buttons and the editor content.
        var closingValue = composer.rememberedValue()
        if (closingValue === empty) {
            closingValue = StateFactory.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(closingValue)
        }
        val closing = closingValue as MutableValue<Any?>
        var resolvedValue = composer.rememberedValue()
        if (resolvedValue === empty) {
            resolvedValue = StateFactory.mutableState(null)
            composer.updateRememberedValue(resolvedValue)
        }
        val resolvedInfo = resolvedValue as MutableValue<Any?>
        var resolvingValue = composer.rememberedValue()
        if (resolvingValue === empty) {
            resolvingValue = StateFactory.mutableState(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(resolvingValue)
        }
        val resolving = resolvingValue as MutableValue<Any?>
        // The visible slot reading 4 means visibility changed. Every snapshot below is refreshed
        // on that change, which is how each opening picks up the current track.
        val visibleFlags = dirtyAll and 0xe
        val visibleChanged = visibleFlags == 4
        var modeValue = composer.rememberedValue()
        // Each opening resets the selected mode to 0.
        if (visibleChanged || modeValue === empty) {
            modeValue = IntHolder(0)
            composer.updateRememberedValue(modeValue)
        }
        val selectedMode = modeValue as IntHolder
        // Each of these slots copies its argument only when the slot is first written or
        // visibility changes. Changes to provider, title and so on while the dialog stays open are
        // ignored.
        var providerValue = composer.rememberedValue()
        if (visibleChanged || providerValue === empty) {
            composer.updateRememberedValue(provider)
            providerValue = provider
        }
        val providerKey = providerValue as String?
        var externalValue = composer.rememberedValue()
        if (visibleChanged || externalValue === empty) {
            composer.updateRememberedValue(externalId)
            externalValue = externalId
        }
        val externalKey = externalValue as String?
        var artistValue = composer.rememberedValue()
        if (visibleChanged || artistValue === empty) {
            composer.updateRememberedValue(artist)
            artistValue = artist
        }
        val artistKey = artistValue as String?
        var titleValue = composer.rememberedValue()
        if (visibleChanged || titleValue === empty) {
            composer.updateRememberedValue(title)
            titleValue = title
        }
        val titleKey = titleValue as String?
        var albumValue = composer.rememberedValue()
        if (visibleChanged || albumValue === empty) {
            composer.updateRememberedValue(album)
            albumValue = album
        }
        val albumKey = albumValue as String?
        var detailValue = composer.rememberedValue()
        // The detail value is reset to null on every opening rather than taken from an argument.
        if (visibleChanged || detailValue === empty) {
            detailValue = null
            composer.updateRememberedValue(null)
        }
        val detailKey = detailValue as String?
        var sourceValue = composer.rememberedValue()
        if (visibleChanged || sourceValue === empty) {
            composer.updateRememberedValue(sourceUrl)
            sourceValue = sourceUrl
        }
        val sourceKey = sourceValue as String?
        var durationValue = composer.rememberedValue()
        if (visibleChanged || durationValue === empty) {
            composer.updateRememberedValue(duration)
            durationValue = duration
        }
        val durationKey = durationValue as Int?
        var plainValue = composer.rememberedValue()
        if (visibleChanged || plainValue === empty) {
            composer.updateRememberedValue(plainLyrics)
            plainValue = plainLyrics
        }
        val plainKey = plainValue as String?
        var syncedValue = composer.rememberedValue()
        if (visibleChanged || syncedValue === empty) {
            composer.updateRememberedValue(syncedLyrics)
            syncedValue = syncedLyrics
        }
        val syncedKey = syncedValue as String?
        var existingValue = composer.rememberedValue()
        // True only when hasLyrics is set and at least one of the plain or synced texts is
        // non-blank. Example: hasLyrics with plain "  " and synced null gives false.
        if (visibleChanged || existingValue === empty) {
            existingValue = hasLyrics &&
                (plainLyrics != null && !plainLyrics.isBlank() || syncedLyrics != null && !syncedLyrics.isBlank())
            composer.updateRememberedValue(existingValue)
        }
        val hasExistingBoxed = existingValue as Boolean
        val hasExisting: Boolean = hasExistingBoxed
        var plainOnlyValue = composer.rememberedValue()
        // Existing lyrics with no non-blank synced text; this picks the out-of-sync reason wording
        // below.
        if (visibleChanged || plainOnlyValue === empty) {
            plainOnlyValue = hasExisting && (syncedLyrics == null || syncedLyrics.isBlank())
            composer.updateRememberedValue(plainOnlyValue)
        }
        val plainOnly = plainOnlyValue as Boolean
        var allowPlainValue = composer.rememberedValue()
        if (visibleChanged || allowPlainValue === empty) {
            allowPlainValue = allowPlain
            composer.updateRememberedValue(allowPlainValue)
        }
        val allowPlainKey = allowPlainValue as Boolean
        // The picker callback gets the coroutine scope, the context and the lyrics input state,
        // and it is rebuilt when the scope or context instance changes.
        val contract = ResultContracts(0.toByte())
        val pickerChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(context)
        var pickerCallback = composer.rememberedValue()
        if (pickerChanged || pickerCallback === empty) {
            pickerCallback = LyricsFilePickCallback(coroutineScope, context, lyricsInput, 21.toByte())
            composer.updateRememberedValue(pickerCallback)
        }
        val launcher = LauncherSupport.rememberLauncher(contract, pickerCallback as (Any?) -> Any?, composer, 0)
        // The resolve effect restarts when visible, the provider or id snapshots, or hasExisting
        // change.
        val effectKeys = arrayOf<Any?>(visible, providerKey, externalKey, hasExistingBoxed)
        // The effect body is rebuilt when visibility, the snapshot keys, the api instance or
        // hasExisting change, so it never keeps old values.
        val resolveChanged = visibleChanged or composer.changed(providerKey) or composer.changed(externalKey) or
            composer.changedInstance(api) or composer.changedBoolean(hasExisting)
        var resolveEffect = composer.rememberedValue()
        if (resolveChanged || resolveEffect === empty) {
            resolveEffect = ResolveTrackEffect(visible, providerKey, externalKey, resolvedInfo, resolving, api, hasExisting, null)
            composer.updateRememberedValue(resolveEffect)
        }
        RuntimeSupport.launchedEffectKeys(effectKeys, resolveEffect as (Any?, Any?) -> Any?, composer)
        // The input is parsed again only when its string changes.
        val inputChanged = composer.changed(lyricsInput.value as String)
        var analysisValue = composer.rememberedValue()
        if (inputChanged || analysisValue === empty) {
            analysisValue = LrcParser.parse(lyricsInput.value as String)
            composer.updateRememberedValue(analysisValue)
        }
        val analysis = analysisValue as LyricsAnalysis
        val inputText = lyricsInput.value as String
        val format = analysis.kind
        // Only Synced text is validated against the duration snapshot; any other format gives no
        // validation message.
        val validationChanged = composer.changed(inputText) or composer.changed(durationKey) or
            composer.changedInt(format.ordinal)
        var validationValue = composer.rememberedValue()
        if (validationChanged || validationValue === empty) {
            val problem: String? = if (format == LyricsType.Synced) {
                LrcParser.validate(lyricsInput.value as String, durationKey)
            } else {
                null
            }
            composer.updateRememberedValue(problem)
            validationValue = problem
        }
        val validationError = validationValue as String?
        val summaryChanged = composer.changed(artistKey) or composer.changed(titleKey) or composer.changed(albumKey) or
            composer.changed(detailKey)
        var summaryValue = composer.rememberedValue()
        // Builds the summary line from a fixed prefix, the artist and the title. A blank artist or
        // title shows a dash placeholder instead.
        if (summaryChanged || summaryValue === empty) {
            var shownArtist = artistKey?.trim()
            if (shownArtist == null) {
                shownArtist = ""
            }
            val artistBlank = shownArtist.isBlank()
            var shownTitle = "\u2014"
            // The artist placeholder is set after the blank check, so the album comparison below
            // sees the placeholder, not an empty string.
            if (artistBlank) {
                shownArtist = "\u2014"
            }
            var trimmedTitle = titleKey?.trim()
            if (trimmedTitle == null) {
                trimmedTitle = ""
            }
            if (!trimmedTitle.isBlank()) {
                shownTitle = trimmedTitle
            }
            var shownAlbum = albumKey?.trim()
            if (shownAlbum == null) {
                shownAlbum = ""
            }
            var shownDetail = detailKey?.trim()
            if (shownDetail == null) {
                shownDetail = ""
            }
            // The album is shown only when it is non-blank and differs, ignoring case, from the
            // artist and the title as shown. Example: artist "A" and album "a" hide the album. The
            // detail in parentheses can appear only when the album is shown.
            val showAlbum = !shownAlbum.isBlank() && !shownAlbum.equals(shownArtist, ignoreCase = true) &&
                !shownAlbum.equals(shownTitle, ignoreCase = true)
            val summaryBuilder = StringBuilder("\u0422\u0440\u0435\u043a: ")
            summaryBuilder.append(shownArtist)
            summaryBuilder.append(" \u2014 ")
            summaryBuilder.append(shownTitle)
            if (showAlbum) {
                summaryBuilder.append(" \u2014 ")
                summaryBuilder.append(shownAlbum)
                if (!shownDetail.isBlank()) {
                    summaryBuilder.append(" (" + shownDetail + ")")
                }
            }
            summaryValue = summaryBuilder.toString()
            composer.updateRememberedValue(summaryValue)
        }
        val summary = summaryValue as String
        // The parse result's ordinal picks one of three labels; any other ordinal ends in
        // noWhenBranchMatched and returns.
        val ordinal = format.ordinal
        val formatLabel: String
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Failures.noWhenBranchMatched()
                    return
                }
                formatLabel = "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 synced"
            } else {
                formatLabel = "Synced (LRC)"
            }
        } else {
            formatLabel = "\u041e\u0431\u044b\u0447\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442"
        }
        // Each checked reason adds a fixed sentence. The out-of-sync wording depends on plainOnly.
        val reasonBuilder = StringBuilder()
        if (outOfSync.value as Boolean) {
            reasonBuilder.append(
                if (plainOnly)
                    "\u041d\u0435\u0442 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u0438 \u0441\u043e \u0437\u0432\u0443\u043a\u043e\u043c. "
                else
                    "\u0421\u0442\u0440\u043e\u043a\u0438 \u043d\u0435 \u043f\u043e\u0441\u043f\u0435\u0432\u0430\u044e\u0442 \u0437\u0430 \u043c\u0443\u0437\u044b\u043a\u043e\u0439. "
            )
        }
        if (typos.value as Boolean) {
            reasonBuilder.append("\u041e\u043f\u0435\u0447\u0430\u0442\u043a\u0438 \u0438\u043b\u0438 \u043f\u0443\u043d\u043a\u0442\u0443\u0430\u0446\u0438\u044f. ")
        }
        if (wrongSong.value as Boolean) {
            reasonBuilder.append("\u0422\u0435\u043a\u0441\u0442 \u043e\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u043f\u0435\u0441\u043d\u0438 \u0438\u043b\u0438 \u0432\u0435\u0440\u0441\u0438\u0438. ")
        }
        // The "other" reason adds the trimmed free text after a fixed prefix, or a fixed sentence
        // when that text is blank.
        if (otherReason.value as Boolean) {
            val otherText = (otherReasonText.value as String).trim()
            reasonBuilder.append(
                if (otherText.isBlank())
                    "\u0414\u0440\u0443\u0433\u0430\u044f \u043f\u0440\u043e\u0431\u043b\u0435\u043c\u0430. "
                else
                    "\u0414\u0440\u0443\u0433\u043e\u0435: " + otherText
            )
        }
        // With no reason checked, the trimmed text is blank and reasonText becomes null.
        val reasons = reasonBuilder.toString().trim()
        val reasonText = if (reasons.isBlank()) null else reasons
        // Trimmed texts shorter than 10 characters count as absent; exactly 10 characters is kept.
        var plainCandidate: String? = plainKey?.trim()
        if (plainCandidate == null) {
            plainCandidate = ""
        }
        if (plainCandidate.length < 10) {
            plainCandidate = null
        }
        var syncedCandidate: String? = syncedKey?.trim()
        if (syncedCandidate == null) {
            syncedCandidate = ""
        }
        if (syncedCandidate.length < 10) {
            syncedCandidate = null
        }
        // plainText starts as the trimmed plain lyrics under the same 10-character rule.
        var plainText: String? = plainKey?.trim()
        if (plainText == null) {
            plainText = ""
        }
        if (plainText.length < 10) {
            plainText = null
        }
        // Without usable plain lyrics, a plain version is made from the synced lyrics. If the
        // lines left after stripping timestamps join to fewer than 10 characters, plainText stays
        // null.
        if (plainText == null) {
            if (syncedCandidate != null) {
                // Derive plain text from the synced lyrics by dropping the timestamps.
                plainText = syncedCandidate.lines()
                    .map { LrcParser.TIMESTAMP_PATTERN.replace(it, "").trim() }
                    .filter { it.length > 0 }
                    .joinToString("\n")
                if (plainText.length < 10) {
                    plainText = null
                }
            } else {
                plainText = null
            }
        }
        // Existing lyrics can be reused when either a synced candidate or a plain text, possibly
        // derived from the synced lyrics, is available.
        val canReuseExisting = hasExisting &&
            (syncedCandidate != null && !syncedCandidate.isBlank() || plainText != null && !plainText.isBlank())
        // Reusing plain lyrics also needs allowPlain and a direct plain candidate; text derived
        // from synced lyrics does not count.
        val canReusePlain = hasExisting && allowPlainKey && plainCandidate != null && !plainCandidate.isBlank()
        val visibleKey: Boolean? = visible
        // The sync effect is rebuilt and relaunched when visibility, plainText or syncedCandidate
        // change, and it writes through the input state it is given.
        val syncChanged = visibleChanged or composer.changed(plainText) or composer.changed(syncedCandidate)
        var syncEffect = composer.rememberedValue()
        if (syncChanged || syncEffect === empty) {
            val effect = SyncTextEffect(visible, plainText, syncedCandidate, lyricsInput, null)
            composer.updateRememberedValue(effect)
            syncEffect = effect
        }
        RuntimeSupport.launchedEffect3(visibleKey, plainText, syncedCandidate, syncEffect as (Any?, Any?) -> Any?, composer)
        // The dismiss callback also gets the closing state and is rebuilt only when the onDismiss
        // slot reads changed (32).
        val dismissChanged = (dirtyAll and 0x70) == 32
        var dismissCallback = composer.rememberedValue()
        if (dismissChanged || dismissCallback === empty) {
            dismissCallback = DismissCallback(onDismiss, closing, 11.toByte())
            composer.updateRememberedValue(dismissCallback)
        }
        // The confirm-button lambda receives every snapshot and state it needs to submit. The
        // editor lambda receives the same ones plus the display values derived above.
        AlertDialogs.show(
            dismissCallback as () -> Any?,
            rememberComposableLambda(
                -510713607,
                ReportConfirmButton(
                    hasExisting, syncedCandidate, plainText, providerKey, externalKey, analysis, validationError,
                    onSubmitted, coroutineScope, durationKey, api, artistKey, titleKey, albumKey, detailKey, sourceKey,
                    reasonText, onDismiss, selectedMode, otherReason, otherReasonText, outOfSync, typos, wrongSong,
                    closing, resolving, lyricsInput, submitError, resolvedInfo
                ),
                composer
            ),
            null,
            rememberComposableLambda(-567578953, ReportDismissButton(onDismiss, closing, 2.toByte()), composer),
            null,
            rememberComposableLambda(-624444299, ReportTitle(3.toByte(), hasExisting), composer),
            rememberComposableLambda(
                1494606676,
                LyricsEditorContent(
                    summary, hasExisting, selectedMode, canReuseExisting, formatLabel, analysis, validationError,
                    canReusePlain, launcher, closing, syncedCandidate, plainText, lyricsInput, resolving, onSubmitted,
                    coroutineScope, providerKey, externalKey, durationKey, api, artistKey, titleKey, albumKey,
                    detailKey, sourceKey, plainCandidate, onDismiss, submitError, resolvedInfo, outOfSync, typos,
                    wrongSong, otherReason, otherReasonText, plainOnly
                ),
                composer
            ),
            null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    // When there is no restart scope, nothing is recorded.
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ReportDialogRestart(
        visible, onDismiss, api, provider, externalId, title, artist, album, sourceUrl, duration, hasLyrics,
        plainLyrics, syncedLyrics, allowPlain, onSubmitted, changed, 1.toByte()
    ))
}

/**
 * An unchecked read: a null or non-Boolean value throws.
 */
fun readBooleanState(state: MutableValue<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Writes the value boxed into the state, which notifies readers of the state.
 */
fun setBooleanState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
    state.value = value
}

/**
 * Validates user-entered lyrics and sends them with the track details to the backend. It returns
 * true only when the response is ok. Each check that fails writes a message into errorState and
 * returns false before any request is made. Exceptions from the api call are not caught here.
 */
suspend fun submitLyrics(
    provider: String?,
    trackId: String?,
    duration: Int?,
    api: BackendApi,
    title: String?,
    artist: String?,
    album: String?,
    sourceUrl: String?,
    existingLyrics: String?,
    includeNote: Boolean,
    errorState: androidx.compose.runtime.MutableState<Any?>,
    noteState: androidx.compose.runtime.MutableState<Any?>,
    successState: androidx.compose.runtime.MutableState<Any?>,
    text: String,
    source: String?
): Boolean {
    // Provider and track id are trimmed, and a blank result counts as missing.
    var trimmedProvider: String? = null
    if (provider != null) {
        trimmedProvider = provider.trim()
        if (trimmedProvider.isBlank()) {
            trimmedProvider = null
        }
    }
    var trimmedTrackId: String? = null
    if (trackId != null) {
        trimmedTrackId = trackId.trim()
        if (trimmedTrackId.isBlank()) {
            trimmedTrackId = null
        }
    }
    // Without both ids, the track cannot be identified, and a fixed message is shown.
    if (trimmedProvider == null || trimmedProvider.isBlank() || trimmedTrackId == null || trimmedTrackId.isBlank()) {
        errorState.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0438\u0442\u044c \u0442\u0440\u0435\u043a. \u041f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u0442\u0440\u0435\u043a \u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0441\u043d\u043e\u0432\u0430."
        return false
    }
    // Text that TextLinkValidator finds a link in is refused with a fixed message.
    if (TextLinkValidator.containsLinks(text)) {
        errorState.value = "\u0422\u0435\u043a\u0441\u0442 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0441\u0441\u044b\u043b\u043a\u0438"
        return false
    }
    // Parsed text of the invalid-synced kind shows the parser's warning, or a fixed message when
    // the warning is null.
    val analysis = LrcParser.parse(text)
    val format = analysis.kind
    if (format == LyricsType.InvalidSynced) {
        val error = analysis.warning
        errorState.value = error
            ?: "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 \u0442\u0435\u043a\u0441\u0442\u0430"
        return false
    }
    // Synced text must also pass validation against the duration; the first message returned is
    // shown.
    if (format == LyricsType.Synced) {
        val problem = LrcParser.validate(text, duration)
        if (problem != null) {
            errorState.value = problem
            return false
        }
    }
    // The request carries the trimmed ids and the trimmed text. The note from noteState is sent
    // only when includeNote is set; otherwise the note is null.
    val request = SubmitAoiLyricsRequestDto(
        trimmedProvider, trimmedTrackId, title, artist, album, sourceUrl, existingLyrics, duration,
        text.trim(), source, if (includeNote) noteState.value as String? else null
    )
    // Suspends until the backend answers.
    val response: SubmitAoiLyricsResponseDto = api.submitAoiLyrics(request)
    // Success sets successState to TRUE and leaves errorState untouched.
    if (response.ok) {
        successState.value = java.lang.Boolean.TRUE
        return true
    }
    // A response that is not ok gets a fixed failure message.
    errorState.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0437\u0430\u044f\u0432\u043a\u0443"
    return false
}

/**
 * Pill-shaped clickable card. A primary border at alpha 0.72 appears only when selected, and
 * ChipLabel draws the label.
 */
fun modeChip(changed: Int, composer: UiComposer, modifier: UiModifier, label: String, onClick: () -> Any?, selected: Boolean) {
    composer.startRestartGroup(-592537548)
    // All three compared slots are checked on every call, whatever flags changed brings in.
    val dirty = (if (composer.changedBoolean(selected)) 32 else 16) or changed or
        (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val palette = composer.consume(PaletteLocals.current) as AppColors
        // Flags for modifier and onClick are moved to the card's slot layout; fixed bits are added
        // for the constant arguments.
        ClickableCards.card(
            modifier, Shapes.rounded(999.0f), 0.0f,
            if (selected) ComposeUtils.borderStroke(1.5f, ColorUtils.withAlpha(0.72f, palette.primary)) else null,
            onClick, false,
            rememberComposableLambda(-976021159, ChipLabel(selected, palette, label), composer),
            composer, ((dirty shr 6) and 0xe) or 0x180000 or ((dirty shl 3) and 0xe000), 36
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModeChipRestart(label, selected, modifier, onClick, changed))
    }
}

/**
 * Row of two equal-weight chips inside a rounded, tinted container. The first is highlighted when
 * selected is 0 and the second when it is 1; any other value highlights neither.
 */
fun modeSelector(selected: Int, onSelect: (Any?) -> Any?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1569834758)
    // Both arguments are compared on every call, whatever flags changed brings in.
    val dirty = (if (composer.changedInt(selected)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val palette = composer.consume(PaletteLocals.current) as AppColors
        val base = EmptyModifier.instance
        val weight = 1.0f
        // The container fills the width, is clipped to a pill shape, gets a surface-variant
        // background at alpha 0.4, and has 3 units of inner padding.
        val rowModifier = LayoutHelpers.padding(
            Backgrounds.background(
                Clips.clip(SizeModifiers.fillMaxWidth(base, 1.0f), Shapes.rounded(999.0f)),
                ColorUtils.withAlpha(0.4f, palette.surfaceVariant),
                ModifierUtils.rectangleShape
            ),
            3.0f
        )
        val rowPolicy = RowSupport.measurePolicy(
            SpacedArrangement(3.0f, true, a9(19.toByte())), SharedConstants.centerVertically, composer, 6
        )
        val hash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierUtils.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setCompositionLocals)
        NodeUpdater.set(composer, hash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.runHook(composer, NodeSetters.reuseHook)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        // Each chip gets weight 1.0 with fill set, so the two share the row width equally.
        val firstSelected = selected == 0
        if (!(1.0f > 0.0)) {
            Requirements.argument("invalid weight; must be greater than zero")
        }
        val firstWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        // Both chip callbacks are rebuilt only when the onSelect slot reads changed; each wraps
        // onSelect with its own tag.
        val selectFlags = dirty and 0x70
        val firstChanged = selectFlags == 32
        var firstCallback = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (firstChanged || firstCallback === empty) {
            firstCallback = SelectCallback(onSelect, 3.toByte())
            composer.updateRememberedValue(firstCallback)
        }
        // The flags argument 6 tells modeChip nothing about its first slot; modeChip ignores that
        // part and compares all its arguments itself.
        modeChip(6, composer, firstWeight, "\u0427\u0442\u043e \u043d\u0435 \u0442\u0430\u043a", firstCallback as () -> Any?, firstSelected)
        val secondSelected = selected == 1
        if (!(1.0f > 0.0)) {
            Requirements.argument("invalid weight; must be greater than zero")
        }
        val secondWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        val secondChanged = selectFlags == 32
        var secondCallback = composer.rememberedValue()
        if (secondChanged || secondCallback === empty) {
            secondCallback = SelectCallback(onSelect, 4.toByte())
            composer.updateRememberedValue(secondCallback)
        }
        modeChip(
            6, composer, secondWeight, "\u041f\u0440\u0438\u0441\u043b\u0430\u0442\u044c \u0441\u0432\u043e\u0439",
            secondCallback as () -> Any?, secondSelected
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModeSelectorRestart(selected, onSelect, changed))
    }
}

/**
 * Attaches one disposable effect per back-stack entry, keyed on that entry's lifecycle. Each
 * observer holds the entry, the inspection-mode flag and the shared list, so lifecycle changes can
 * update the list.
 */
fun populateVisibleEntries(entries: ObservableList, backStack: List<*>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1537894851)
    val dirty = (if (composer.changedInstance(entries)) 4 else 2) or changed or (if (composer.changedInstance(backStack)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val inspectionMode = composer.consume(InspectionLocals.inspectionMode) as Boolean
        // An entry leaving the back stack drops its effect on the next composition, and the
        // effect's dispose runs.
        for (entry in backStack as List<BackStackEntry>) {
            val lifecycle = entry.lifecycle
            val observerChanged = composer.changedBoolean(inspectionMode) or composer.changedInstance(entries) or
                composer.changedInstance(entry)
            var observer = composer.rememberedValue()
            // The observer is rebuilt when inspection mode, the list instance or the entry
            // instance changes.
            if (observerChanged || observer === ComposerConstants.empty) {
                observer = EntryObserver(entry, inspectionMode, entries, 1.toByte())
                composer.updateRememberedValue(observer)
            }
            // Keyed on the lifecycle object, so the effect restarts only when an entry's lifecycle
            // object changes.
            RuntimeSupport.disposableEffect(lifecycle, observer as (Any?) -> Any?, composer)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestart(entries, backStack, changed, 18.toByte()))
    }
}

/**
 * Shows a selection handle in a popup. It aligns the handle to the start or end of its anchor from
 * the direction, the handle kind and whether the handles crossed. It attaches semantics and draws
 * HandleContent sized by the touch size.
 */
fun selectionHandle(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: TextDirectionKind,
    handlesCrossed: Boolean,
    touchSize: Long,
    handleSize: Float,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    // minTouchSize may be replaced below, and the restart records the value actually used.
    var minTouchSize = touchSize
    composer.startRestartGroup(-466280168)
    val dirty = changed or (if (composer.changed(offsetProvider)) 4 else 2) or
        (if (composer.changedInt(direction.ordinal)) 256 else 128) or
        (if (composer.changedBoolean(handlesCrossed)) 2048 else 1024) or 0x2000 or
        (if (composer.changed(modifier)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
        // The defaults block uses a fixed packed touch size, so every call that reaches it ignores
        // the passed touchSize.
        composer.startDefaults()
        val dirtyDefaults: Int
        // When the caller asked to skip defaults and they are still valid, the block is skipped;
        // the passed touchSize stays.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            dirtyDefaults = dirty and 0xe000.inv()
        } else {
            dirtyDefaults = dirty and 0xe000.inv()
            minTouchSize = 9205357640488583168L
        }
        composer.endDefaults()
        val rtl = TextDirectionKind.Rtl
        val ltr = TextDirectionKind.Ltr
        // Start handle: end alignment for LTR when not crossed and for RTL when crossed. End
        // handle: end alignment for LTR when crossed, for RTL when not crossed, and for any
        // direction other than LTR or RTL. Example: an RTL end handle with uncrossed handles
        // aligns to the end.
        val useEndAlignment: Boolean
        if (isStartHandle) {
            useEndAlignment = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
        } else {
            useEndAlignment = (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)
        }
        // startBias and endBias are the -1 and 1 horizontal biases declared at the top of the
        // file.
        val alignment = if (useEndAlignment) endBias else startBias
        val providerFlags = dirtyDefaults and 0xe
        // Semantics are rebuilt when the offset slot reads changed or the computed alignment
        // flips.
        val semanticsChanged = (providerFlags == 4) or composer.changedBoolean(useEndAlignment)
        var semantics = composer.rememberedValue()
        if (semanticsChanged || semantics === ComposerConstants.empty) {
            semantics = HandleSemantics(offsetProvider, isStartHandle, useEndAlignment)
            composer.updateRememberedValue(semantics)
        }
        val handleModifier = Semantics.semantics(modifier, false, semantics as (Any?) -> Any?)
        val config = composer.consume(Locals.selectionConfig) as SelectionConfig
        // Only offsetProvider's slot is forwarded; fixed bits cover the content slot.
        handlePopup(
            offsetProvider, alignment,
            rememberComposableLambda(
                1365123137, HandleContent(config, minTouchSize, useEndAlignment, handleModifier, offsetProvider), composer
            ),
            composer, providerFlags or 0x180
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SelectionHandleRestart(
            offsetProvider, isStartHandle, direction, handlesCrossed, minTouchSize, handleSize, modifier, changed
        ))
    }
}

/**
 * A 25×25 spacer whose drawBehind runs HandleDrawer with iconVisible and isStartHandle, so drawing
 * follows those values without recomposing.
 */
fun selectionHandleIcon(changed: Int, composer: UiComposer, modifier: UiModifier, iconVisible: () -> Any?, isStartHandle: Boolean) {
    composer.startRestartGroup(2111672474)
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composer.changedInstance(iconVisible)) 32 else 16) or
        (if (composer.changedBoolean(isStartHandle)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The size is applied on top of the given modifier, so an outer size from modifier
        // constrains it first.
        Spacers.spacer(
            composer,
            ModifierUtils.drawBehind(
                SizeModifiers.size(modifier, 25.0f, 25.0f), HandleDrawer(iconVisible, isStartHandle, 0.toByte())
            )
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HandleIconRestart(modifier, iconVisible, isStartHandle, changed))
    }
}

/** Shifts [value] into the change-flag bits of parameter [slot]. */
fun bitsForSlot(value: Int, slot: Int): Int {
    // Slot 0 starts at bit 1, and each slot takes three bits; slot % 10 starts counting again for
    // each extra flags word. Example: value 2 at slot 3 shifts by 10 and gives 2048, and slot 12
    // uses the same shift as slot 2.
    return value shl (slot % 10 * 3 + 1)
}

/**
 * Checkbox colors from the current palette's tokens, built once per palette and cached on it. The
 * disabled colors use alpha 0.38, and three positions are transparent.
 */
fun defaultCheckboxColors(composer: UiComposer): CheckboxColorSet {
    val palette = composer.consume(PaletteLocals.current) as AppColors
    val cached = palette.checkboxColorsCache
    // The cache lives on the palette, so a different palette object builds and caches its own set.
    if (cached == null) {
        val transparent = ColorUtils.transparent
        val selectedContainer = CheckboxTokens.selectedContainer
        val disabledContainer = CheckboxTokens.disabledContainer
        val colors = CheckboxColorSet(
            PaletteLocals.fromToken(palette, CheckboxTokens.selectedIcon),
            transparent,
            PaletteLocals.fromToken(palette, selectedContainer),
            transparent,
            ColorUtils.withAlpha(0.38f, PaletteLocals.fromToken(palette, disabledContainer)),
            transparent,
            ColorUtils.withAlpha(0.38f, PaletteLocals.fromToken(palette, disabledContainer)),
            PaletteLocals.fromToken(palette, selectedContainer),
            PaletteLocals.fromToken(palette, CheckboxTokens.unselectedOutline),
            ColorUtils.withAlpha(0.38f, PaletteLocals.fromToken(palette, disabledContainer)),
            ColorUtils.withAlpha(0.38f, PaletteLocals.fromToken(palette, CheckboxTokens.disabledUnselectedOutline)),
            ColorUtils.withAlpha(0.38f, PaletteLocals.fromToken(palette, disabledContainer))
        )
        // The cached set is returned on every later call with this palette.
        palette.checkboxColorsCache = colors
        return colors
    }
    return cached
}

/**
 * Copies input to output in 8192-byte chunks until read returns -1 and returns the total bytes
 * copied. A read of 0 simply loops again. Neither stream is closed or flushed here.
 */
@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream): Long {
    val buffer = ByteArray(8192)
    var read = input.read(buffer)
    var total = 0L
    while (read >= 0) {
        output.write(buffer, 0, read)
        total += read.toLong()
        read = input.read(buffer)
    }
    return total
}

/** Draws a filled circle with a square corner into a shared bitmap sized for [radius]. */
fun createHandleImage(cacheScope: CacheScope, radius: Float): BitmapImage {
    // The side is twice the rounded-up radius. Example: radius 10.2 rounds up to 11 and gives 22.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() shl 1
    val cachedImage = HandleImageCache.image
    val cachedCanvas = HandleImageCache.canvas
    var drawScope = HandleImageCache.drawScope
    val image: BitmapImage
    val canvas: AndroidCanvasWrapper
    // A cached bitmap at least size in both dimensions is reused, so the cache only grows and the
    // returned image can be larger than needed.
    if (cachedImage != null && cachedCanvas != null &&
        size <= cachedImage.bitmap.width && size <= cachedImage.bitmap.height
    ) {
        image = cachedImage
        canvas = cachedCanvas
    } else {
        // A new bitmap replaces the cached one, with a canvas that wraps its Android bitmap.
        image = GraphicsUtils.createImageBitmap(size, size, 1, 24)
        HandleImageCache.image = image
        canvas = AndroidCanvasWrapper()
        canvas.canvas = Canvas(BitmapConversions.toAndroidBitmap(image))
        HandleImageCache.canvas = canvas
    }
    // The draw scope is created once and shared through HandleImageCache; its parameters are
    // swapped for this call and restored at the end.
    if (drawScope == null) {
        drawScope = DrawScopeImpl()
        HandleImageCache.drawScope = drawScope
    }
    val params = drawScope.drawParams
    val layoutDirection = cacheScope.cacheParams.layoutDirection
    val bitmap: Bitmap = image.bitmap
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    // Width goes in the high 32 bits and height in the low 32 bits of the packed size, both as raw
    // float bits.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The previous density, direction, canvas and size are saved, so the shared draw scope is left
    // as it was found.
    val savedDensity = params.density
    val savedLayoutDirection = params.layoutDirection
    val savedCanvas = params.canvas
    val savedSize = params.size
    params.density = cacheScope
    params.layoutDirection = layoutDirection
    params.canvas = canvas
    params.size = packedSize
    canvas.save()
    // The first rectangle covers the whole bitmap, because drawScope.size() is the packed bitmap
    // size set above.
    DrawOps.drawRect(drawScope, ColorUtils.black, 0L, drawScope.size(), 0.0f, null, 0, 58)
    // A radius by radius square at the top-left corner.
    DrawOps.drawRect(
        drawScope, ComposeUtils.color(4278190080L), 0L,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
        0.0f, null, 0, 120
    )
    // A circle of the given radius centred at (radius, radius), so it touches the square and fills
    // the top-left 2r × 2r area.
    DrawOps.drawCircle(
        drawScope, ComposeUtils.color(4278190080L), radius,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
        null, 120
    )
    // The canvas state and the saved draw parameters are restored before returning.
    canvas.restore()
    params.density = savedDensity
    params.layoutDirection = savedLayoutDirection
    params.canvas = savedCanvas
    params.size = savedSize
    // The shared cached image is returned, so a later call redraws into the same object.
    return image
}

/**
 * Reads a length-prefixed byte field into registers.object1 and returns the position after it.
 * Example: bytes [3, a, b, c] from index 0 copy three bytes and return 4.
 */
@Throws(InvalidProtobufException::class)
fun decodeBytes(bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val pos = decodeVarint32(bytes, position, registers)
    val length = registers.int1
    // A length varint larger than Int.MAX_VALUE decodes as negative and is refused here.
    if (length < 0) {
        throw InvalidProtobufException.negativeSize()
    }
    // The length is checked against the end of the array, not a field limit.
    if (length > bytes.size - pos) {
        throw InvalidProtobufException.truncatedMessage()
    }
    // A zero length stores the shared empty chunk and copies nothing.
    if (length == 0) {
        registers.object1 = ByteChunk.empty
        return pos
    }
    registers.object1 = ByteChunk.copyFrom(bytes, pos, length)
    return pos + length
}

/** Reads a little-endian 32-bit value. */
fun readFixed32(bytes: ByteArray, position: Int): Int {
    // Little-endian: masking each byte with 0xff stops sign extension. Example: [0x78, 0x56, 0x34,
    // 0x12] gives 0x12345678.
    return (bytes[position].toInt() and 0xff) or
        ((bytes[position + 1].toInt() and 0xff) shl 8) or
        ((bytes[position + 2].toInt() and 0xff) shl 16) or
        ((bytes[position + 3].toInt() and 0xff) shl 24)
}

/** Reads a little-endian 64-bit value. */
fun readFixed64(bytes: ByteArray, position: Int): Long {
    // Same little-endian assembly over eight bytes into a Long.
    return (bytes[position].toLong() and 0xffL) or
        ((bytes[position + 1].toLong() and 0xffL) shl 8) or
        ((bytes[position + 2].toLong() and 0xffL) shl 16) or
        ((bytes[position + 3].toLong() and 0xffL) shl 24) or
        ((bytes[position + 4].toLong() and 0xffL) shl 32) or
        ((bytes[position + 5].toLong() and 0xffL) shl 40) or
        ((bytes[position + 6].toLong() and 0xffL) shl 48) or
        ((bytes[position + 7].toLong() and 0xffL) shl 56)
}

/**
 * Decodes consecutive length-delimited messages that share tag into list. position points at the
 * first element's length prefix.
 */
@Throws(InvalidProtobufException::class)
fun decodeMessageList(
    schema: MessageSchema,
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    list: ProtoList,
    registers: DecoderRegisters
): Int {
    // Each element is a new instance, merged from its bytes and then made immutable before it is
    // added.
    val first = schema.newInstance()
    var pos = mergeMessageField(first, schema, bytes, position, limit, registers)
    schema.makeImmutable(first)
    registers.object1 = first
    list.add(first)
    // Peeks at the next tag as in decodeRepeatedVarint32. A different tag stops the loop without
    // consuming it, and the returned pos points at that tag.
    while (pos < limit) {
        val next = decodeVarint32(bytes, pos, registers)
        if (tag != registers.int1) {
            break
        }
        val message = schema.newInstance()
        pos = mergeMessageField(message, schema, bytes, next, limit, registers)
        schema.makeImmutable(message)
        registers.object1 = message
        list.add(message)
    }
    // object1 ends up holding the last element added.
    return pos
}

/**
 * Stores one field of any wire type in the unknown-field set and returns the position after it.
 * Wire types 0, 1, 2, 3 and 5 are stored, while 4 and the undefined values 6 and 7 are rejected as
 * invalid tags.
 */
@Throws(InvalidProtobufException::class)
fun decodeUnknownField(
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    fields: UnknownFieldSet,
    registers: DecoderRegisters
): Int {
    var pos = position
    // Field number 0, the tag shifted right by three, is never valid.
    if ((tag ushr 3) == 0) {
        throw InvalidProtobufException.invalidTag()
    }
    // The low three bits of the tag are the wire type.
    val wireType = tag and 7
    if (wireType != 0) {
        if (wireType != 1) {
            if (wireType != 2) {
                if (wireType != 3) {
                    if (wireType != 5) {
                        throw InvalidProtobufException.invalidTag()
                    }
                    // Wire type 5: four little-endian bytes.
                    fields.storeField(tag, readFixed32(bytes, pos))
                    pos += 4
                    return pos
                }
                val group = UnknownFieldSet.newInstance()
                // The end tag has the same field number with wire type 4. Example: tag 0x1B (field
                // 3, type 3) gives end tag 0x1C.
                val endTag = (tag and 7.inv()) or 4
                // The depth is raised before nested fields are read, so deeply nested groups throw
                // at depth 100.
                if (++registers.recursionDepth >= 100) {
                    throw InvalidProtobufException(NESTING_MESSAGE)
                }
                var lastTag = 0
                while (pos < limit) {
                    pos = decodeVarint32(bytes, pos, registers)
                    lastTag = registers.int1
                    if (lastTag == endTag) {
                        break
                    }
                    pos = decodeUnknownField(lastTag, bytes, pos, limit, group, registers)
                }
                registers.recursionDepth--
                if (pos > limit || lastTag != endTag) {
                    throw InvalidProtobufException.malformedGroup()
                }
                fields.storeField(tag, group)
                return pos
            }
            // Wire type 2: a varint length, then that many bytes.
            val start = decodeVarint32(bytes, pos, registers)
            val length = registers.int1
            if (length < 0) {
                throw InvalidProtobufException.negativeSize()
            }
            // The same negative-size, bounds and empty-chunk rules as decodeBytes apply here.
            if (length > bytes.size - start) {
                throw InvalidProtobufException.truncatedMessage()
            }
            if (length == 0) {
                fields.storeField(tag, ByteChunk.empty)
            } else {
                fields.storeField(tag, ByteChunk.copyFrom(bytes, start, length))
            }
            return start + length
        }
        // Wire type 1: eight little-endian bytes.
        fields.storeField(tag, readFixed64(bytes, pos))
        pos += 8
        return pos
    }
    // Wire type 0: the value is decoded as 64-bit, so large varints are stored in full.
    val next = decodeVarint64(bytes, pos, registers)
    fields.storeField(tag, registers.long1)
    return next
}

/** Continues decoding a varint32 whose first byte [firstByte] had the continuation bit set. */
fun decodeVarint32Continued(firstByte: Int, position: Int, registers: DecoderRegisters, bytes: ByteArray): Int {
    // The first byte's low seven bits are the lowest group. Example: firstByte 0xAC followed by
    // 0x02 gives 44 or (2 shl 7) = 300.
    val value0 = firstByte and 0x7f
    val pos1 = position + 1
    val byte1 = bytes[position]
    // Each non-negative byte ends the value at once, and its position is returned.
    if (byte1 >= 0) {
        registers.int1 = value0 or (byte1.toInt() shl 7)
        return pos1
    }
    val value1 = value0 or ((byte1.toInt() and 0x7f) shl 7)
    val pos2 = position + 2
    val byte2 = bytes[pos1]
    if (byte2 >= 0) {
        registers.int1 = value1 or (byte2.toInt() shl 14)
        return pos2
    }
    val value2 = value1 or ((byte2.toInt() and 0x7f) shl 14)
    val pos3 = position + 3
    val byte3 = bytes[pos2]
    if (byte3 >= 0) {
        registers.int1 = value2 or (byte3.toInt() shl 21)
        return pos3
    }
    val value3 = value2 or ((byte3.toInt() and 0x7f) shl 21)
    var pos4 = position + 4
    val byte4 = bytes[pos3]
    if (byte4 >= 0) {
        registers.int1 = value3 or (byte4.toInt() shl 28)
        return pos4
    }
    // Bits past the 32nd are dropped by the shift; only the low 32 bits of the value are kept.
    val value4 = value3 or ((byte4.toInt() and 0x7f) shl 28)
    var next: Int
    // Remaining continuation bytes, as in a negative int32 sign-extended to ten bytes, are skipped
    // without adding to the value.
    while (true) {
        next = pos4 + 1
        if (bytes[pos4] >= 0) {
            break
        }
        pos4 = next
    }
    registers.int1 = value4
    return next
}

/**
 * Decodes a varint into registers.int1 and returns the position after it.
 */
fun decodeVarint32(bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val next = position + 1
    val first = bytes[position]
    // Fast path: a non-negative first byte is the whole value; otherwise decodeVarint32Continued
    // reads the rest.
    if (first >= 0) {
        registers.int1 = first.toInt()
        return next
    }
    return decodeVarint32Continued(first.toInt(), next, registers, bytes)
}
