/*
 * Gathers helpers for a music app: an accessibility pass over semantics nodes that records the
 * uncovered part of each node, media picking and copying into the cache, track-reference parsing,
 * lyrics lookup and caching, encrypted audio download with retries, push-token registration,
 * color-space conversion and a few composable layouts. getAllUncoveredSemanticsNodesToIntObjectMap
 * seeds a clip region with the root bounds and starts findAllSemanticNodesRecursive. That method
 * hands subtrees under a clipping scroll parent to findNodesInClippedParent, and both fall back to
 * addFakeNode for nodes with no visible area. fetchAndCacheLyrics fans out to the providers served
 * by fetchLyricsFromProvider, which uses parseTrackRef; downloadEncryptedAudio loops through
 * downloadEncryptedAudioWithRetries and checks each copy with verifyCopiedSize. The object also
 * holds lazily filled state: the main thread and handler, and the reflective canvas barrier
 * methods used by enableZ.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Region
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.webkit.MimeTypeMap
import com.talvador.music.AoiApplication
import com.talvador.music.push.AoiFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.FileOutputStream
import java.io.InterruptedIOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.LyricsLookupResponseDto
import music.aoi.shared.api.PlaylistItemDto

object AoiMediaUtils {
    /**
     * Filled by isMainThread on its first call and reused afterwards; every caller resolves the
     * same main-looper thread, so a racing first fill writes the same value.
     */
    @JvmField
    var mainThread: Thread? = null

    /**
     * Volatile so that the double-checked creation in getMainHandler makes a fully built Handler
     * visible to threads that skip the lock.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    /**
     * Looked up by enableZ on SDK levels below 29 and invoked when Z is enabled; stays null if the
     * lookup failed, and enableZ then does nothing for that case.
     */
    @JvmField
    var insertReorderBarrierMethod: Method? = null

    /**
     * Counterpart of insertReorderBarrierMethod, invoked by enableZ when Z is disabled; null after
     * a failed lookup.
     */
    @JvmField
    var insertInorderBarrierMethod: Method? = null

    /**
     * Set to true after the first lookup attempt whether it succeeded or not, so a failing
     * reflective lookup is never repeated.
     */
    @JvmField
    var barrierMethodsLoaded: Boolean = false

    @JvmField
    var cachedEntry: j13? = null

    @JvmField
    var cachedMethodResolved: Boolean = false

    @JvmField
    var cachedMethod: Method? = null

    @JvmField
    var fallbackEntry: j13? = null

    /**
     * Attribute id arrays; when one is passed to obtainStyledAttributes, an attribute's position
     * in the array is the index the resulting TypedArray uses for it, so reordering entries
     * changes which value each index returns.
     */
    @JvmField
    val styleableVectorDrawable = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    )

    @JvmField
    val styleableVectorDrawableGroup = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
        android.R.attr.translateY
    )

    @JvmField
    val styleableVectorDrawablePath = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha, android.R.attr.fillType
    )

    @JvmField
    val styleableVectorDrawableClipPath = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    @JvmField
    val lambda1963839860 = rb1(false, 1963839860, a4(5))

    @JvmField
    val lambda341407355 = rb1(false, 341407355, tj(29))

    @JvmField
    val lambda605428220 = rb1(false, 605428220, sb1(0))

    @JvmField
    val lambdaMinus672324180 = rb1(false, -672324180, sb1(1))

    @JvmField
    val lambdaMinus1524949293 = rb1(false, -1524949293, a4(6))

    @JvmField
    val lambda1896895811 = rb1(false, 1896895811, sb1(2))

    @JvmField
    val lambdaMinus389756553 = rb1(false, -389756553, sb1(3))

    @JvmField
    val lambda1505668494 = rb1(false, 1505668494, sb1(4))

    @JvmField
    val lambda1151373625 = rb1(false, 1151373625, sb1(5))

    @JvmField
    val lambdaMinus1892856734 = rb1(false, -1892856734, sb1(6))

    @JvmField
    val lambdaMinus62181848 = rb1(false, -62181848, zb1(17))

    @JvmField
    val lambda501659313 = rb1(false, 501659313, zb1(18))

    @JvmField
    val lambda1943410270 = rb1(false, 1943410270, yb1(13))

    @JvmField
    val lambda746370590 = rb1(false, 746370590, yb1(14))

    @JvmField
    val emptyInts = IntArray(0)

    @JvmField
    val emptyLongs = LongArray(0)

    @JvmField
    val emptyObjects = arrayOfNulls<Any>(0)

    /**
     * Bounds that addFakeNode records when the node has no parent or the parent's layout node
     * fails the J() check.
     */
    @JvmField
    val defaultFakeNodeBounds = q06(0.0f, 0.0f, 10.0f, 10.0f)

    @JvmField
    val floatToVector = ml7(rd7(21), nq7(8))

    @JvmField
    val intToVector = ml7(rd7(22), rd7(23))

    @JvmField
    val rectToVector = ml7(rd7(24), rd7(25))

    @JvmField
    val dpToVector = ml7(rd7(26), rd7(27))

    @JvmField
    val dpOffsetToVector = ml7(rd7(28), rd7(29))

    @JvmField
    val sizeToVector = ml7(nq7(0), nq7(1))

    @JvmField
    val offsetToVector = ml7(nq7(2), nq7(3))

    @JvmField
    val intOffsetToVector = ml7(nq7(4), nq7(5))

    @JvmField
    val intSizeToVector = ml7(nq7(6), nq7(7))

    /**
     * Guards only the creation of mainHandler in getMainHandler.
     */
    @JvmField
    val lock = Any()

    /**
     * Records, for each visible node, the part of its bounds not covered by nodes already
     * processed, keyed by node id with the root under -1. The shared clip shrinks as each
     * important node is finished. Children run last to first, so later siblings claim their area
     * before earlier ones are measured.
     */
    @JvmStatic
    fun findAllSemanticNodesRecursive(
        nodes: ol4,
        unaccountedSpace: l46,
        clip: l46,
        root: xi6,
        currentNode: xi6,
        skip: Function1<Any?, Any?>
    ) {
        // The root is compared by id so that it can be stored under the key -1 instead of its own
        // id.
        val rootId = root.f
        val unaccountedRegion = unaccountedSpace.x as Region
        val clipRegion = clip.x as Region
        val layoutNode = currentNode.c
        val config = currentNode.d
        var nodeId = currentNode.f
        // A node counts as placed only when both J() and I() hold; an unplaced node is still
        // visited when n() is true, so it can get a fake entry.
        val isPlaced = layoutNode.J() && layoutNode.I()
        // The root is visited even when the clip is already empty; any other node is skipped once
        // no clip area remains.
        if ((!clipRegion.isEmpty || nodeId == rootId) && (isPlaced || currentNode.n())) {
            val nodeBounds = k5.Q(currentNode.m())
            // unaccountedSpace is loaded with this node's bounds and then intersected with the
            // clip, so it ends up holding only the part that no earlier node has claimed.
            unaccountedSpace.H(nodeBounds)
            if (nodeId == rootId) {
                nodeId = -1
            }
            // Region.op returns true only when the intersection is non-empty; a node fully covered
            // by already processed siblings takes the else branch.
            if (unaccountedRegion.op(clipRegion, Region.Op.INTERSECT)) {
                val rect = unaccountedRegion.bounds
                // The stored rectangle is the bounding box of the uncovered area, not the node's
                // full bounds.
                nodes.j(nodeId, zi6(currentNode, h63(rect.left, rect.top, rect.right, rect.bottom)))
                val children = xi6.j(4, currentNode)
                var clippedByScrollParent = false
                // The scroll-parent check runs only for nodes whose configuration has y set; the
                // others always go straight to the plain recursion below.
                if (config.y) {
                    // Nearest ancestor that scrolls horizontally or vertically.
                    var scrollParent = currentNode.l()
                    // The climb stops at the first ancestor whose configuration holds either cj6.w
                    // or cj6.v; if none does, scrollParent ends as null and the node is not
                    // treated as clipped.
                    while (scrollParent != null) {
                        val parentConfig = scrollParent.d.w
                        if (parentConfig.c(cj6.w) || parentConfig.c(cj6.v)) {
                            break
                        }
                        scrollParent = scrollParent.l()
                    }
                    if (scrollParent != null) {
                        var coordinates = currentNode.d()
                        // Coordinates whose c1().J is false are dropped, which leaves
                        // clippedByScrollParent false.
                        if (coordinates != null && !coordinates.c1().J) {
                            coordinates = null
                        }
                        var parentCoordinates = scrollParent.d()
                        if (parentCoordinates != null && !parentCoordinates.c1().J) {
                            parentCoordinates = null
                        }
                        if (coordinates != null && parentCoordinates != null) {
                            // The node's rect is taken in the scroll parent's coordinates and
                            // compared with the same rect after f() against a rect from the origin
                            // sized from parentCoordinates.y; any difference means part of the
                            // node lies outside the parent, and it counts as clipped.
                            val visible = parentCoordinates.O(coordinates, false)
                            clippedByScrollParent =
                                !visible.equals(visible.f(k45.h(0L, jf0.Y(parentCoordinates.y))))
                        }
                    }
                    if (clippedByScrollParent) {
                        // A fresh clip built from the semantics parent's bounds replaces the
                        // shared clip for this subtree, so the children are measured against the
                        // scroll parent's area rather than against what earlier siblings left.
                        val parentClip = l46(1)
                        val semanticsParent = currentNode.f()
                        val boundsRect: q06
                        // Without a semantics parent, the bounds come from the owner's root
                        // coordinates; otherwise from the parent's modifier node, passing whether
                        // ri6.b is present in this node's configuration.
                        if (semanticsParent == null) {
                            val owner = layoutNode.c0.d as s43
                            boundsRect = n59.E(owner).O(owner, false)
                        } else {
                            val modifierNode = (semanticsParent as ui4).w
                            val value = config.w.g(ri6.b)
                            boundsRect = a95.g(modifierNode, value != null, false)
                        }
                        parentClip.H(k5.Q(boundsRect))
                        for (index in children.size - 1 downTo 0) {
                            if (!(skip.invoke(children[index]) as Boolean)) {
                                // Each child gets its own empty unaccountedSpace but shares
                                // parentClip, so important children subtract from one another
                                // there and never from the outer clip.
                                findNodesInClippedParent(nodes, l46(1), parentClip, root, children[index] as xi6, skip)
                            }
                        }
                    }
                }
                // The plain recursion shares the caller's unaccountedSpace and clip, so every
                // subtraction made in a subtree is seen by the remaining siblings.
                if (!clippedByScrollParent) {
                    for (index in children.size - 1 downTo 0) {
                        if (!(skip.invoke(children[index]) as Boolean)) {
                            findAllSemanticNodesRecursive(
                                nodes, unaccountedSpace, clip, root, children[index] as xi6, skip
                            )
                        }
                    }
                }
                // Only an important node subtracts its full bounds from the clip, and only after
                // its children have run; the children therefore still see the area, while siblings
                // processed later do not.
                if (isImportantForAccessibility(currentNode)) {
                    clipRegion.op(nodeBounds.a, nodeBounds.b, nodeBounds.c, nodeBounds.d, Region.Op.DIFFERENCE)
                    return
                }
            } else {
                // A node with no uncovered area but n() true gets an entry sized from its parent
                // through addFakeNode.
                if (currentNode.n()) {
                    addFakeNode(nodes, root, currentNode)
                    return
                }
                // The root always gets an entry, even when it is fully covered; nodeId is -1 here
                // only for the root.
                if (nodeId == -1) {
                    val rect = unaccountedRegion.bounds
                    nodes.j(nodeId, zi6(currentNode, h63(rect.left, rect.top, rect.right, rect.bottom)))
                }
            }
        }
    }

    /**
     * Throws ClassCastException when names is not a cf whose b holds strings.
     */
    @JvmStatic
    fun toStringArray(names: ah1): Array<String> {
        @Suppress("UNCHECKED_CAST")
        return ((names as cf).b as Collection<String>).toTypedArray()
    }

    /**
     * Matches on the lowercased whole URI string, query part included, with v47.U; png, gif, webp
     * and mp4 are tried before jpg and jpeg, and an empty string means no match.
     */
    @JvmStatic
    fun mimeTypeFromUri(uri: Uri): String {
        val path = uri.toString().lowercase(Locale.ROOT)
        if (v47.U(path, ".png", false)) {
            return "image/png"
        }
        if (v47.U(path, ".gif", false)) {
            return "image/gif"
        }
        if (v47.U(path, ".webp", false)) {
            return "image/webp"
        }
        if (v47.U(path, ".mp4", false)) {
            return "video/mp4"
        }
        if (!v47.U(path, ".jpg", false) && !v47.U(path, ".jpeg", false)) {
            return ""
        }
        return "image/jpeg"
    }

    @JvmStatic
    fun withWrappedElement(modifier: vi4, node: ql4): vi4 {
        return modifier.d(bx2(node))
    }

    /**
     * True when the layout coordinates report l1(), or when the configuration holds cj6.q or
     * cj6.p; a node without coordinates depends only on the two keys.
     */
    @JvmStatic
    fun isHiddenOrTransparent(node: xi6): Boolean {
        val coordinates = node.d()
        val config = node.d.w
        return (coordinates?.l1() ?: false) || config.c(cj6.q) || config.c(cj6.p)
    }

    /**
     * Hidden nodes are never important; a node whose configuration has y set always is; otherwise
     * the node is important if any key in its configuration map has its c flag set.
     */
    @JvmStatic
    fun isImportantForAccessibility(node: xi6): Boolean {
        if (!isHiddenOrTransparent(node)) {
            val config = node.d
            if (!config.y) {
                // Scans the open-addressing table of the semantics configuration for an important key.
                val map = config.w
                // keys and values are parallel arrays indexed by slot, and each long in metadata
                // packs eight one-byte slot descriptors.
                val keys = map.b
                val values = map.c
                val metadata = map.a
                // The scan covers metadata groups 0 through size - 2; with fewer than two longs
                // there is nothing to scan and the result is false.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // When this mask test yields the mask itself, the whole group is skipped
                        // without looking at its slots.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup: at
                            // group == lastGroup, (0).inv() is -1 and -1 ushr 31 is 1; for a
                            // smaller group the difference is negative, its inverse is
                            // non-negative, and the shift gives 0.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                // Only slots whose low byte is below 128 are read; shifting slot
                                // right by 8 brings the next slot's byte down after each step.
                                if ((0xffL and slot) < 128L) {
                                    // Slot index is group * 8 + offset; for example, group 2 and
                                    // offset 3 read keys[19].
                                    val index = (group shl 3) + offset
                                    val key = keys[index]
                                    val value = values[index]
                                    if ((key as ej6).c) {
                                        return true
                                    }
                                }
                                slot = slot shr 8
                            }
                            // A partial group can only be lastGroup, so after it the scan ends
                            // with false.
                            if (slotCount != 8) {
                                return false
                            }
                        }
                        if (group == lastGroup) {
                            return false
                        }
                        group++
                    }
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Ordinals 0 and 1 choose between two picker request types; any other ordinal calls pn0.n()
     * and returns without launching.
     */
    @JvmStatic
    fun launchMediaPicker(launcher: e24, mode: mu) {
        val request: qa5
        when (mode.ordinal) {
            0 -> request = v05.a(m5.a)
            1 -> request = v05.a(l5.a)
            else -> {
                pn0.n()
                return
            }
        }
        launcher.b0(request)
    }

    @JvmStatic
    fun withCallback(modifier: vi4, callback: Function1<*, *>): vi4 {
        return modifier.d(jx4(callback, ou0(callback, 13)))
    }

    @JvmStatic
    fun offsetBy(modifier: vi4, x: Float, y: Float): vi4 {
        return modifier.d(dx4(x, y, pr4(14)))
    }

    /** Bit 0 of [mask] zeroes the first offset (else 4), bit 1 zeroes [y]. */
    @JvmStatic
    fun offsetByWithDefaults(modifier: vi4, y: Float, mask: Int): vi4 {
        // For example, mask 2 gives offsetBy(modifier, 4.0f, 0.0f), and mask 3 gives a zero offset
        // on both axes.
        return offsetBy(modifier, if ((mask and 1) != 0) 0.0f else 4.0f, if ((mask and 2) != 0) 0.0f else y)
    }

    /** Parses "provider:track:id" or "external:provider:track:id" into (provider, id). */
    @JvmStatic
    fun parseTrackRef(ref: String?): Pair<String, String>? {
        var pair: Pair<String, String>? = null
        // A null ref becomes the empty string and then yields null through the blank check.
        val trimmed = (if (ref != null) o47.V0(ref).toString() else null) ?: ""
        if (!o47.q0(trimmed)) {
            if (v47.a0(trimmed, "external:", true)) {
                // The split stops at 6 parts, so colons past the fifth stay inside the last part.
                val parts = o47.F0(trimmed, arrayOf(":"), 0, 6)
                // The third part must equal "track" ignoring case, and at least four parts are
                // needed, so a ref with no id never matches.
                if (parts.size >= 4 && v47.V(parts[2] as String, "track", true)) {
                    val providerPart = a81.B0(parts, 1) as String?
                    if (providerPart != null) {
                        val provider = o47.V0(providerPart).toString().lowercase(Locale.ROOT)
                        if (!o47.q0(provider)) {
                            // The id is every part from index 3 onward joined with ":", so an id
                            // that contains colons survives; for example "external:Foo:track:a:b"
                            // gives ("foo", "a:b").
                            val id = o47.V0(a81.F0(a81.v0(parts, 3), ":", null, null, null, 62)).toString()
                            if (!o47.q0(id)) {
                                return Pair(provider, id)
                            }
                        }
                    }
                }
            } else {
                val parts = o47.F0(trimmed, arrayOf(":"), 0, 6)
                // In the short form the second part must be "track" and the provider is the first
                // part; for example "Foo:Track:12" gives ("foo", "12").
                if (parts.size >= 3 && v47.V(parts[1] as String, "track", true)) {
                    val providerPart = a81.A0(parts) as String?
                    if (providerPart != null) {
                        val provider = o47.V0(providerPart).toString().lowercase(Locale.ROOT)
                        if (!o47.q0(provider)) {
                            val id = o47.V0(a81.F0(a81.v0(parts, 2), ":", null, null, null, 62)).toString()
                            if (!o47.q0(id)) {
                                pair = Pair(provider, id)
                            }
                        }
                    }
                }
            }
        }
        return pair
    }

    @JvmStatic
    fun isTranslucentColor(color: Long): Boolean {
        // Returns false for the value 16L; otherwise true only when h81.c(color) is strictly
        // between 0 and 0.9.
        return color != 16L && h81.c(color) > 0.0f && h81.c(color) < 0.9f
    }

    /**
     * Does nothing when the token equals the cached registrationId. The id is cached before the
     * request is launched, so a repeat call with the same token is ignored even if that request
     * later fails.
     */
    @JvmStatic
    fun registerPushToken(token: String, api: BackendApi, metadata: Map<*, *>) {
        if (token == AoiFirebaseMessagingService.registrationId) {
            return
        }
        AoiFirebaseMessagingService.registrationId = token
        val dispatchers = yv1.a
        // The request runs asynchronously in a scope built from cq1.x plus w25.a(), so this method
        // returns before the backend call completes.
        lu8.I(n59.f(cq1.x.plus(w25.a())), null, null, p(api, token, metadata, null, 16), 3)
    }

    /**
     * Returns a launcher from mr0.A for contract k5(1). The result callback is cached in the
     * composition and rebuilt only when the context, onPicked or, depending on the changed bits,
     * onError differ from the previous composition.
     */
    @JvmStatic
    fun rememberMediaPickerLauncher(
        mode: mu,
        filePrefix: String?,
        onPicked: Function1<*, *>,
        onError: Function1<*, *>?,
        composer: xm2,
        changed: Int
    ): e24 {
        val context = composer.j(ve.b) as Context
        val contract = k5(1)
        // Bits 0xc00 of changed describe onError: when they do not settle the question, composer.f
        // compares onError with the stored value, and when they equal 2048, the callback is
        // rebuilt without comparing.
        val invalid = composer.h(context) or composer.f(onPicked) or
            (((changed and 0x1c00) xor 0xc00) > 2048 && composer.f(onError) || (changed and 0xc00) == 2048)
        var remembered = composer.O()
        // nd1.a marks an empty slot, so the first composition always creates and stores the
        // callback.
        if (invalid || remembered == nd1.a) {
            val created = yj(onPicked, context, filePrefix, onError, 14)
            composer.j0(created)
            remembered = created
        }
        return mr0.A(contract, remembered as Function1<*, *>, composer, 0)
    }

    /**
     * Returns null for a context whose application is not an AoiApplication, and for a stored
     * value that is null or blank; any other value is returned trimmed.
     */
    @JvmStatic
    suspend fun readStoredSessionValue(context: Context): String? {
        val application = context.applicationContext as? AoiApplication ?: return null
        try {
            ci0.b()
        } catch (e: Throwable) {
            // Failure here still falls through to the stored value.
        }
        val value = application.c().l()
        if (value != null) {
            val trimmed = o47.V0(value).toString()
            if (!o47.q0(trimmed)) {
                return trimmed
            }
        }
        return null
    }

    /**
     * Checks for an "ftyp" box with the "heic" brand; with [skipToVideoBox] the following boxes
     * are skipped until an "mpvd" box is found.
     */
    @JvmStatic
    @Throws(InterruptedIOException::class, UnsupportedEncodingException::class, cw0::class, q75::class, xl1::class)
    fun sniffHeif(input: kp1, skipToVideoBox: Boolean): Boolean {
        // A 16-byte scratch buffer holds one box header: an 8-byte header, or 16 bytes when the
        // size field is 1 and a 64-bit size follows.
        val scratch = n75(16)
        var isFirstBox = true
        while (true) {
            scratch.K(8)
            if (!input.e(scratch.a, 0, 8, true)) {
                return false
            }
            var boxSize = scratch.C()
            val boxType = scratch.m()
            val headerSize: Int
            if (boxSize == 1L) {
                if (!input.e(scratch.a, 8, 8, true)) {
                    return false
                }
                scratch.M(16)
                boxSize = scratch.G()
                headerSize = 16
            } else {
                headerSize = 8
            }
            val headerLength = headerSize.toLong()
            // A declared size smaller than its own header is rejected rather than treated as a
            // negative length.
            if (boxSize < headerLength) {
                return false
            }
            var dataSize = (boxSize - headerLength).toInt()
            // The first box must have the expected type constant and carry at least 8 data bytes;
            // only the next 4 are read to compare with the brand constant.
            if (isFirstBox) {
                if (boxType != 1718909296 || dataSize < 8) {
                    return false
                }
                scratch.K(4)
                input.e(scratch.a, 0, 4, false)
                if (scratch.m() != 1751476579) {
                    return false
                }
                if (skipToVideoBox) {
                    // The 4 brand bytes were already consumed, so only the rest of the first box
                    // is skipped; for example, a 24-byte first box has 16 data bytes, and 12 of
                    // them are skipped.
                    dataSize -= 4
                    input.l(dataSize, false)
                    isFirstBox = false
                    continue
                }
            } else if (boxType != 1836086884) {
                if (dataSize != 0) {
                    input.l(dataSize, false)
                }
                continue
            }
            return true
        }
    }

    @JvmStatic
    fun stackTraceToString(throwable: Throwable): String {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        // The flush pushes anything still buffered in the PrintWriter into the StringWriter before
        // it is read.
        printWriter.flush()
        return writer.toString()
    }

    /**
     * The low 6 bits hold the color-space id, and ids up to 15 are returned unchanged. Space u is
     * always converted with dz7.q0, v and w below SDK 34, and x below SDK 36. Any other id is
     * lowered by one with the remaining bits kept, so id 20 becomes 19.
     */
    @JvmStatic
    fun compatColorForSdk(color: Long): Long {
        val colorSpaceBits = 0x3fL and color
        val colorSpaceId = colorSpaceBits.toInt()
        if (colorSpaceId <= 15) {
            return color
        }
        if (colorSpaceId == x81.u.c) {
            return dz7.q0(color)
        }
        if (colorSpaceId != x81.v.c && colorSpaceId != x81.w.c || Build.VERSION.SDK_INT >= 34) {
            if (colorSpaceId == x81.x.c && Build.VERSION.SDK_INT < 36) {
                return dz7.q0(color)
            }
            return (color and 0x3fL.inv()) or (colorSpaceBits - 1L)
        }
        return dz7.q0(color)
    }

    /**
     * If addedAt cannot be parsed (a null value also throws from Instant.parse), the current time
     * is used, and a missing streamId becomes an empty string. The arguments are positional, so
     * their order must match the un5 constructor.
     */
    @JvmStatic
    fun toPlaylistTrackEntity(dto: PlaylistItemDto, playlistId: String): un5 {
        val itemId = dto.itemId
        val sortOrder = dto.sortOrder
        var parsed: Any
        try {
            parsed = Instant.parse(dto.addedAt).toEpochMilli()
        } catch (e: Throwable) {
            parsed = FailureResult(e)
        }
        val now: Long = System.currentTimeMillis()
        // parsed is either the epoch millis or the FailureResult failure wrapper; the wrapper is replaced by
        // now before the cast to Number.
        val addedAtMillis = ((if (parsed is FailureResult) now else parsed) as Number).toLong()
        val id = dto.track.id
        val title = dto.track.title
        val subtitle = dto.track.subtitle
        val albumTitle = dto.track.albumTitle
        val isrc = dto.track.isrc
        val albumProviderId = dto.track.albumProviderId
        val streamId = dto.track.streamId
        val safeStreamId = streamId ?: ""
        val qualityLabel = dto.track.qualityLabel
        val provider = dto.track.provider
        val artworkUrl = dto.track.artworkUrl
        val durationSeconds = dto.track.durationSeconds
        val explicit = dto.track.explicit
        val unavailable = dto.track.unavailable
        return un5(
            sortOrder, addedAtMillis, durationSeconds, playlistId, itemId, id, title, subtitle, albumTitle, isrc,
            albumProviderId, safeStreamId, qualityLabel, provider, artworkUrl, explicit, unavailable
        )
    }

    /**
     * Positional copy from un5 fields into the v37 constructor; the field order differs between
     * the two, so swapping arguments silently mixes columns.
     */
    @JvmStatic
    fun toTrackEntity(entity: un5): v37 {
        return v37(
            entity.c, entity.d, entity.o, entity.a, entity.b, entity.e, entity.f, entity.g, entity.h, entity.i,
            entity.j, entity.k, entity.l, entity.m, entity.n, entity.p, entity.q
        )
    }

    /**
     * Colors in spaces x, s and t are first converted to x81.e with h81.a; all colors then go
     * through compatColorForSdk.
     */
    @JvmStatic
    fun toSupportedColor(color: Long): Long {
        val colorSpaceId = (0x3fL and color).toInt()
        if (colorSpaceId != x81.x.c && colorSpaceId != x81.s.c && colorSpaceId != x81.t.c) {
            return compatColorForSdk(color)
        }
        return compatColorForSdk(h81.a(color, x81.e))
    }

    /**
     * Returns (plain text, parsed synced lines) or null when the provider cannot be asked or
     * answers without success. Ordinals 0 to 2 need a usable trackRef, while 3 to 5 look up by
     * title and artist only.
     */
    @JvmStatic
    suspend fun fetchLyricsFromProvider(
        api: BackendApi,
        provider: sy3,
        trackRef: String?,
        title: String,
        artist: String
    ): Pair<String?, List<*>>? {
        val noLines = q32.w
        val response: LyricsLookupResponseDto
        // Only the first provider's results are restricted to lyrics served by "aoi".
        var requireAoiProvider = false
        when (provider.ordinal) {
            0 -> {
                val reference = parseTrackRef(trackRef) ?: return null
                response = api.lyrics(reference.first, reference.second, title, artist)
                requireAoiProvider = true
            }
            1 -> {
                if (trackRef == null) {
                    return null
                }
                // The remainder after removing a fixed prefix is the id; a ref without that prefix
                // comes back unchanged and is rejected, as is one with nothing after the prefix.
                val stripped = o47.z0(trackRef, "external:tidal:track:")
                val tidalId = if (o47.q0(stripped) || stripped == trackRef) null else stripped
                if (tidalId == null) {
                    return null
                }
                response = api.lyrics("tidal", tidalId, title, artist)
            }
            2 -> {
                val reference = parseTrackRef(trackRef) ?: return null
                // Ordinal 2 accepts only refs whose parsed provider equals one fixed name,
                // ignoring case.
                if (!v47.V(reference.first, "deezer", true)) {
                    return null
                }
                response = api.lyrics("deezer", reference.second, title, artist)
            }
            3 -> response = api.yandexLyrics(title, artist)
            4 -> response = api.lrclibLyrics(title, artist)
            5 -> response = api.neteaseLyrics(title, artist)
            else -> {
                pn0.n()
                return null
            }
        }
        if (response.ok && (!requireAoiProvider || v47.V(response.lyricsProvider, "aoi", true))) {
            val plainLyrics = response.plainLyrics
            val syncedLyrics = response.syncedLyrics
            // Without synced text, the line list is the empty q32.w rather than null, so callers
            // can test it for emptiness directly.
            val lines: List<*> = if (syncedLyrics != null) jm7.V(syncedLyrics) else noLines
            return Pair(plainLyrics, lines)
        }
        return null
    }

    /**
     * Clears the cached registrationId right away, while the backend removal runs asynchronously;
     * the Firebase unregister runs even when no token was cached.
     */
    @JvmStatic
    fun unregisterPushToken(api: BackendApi) {
        val token = AoiFirebaseMessagingService.registrationId
        if (token != null) {
            val dispatchers = yv1.a
            lu8.I(n59.f(cq1.x.plus(w25.a())), null, null, hu(api, token, null, 0), 3)
        }
        AoiFirebaseMessagingService.registrationId = null
        FirebaseMessaging.getInstance().unregister().a(a9(17))
    }

    /**
     * expected of 0 or less means the length is unknown, so only the small-file check applies. The
     * "size_mismatch" text is what the download retry loop looks for. For example, copied 1000
     * with expected 0 throws suspicious_small_file, while copied 0 passes both checks.
     */
    @JvmStatic
    fun verifyCopiedSize(label: String, copied: Long, expected: Long) {
        if (expected > 0L && copied != expected) {
            throw IllegalStateException(
                label + " size_mismatch copied=" + copied + " expected=" + expected
            )
        }
        if (1L <= copied && copied < 65536L) {
            throw IllegalStateException(label + " suspicious_small_file copied=" + copied + " min=65536")
        }
    }

    @JvmStatic
    fun isMainThread(thread: Thread): Boolean {
        var main = mainThread
        if (main == null) {
            main = Looper.getMainLooper().thread
            mainThread = main
        }
        // Identity comparison against the main looper's thread.
        return thread === main
    }

    @JvmStatic
    fun getMainHandler(): Handler {
        // Double-checked creation: the unlocked read skips the lock once the handler exists, and
        // the second check inside the lock stops two threads from each building one.
        if (mainHandler == null) {
            synchronized(lock) {
                if (mainHandler == null) {
                    mainHandler = Handler(Looper.getMainLooper())
                }
            }
        }
        return mainHandler!!
    }

    /**
     * Draws the shape through zr0.a with a t03 drawing modifier. Each parameter gets a group of
     * bits in dirty: either taken from changed or computed by comparing with the composer. Drawing
     * is skipped when nothing changed, and the restart lambda is always re-registered with the
     * original changed value.
     */
    @JvmStatic
    fun shapeCanvas(shape: ig, width: Float, height: Float, stroke: Float, modifier: vi4, composer: xm2, changed: Int) {
        composer.b0(1140259435)
        var dirty: Int
        if ((changed and 6) == 0) {
            val shapeChanged = if ((changed and 8) == 0) composer.f(shape) else composer.h(shape)
            dirty = (if (shapeChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.c(width)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.c(height)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.c(stroke)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
        }
        // 0x2493 collects the low bit of every parameter's group, and 9362 is what that gives when
        // all five are reported unchanged; only then, together with dirty bit 1, may the composer
        // skip.
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            zr0.a(lu8.v(modifier, t03(shape, width, height, stroke)), composer, 0)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = v03(shape, width, height, stroke, modifier, changed)
        }
    }

    @JvmStatic
    fun nameSetOf(value: String): cf {
        return cf(v05.s(value))
    }

    /**
     * Places the raw bits of first in the high 32 bits and of second in the low 32; the mask keeps
     * a negative second from filling the high half with sign bits. For example, (1f, 0f) gives
     * 0x3F80000000000000.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Shows circular artwork with a status dot at its bottom end. Bit 0x20 of defaults selects
     * size 52 and bit 0x40 selects dot size 14. The recompose lambda receives the resolved sizes
     * together with the original changed and defaults.
     */
    @JvmStatic
    fun artworkWithStatusDot(
        title: String,
        subtitle: String?,
        isActive: Boolean,
        modifier: vi4?,
        artworkUrl: String?,
        size: Float,
        dotSize: Float,
        composer: xm2,
        changed: Int,
        defaults: Int
    ) {
        var currentSize = size
        var currentDotSize = dotSize
        composer.b0(808067554)
        // 0xc00 is always set for modifier, so its group never triggers a comparison.
        var dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(subtitle)) 32 else 16) or
            (if (composer.g(isActive)) 256 else 128) or 0xc00 or (if (composer.f(artworkUrl)) 16384 else 8192)
        val sizeDefault = defaults and 0x20
        if (sizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.c(currentSize)) 131072 else 65536)
        }
        val dotSizeDefault = defaults and 0x40
        if (dotSizeDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.c(currentDotSize)) 1048576 else 524288)
        }
        val usedModifier: vi4?
        if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
            if (sizeDefault != 0) {
                currentSize = 52.0f
            }
            currentDotSize = if (dotSizeDefault != 0) 14.0f else currentDotSize
            val background = (composer.j(u81.a) as s81).p
            val shiftedDirty = dirty shr 6
            val dotColor = statusDotColor(isActive, composer)
            val companion = si4.a
            val boxModifier = wv6.l(companion, currentSize)
            val boxPolicy = zr0.c(t16.x, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedBox = s53.y(composer, boxModifier)
            // Each emitted layout node is opened here, created with vd3.p0 when the composer is
            // inserting and reused otherwise, then fed its measure policy, locals, key hash and
            // modifier in this order.
            composer.d0()
            val inserting = composer.S
            val constructor = vd3.p0
            if (inserting) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = m19.I
            j05.t(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = m19.H
            j05.t(composer, localMap, setLocalMap)
            val hashValue: Int = compositeKeyHash
            val setCompositeKeyHash = m19.J
            j05.t(composer, hashValue, setCompositeKeyHash)
            val reuseNode = m19.K
            j05.r(composer, reuseNode)
            val setModifier = m19.G
            j05.t(composer, materializedBox, setModifier)
            val fillModifier = wv6.c(companion, 1.0f)
            val circleShape = z76.a
            m05.f(
                title, subtitle, artworkUrl, 0.0f, 0.0f, 0.0f, q73.s(fillModifier, circleShape), null, composer,
                (dirty and 0x7e) or (shiftedDirty and 0x380), 184
            )
            val bottomEnd = t16.F
            // The dot is aligned to the bottom end of the box, shifted by 1 on each axis, clipped
            // to a circle, then given a background from the theme's p color and inset by 2 through
            // w18.F before its colored fill is drawn.
            val dotModifier = q73.s(
                wv6.l(offsetBy(ks0.a.a(companion, bottomEnd), 1.0f, 1.0f), currentDotSize),
                circleShape
            )
            val rectangleShape = s53.t
            val dotOuter = w18.F(jf0.u(dotModifier, background, rectangleShape), 2.0f)
            val dotPolicy = zr0.c(t16.B, false)
            val dotKeyHash = composer.T.hashCode()
            val dotLocalMap = composer.l()
            val materializedDot = s53.y(composer, dotOuter)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            j05.t(composer, dotPolicy, setMeasurePolicy)
            j05.t(composer, dotLocalMap, setLocalMap)
            i05.s(dotKeyHash, composer, setCompositeKeyHash, composer, reuseNode)
            j05.t(composer, materializedDot, setModifier)
            zr0.a(jf0.u(q73.s(wv6.c(companion, 1.0f), circleShape), dotColor, rectangleShape), composer, 0)
            // The two closes end the dot node and then the outer box, in reverse order of opening;
            // dropping one would leave the composer's node stack unbalanced.
            composer.p(true)
            composer.p(true)
            usedModifier = companion
        } else {
            composer.U()
            usedModifier = modifier
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = sk2(
                title, subtitle, isActive, usedModifier, artworkUrl, currentSize, currentDotSize, changed, defaults
            )
        }
    }

    /**
     * Adding a throwable to itself is skipped, because addSuppressed rejects self-suppression.
     * When a93.a is null or at least 19, the standard call is used; otherwise the method held in
     * gb5.a is used if present, and nothing happens if it is absent.
     */
    @JvmStatic
    fun addSuppressedCompat(throwable: Throwable, suppressed: Throwable) {
        if (throwable !== suppressed) {
            val apiVersion = a93.a
            if (apiVersion == null || apiVersion >= 19) {
                throwable.addSuppressed(suppressed)
                return
            }
            val method = gb5.a
            method?.invoke(throwable, suppressed)
        }
    }

    @JvmStatic
    fun invokeWithValues(holder: wm4<Any?>, first: b75, second: b75, third: b75) {
        @Suppress("UNCHECKED_CAST")
        (holder.value as Function3<Any?, Any?, Any?, Any?>).invoke(first.h(), second.h(), third.h())
    }

    /**
     * Searches the first size entries, which must be sorted ascending. Returns the index of a
     * match or low.inv(), which is -(insertion point) - 1. For [1, 3, 5] and value 4, low ends at
     * 2 and the result is -3. The ushr keeps the midpoint non-negative even if low + high
     * overflows.
     */
    @JvmStatic
    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
                continue
            }
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
        return low.inv()
    }

    /**
     * Same search as binarySearchInts over longs, with the same inverted insertion-point result
     * for a missing value.
     */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
                continue
            }
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
        return low.inv()
    }

    /**
     * Only component 0 of the vector starts from the given value and velocity; the others start at
     * zero, and component a is returned as the target.
     */
    @JvmStatic
    fun calculateTargetValue(spec: rn1, initialValue: Float, initialVelocity: Float): Float {
        val animation = spec.a
        val vector = ql(0.0f)
        val size = vector.b()
        for (index in 0 until size) {
            val value: Float
            val velocity: Float
            if (index == 0) {
                value = initialValue
                velocity = initialVelocity
            } else {
                velocity = 0.0f
                value = 0.0f
            }
            vector.e(index, animation.w(value, velocity))
        }
        return vector.a
    }

    /**
     * With a cause, the close goes through qa7.s, and a close failure is attached to the cause as
     * suppressed instead of replacing it; without a cause, the close runs directly and its
     * exceptions propagate.
     */
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause != null) {
                try {
                    qa7.s(closeable)
                    return
                } catch (e: Throwable) {
                    addSuppressedCompat(cause, e)
                    return
                }
            }
            if (closeable is AutoCloseable) {
                closeable.close()
            } else if (closeable is ExecutorService) {
                val service = closeable
                // The common pool is never shut down. Other executors are shut down and then
                // awaited in one-day slices until they terminate. The first interrupt triggers
                // shutdownNow, and the thread's interrupt flag is restored once waiting ends.
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (closeable is TypedArray) {
                closeable.recycle()
            } else if (closeable is MediaMetadataRetriever) {
                closeable.release()
            } else {
                if (closeable !is MediaDrm) {
                    qm4.a()
                    return
                }
                closeable.release()
            }
        }
    }

    @JvmStatic
    fun deviceInfo(context: Context): Map<*, *> {
        val pairs = arrayOf(
            Pair("manufacturer", Build.MANUFACTURER),
            Pair("model", Build.MODEL),
            Pair("osVersion", Build.VERSION.RELEASE),
            Pair("sdkVersion", Build.VERSION.SDK_INT.toString()),
            Pair("brand", Build.BRAND),
            Pair("device", Build.DEVICE),
            Pair("appVersion", "1.3.7"),
            Pair("versionCode", "103007")
        )
        // Builds the map through x34.x from the pairs in the order listed.
        return x34.x(*pairs)
    }

    /** Bits of [mask] mark arguments left at their defaults; pop transitions default to enter/exit. */
    @JvmStatic
    fun addComposableDestination(
        builder: to4,
        route: String,
        arguments: List<*>,
        enterTransition: an?,
        exitTransition: hn?,
        popEnterTransition: hn?,
        popExitTransition: hn?,
        content: rb1,
        mask: Int
    ) {
        var argumentList = arguments
        var enter = enterTransition
        var exit = exitTransition
        var popEnter: Function1<*, *>? = popEnterTransition
        var popExit = popExitTransition
        if ((mask and 2) != 0) {
            argumentList = q32.w
        }
        if ((mask and 8) != 0) {
            enter = null
        }
        if ((mask and 0x10) != 0) {
            exit = null
        }
        if ((mask and 0x20) != 0) {
            popEnter = enter
        }
        if ((mask and 0x40) != 0) {
            popExit = exit
        }
        val navigatorProvider = builder.f
        // The navigator is looked up by the uc1 class in the builder's provider and cast, so a
        // provider without that navigator fails here.
        val navigator = navigatorProvider.b(su8.z(uc1::class.java)) as uc1
        val destination = vc1(navigator, route, content)
        @Suppress("UNCHECKED_CAST")
        for (argument in argumentList as List<zn4>) {
            val name = argument.a
            val value = argument.b
            (destination.c as LinkedHashMap<Any?, Any?>).put(name, value)
        }
        destination.h = enter
        destination.i = exit
        destination.j = popEnter
        destination.k = popExit
        // destination.a() builds the destination after all transitions are set; fields assigned
        // later would not be part of what is added.
        builder.h.add(destination.a())
    }

    @JvmStatic
    fun enabledOf(content: cu0): a41 {
        return a41(content, true)
    }

    /**
     * Downloads [url] into an encrypted file under the app's files directory. A size mismatch is
     * retried up to [maxRetries] times with a growing delay; other failures are thrown.
     */
    @JvmStatic
    suspend fun downloadEncryptedAudioWithRetries(
        context: Context,
        url: String,
        relativePath: String,
        token: String?,
        isCancelled: ew2,
        maxRetries: Int
    ): hx1 {
        // maxRetries counts extra attempts. With maxRetries 2 there are three tries, waiting 1500
        // ms after the first mismatch and 3000 ms after the second, and the third mismatch is
        // thrown.
        val attempts = maxRetries + 1
        var lastError: IllegalStateException? = null
        var attempt = 1
        while (attempt <= attempts) {
            hu1.m(coroutineContext)
            if (isCancelled.invoke() as Boolean) {
                throw CancellationException("Download cancelled before start")
            }
            val file = File(context.filesDir, relativePath)
            val parentFile = file.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
            }
            // Each attempt starts from a missing file, so leftovers from an earlier try never mix
            // into the new copy.
            if (file.exists()) {
                file.delete()
            }
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 300000
            connection.instanceFollowRedirects = true
            connection.requestMethod = "GET"
            connection.doInput = true
            // The Authorization header is sent only for a non-blank token.
            if (token != null && !o47.q0(token)) {
                connection.setRequestProperty("Authorization", "Bearer " + token)
            }
            connection.connect()
            val copied = w06()
            try {
                try {
                    val responseCode = connection.responseCode
                    if (!(200 <= responseCode && responseCode < 300)) {
                        // This message lacks "size_mismatch", so HTTP failures are never retried.
                        throw IllegalStateException("Download failed with HTTP " + connection.responseCode)
                    }
                    val headerField = connection.getHeaderField("x-aoi-resolved-quality")
                    // The quality reported by m76.A wins; the trimmed header is used only when
                    // that is null, and a blank header counts as absent.
                    var quality: String? = m76.A(connection)
                    if (quality == null) {
                        quality = if (headerField != null) {
                            val trimmed = o47.V0(headerField).toString()
                            if (o47.q0(trimmed)) null else trimmed
                        } else {
                            null
                        }
                    }
                    val contentLength = connection.contentLengthLong
                    // A missing Content-Length (-1) becomes 0, which tells verifyCopiedSize to
                    // skip the mismatch check.
                    val expected = if (contentLength < 0L) 0L else contentLength
                    val encryptedFile = ol7.A(context, file)
                    connection.inputStream.use { input ->
                        encryptedFile.U().use { output ->
                            val buffer = ByteArray(65536)
                            // Cancellation is checked before and after every read, so a cancel
                            // that arrives during a blocking read stops the copy before that chunk
                            // is written.
                            while (true) {
                                hu1.m(coroutineContext)
                                if (isCancelled.invoke() as Boolean) {
                                    throw CancellationException("Download cancelled")
                                }
                                val read = input.read(buffer)
                                if (read <= 0) {
                                    output.flush()
                                    break
                                }
                                hu1.m(coroutineContext)
                                if (isCancelled.invoke() as Boolean) {
                                    throw CancellationException("Download cancelled")
                                }
                                output.write(buffer, 0, read)
                                // copied counts bytes handed to the encrypted stream, which is
                                // what gets compared with the server's Content-Length.
                                copied.w += read.toLong()
                            }
                        }
                    }
                    verifyCopiedSize("downloadEncryptedAudio", copied.w, expected)
                    return hx1(quality, relativePath, copied.w)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: IllegalStateException) {
                    val message = e.message ?: ""
                    // Only size_mismatch failures are retried, and only while attempt is at most
                    // maxRetries; anything else is rethrown at once.
                    if (!o47.f0(message, "size_mismatch", false) || attempt > maxRetries) {
                        throw e
                    }
                    Log.w("DownloadCore", "size_mismatch retry attempt=" + attempt + " copied=" + e.message)
                    file.delete()
                    jm7.s(attempt * 1500L)
                    lastError = e
                }
            } finally {
                // Runs on success, failure and retry alike, so each attempt's connection is
                // released before the next one opens.
                connection.disconnect()
            }
            attempt++
        }
        throw lastError ?: IllegalStateException("Download failed after retries")
    }

    @JvmStatic
    suspend fun downloadEncryptedAudio(
        context: Context,
        url: String,
        relativePath: String,
        token: String?,
        isCancelled: ew2
    ): hx1 {
        // Two retries, so at most three download attempts.
        return downloadEncryptedAudioWithRetries(context, url, relativePath, token, isCancelled, 2)
    }

    @JvmStatic
    suspend fun emitAllFromChannel(collector: vc2, channel: c06, consume: Boolean) {
        // A jf7 collector rethrows its stored w before any element is read.
        if (collector is jf7) {
            throw collector.w
        }
        try {
            val iterator = channel.iterator() as rt0
            while (iterator.b() as Boolean) {
                collector.emit(iterator.c())
            }
        } catch (e: Throwable) {
            // With consume set, the channel is cancelled with the failure before rethrowing, and
            // cancelled without a cause after normal completion; without it, the channel is left
            // open for other readers.
            if (consume) {
                lu8.n(channel, e)
            }
            throw e
        }
        if (consume) {
            channel.cancel(null)
        }
    }

    /**
     * From SDK 29 the public Canvas calls are used. Below that, the barrier methods are looked up
     * reflectively once and invoked, and the call does nothing when the lookup failed. Enable maps
     * to the reorder barrier and disable to the in-order barrier.
     */
    @JvmStatic
    fun enableZ(canvas: Canvas, enable: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29) {
            if (enable) {
                canvas.enableZ()
                return
            }
            canvas.disableZ()
            return
        }
        if (!barrierMethodsLoaded) {
            try {
                if (sdkInt == 28) {
                    // Hidden methods are reached through reflection on getDeclaredMethod itself.
                    val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod", String::class.java, Array<Class<*>>::class.java
                    )
                    insertReorderBarrierMethod =
                        getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                    insertInorderBarrierMethod =
                        getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                } else {
                    insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                insertReorderBarrierMethod?.isAccessible = true
                insertInorderBarrierMethod?.isAccessible = true
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NoSuchMethodException) {
            }
            barrierMethodsLoaded = true
        }
        // Invocation errors are swallowed, so a failing barrier leaves the canvas unchanged
        // instead of throwing.
        try {
            if (enable) {
                insertReorderBarrierMethod?.invoke(canvas)
            }
            if (!enable) {
                insertInorderBarrierMethod?.invoke(canvas)
            }
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
    }

    /**
     * Queries the lyrics providers within [timeoutMillis] and stores the first result with synced
     * lines, else the first with plain text, trying the preferred provider first.
     */
    @JvmStatic
    suspend fun fetchAndCacheLyrics(
        context: Context,
        trackKey: String,
        title: String,
        artist: String?,
        trackRef: String?,
        timeoutMillis: Long
    ): Any? {
        // Returns null when there is no AoiApplication, no API, a blank title or artist, or when
        // no provider result arrives within timeoutMillis. Otherwise it returns what the dw4 store
        // gives for the saved entry.
        val application = context.applicationContext as? AoiApplication ?: return null
        val api = application.a() ?: return null
        // The artist is reduced by o47.P0 with the bullet character and then passed through o47.V0
        // before the blank check.
        val cleanedArtist = (if (artist != null) o47.V0(o47.P0(artist, "\u2022")).toString() else null) ?: ""
        if (o47.q0(cleanedArtist) || o47.q0(title)) {
            return null
        }
        val preferredProvider = y68.s(application.c().E) as sy3
        @Suppress("UNCHECKED_CAST")
        val results = o65.w(timeoutMillis, pg(api, trackRef, cleanedArtist, title, null, 25)) as Map<Any?, Any?>?
            ?: return null
        // Both passes follow the same order from t04.D, which starts from the preferred provider,
        // so a preferred result with synced lines beats any other, and a plain-only result is used
        // only when no provider has synced lines.
        val order = t04.D(preferredProvider)
        var match: Pair<sy3, Pair<*, *>>? = null
        val iterator = order.listIterator(0)
        while (iterator.hasNext()) {
            val candidate = iterator.next() as sy3
            val entry = results[candidate] as Pair<*, *>?
            if (entry != null && !(entry.second as Collection<*>).isEmpty()) {
                match = Pair(candidate, entry)
                break
            }
        }
        if (match == null) {
            val plainIterator = order.listIterator(0)
            while (plainIterator.hasNext()) {
                val candidate = plainIterator.next() as sy3
                val entry = results[candidate] as Pair<*, *>?
                val plain = entry?.first as CharSequence?
                if (entry != null && plain != null && !o47.q0(plain)) {
                    match = Pair(candidate, entry)
                    break
                }
            }
        }
        if (match != null) {
            val provider = match.first
            val lyrics = match.second
            val store = dw4(context)
            val plainLyrics = lyrics.first as String?
            val syncedLines = lyrics.second as List<*>?
            val providerName = provider.w
            // The entry is saved under trackKey with false as its last flag; the store's return
            // value is passed back unchanged.
            return store.b(ry3(plainLyrics, providerName, syncedLines, false), trackKey)
        }
        return null
    }

    @JvmStatic
    suspend fun fetchAndCacheLyricsWithDefaultTimeout(
        context: Context,
        trackKey: String,
        title: String,
        artist: String?,
        trackRef: String?
    ): Any? {
        // Three seconds for all providers together.
        return fetchAndCacheLyrics(context, trackKey, title, artist, trackRef, 3000L)
    }

    /**
     * Returns lastKnownIndex when key is null, the map is empty, or the key still sits at that
     * index. Otherwise it looks the key up, and a -1 lookup also falls back to lastKnownIndex; for
     * example, lastKnownIndex 5 on a map of size 3 forces a lookup.
     */
    @JvmStatic
    fun findIndexByKey(keyIndexMap: gg3, key: Any?, lastKnownIndex: Int): Int {
        if (key != null && keyIndexMap.a() != 0 &&
            (lastKnownIndex >= keyIndexMap.a() || key != keyIndexMap.b(lastKnownIndex))
        ) {
            val index = keyIndexMap.e(key)
            if (index != -1) {
                return index
            }
        }
        return lastKnownIndex
    }

    /**
     * Uses binary units with the default locale's decimal separator: 1536 gives "2 KB" because
     * %.0f rounds half up, and 1048576 gives "1.0 MB".
     */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes >= 1048576L) {
            return String.format("%.1f MB", bytes / 1.048576E6)
        }
        if (bytes >= 1024L) {
            return String.format("%.0f KB", bytes / 1024.0)
        }
        return bytes.toString() + " B"
    }

    @JvmStatic
    fun statusDotColor(isActive: Boolean, composer: xm2): Long {
        // Each branch opens and closes its own group with a distinct key, so the composer can tell
        // the active and inactive branches apart across recompositions.
        val colors = vy.a(composer)
        if (isActive) {
            composer.a0(940899462)
            composer.p(false)
            return colors.k
        }
        composer.a0(940900719)
        val color = (composer.j(u81.a) as s81).s
        composer.p(false)
        return color
    }

    /**
     * The trace section is closed in finally on every path. When the root is not placed, c63.a is
     * returned instead of a fresh map.
     */
    @JvmStatic
    fun getAllUncoveredSemanticsNodesToIntObjectMap(owner: aj6, skip: Function1<Any?, Any?>): ol4 {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        try {
            val root = owner.a()
            val layoutNode = root.c
            if (layoutNode.J() && layoutNode.I()) {
                val rootBounds = root.g()
                val nodes = ol4(48)
                // The clip starts as the root's bounds and shrinks as important nodes are
                // processed; the other region is scratch space for each node's uncovered part.
                val clip = l46(1)
                clip.H(k5.Q(rootBounds))
                findAllSemanticNodesRecursive(nodes, l46(1), clip, root, root, skip)
                return nodes
            }
            return c63.a
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Walks a subtree under a clipping scroll parent. Unlike the main traversal, a node must be
     * placed and the clip must still have area; the root is not exempt, no scroll-parent search is
     * made, and unaccountedSpace is shared by all nodes below.
     */
    @JvmStatic
    fun findNodesInClippedParent(
        nodes: ol4,
        unaccountedSpace: l46,
        clip: l46,
        root: xi6,
        currentNode: xi6,
        skip: Function1<Any?, Any?>
    ) {
        val unaccountedRegion = unaccountedSpace.x as Region
        val clipRegion = clip.x as Region
        val layoutNode = currentNode.c
        if (layoutNode.J() && layoutNode.I() && !clipRegion.isEmpty) {
            var boundsRect = currentNode.m()
            // When the node's own bounds report g(), the bounds are taken from the owner root or
            // from the semantics parent's modifier node instead, as in the main traversal.
            if (boundsRect.g()) {
                val semanticsParent = currentNode.f()
                if (semanticsParent == null) {
                    val owner = layoutNode.c0.d as s43
                    boundsRect = n59.E(owner).O(owner, false)
                } else {
                    val modifierNode = (semanticsParent as ui4).w
                    val value = currentNode.d.w.g(ri6.b)
                    boundsRect = a95.g(modifierNode, value != null, false)
                }
            }
            val nodeBounds = k5.Q(boundsRect)
            unaccountedSpace.H(nodeBounds)
            if (unaccountedRegion.op(clipRegion, Region.Op.INTERSECT)) {
                val nodeId = currentNode.f
                val id = if (nodeId == root.f) -1 else nodeId
                val rect = unaccountedRegion.bounds
                nodes.j(id, zi6(currentNode, h63(rect.left, rect.top, rect.right, rect.bottom)))
                val children = xi6.j(4, currentNode)
                for (index in children.size - 1 downTo 0) {
                    if (!(skip.invoke(children[index]) as Boolean)) {
                        findNodesInClippedParent(nodes, unaccountedSpace, clip, root, children[index] as xi6, skip)
                    }
                }
                // As in the main traversal, only important nodes carve their full bounds out of
                // the shared clip, after their children.
                if (isImportantForAccessibility(currentNode)) {
                    clipRegion.op(nodeBounds.a, nodeBounds.b, nodeBounds.c, nodeBounds.d, Region.Op.DIFFERENCE)
                    return
                }
            }
        } else if (currentNode.n()) {
            addFakeNode(nodes, root, currentNode)
        }
    }

    /**
     * The fake entry uses the parent's g() bounds when the parent's layout node passes J();
     * otherwise it uses defaultFakeNodeBounds. The root is stored under -1, as in both traversals.
     */
    @JvmStatic
    fun addFakeNode(nodes: ol4, root: xi6, currentNode: xi6) {
        val parent = currentNode.l()
        val parentLayoutNode = parent?.c
        val bounds: q06 = if (parent != null && parentLayoutNode != null && parentLayoutNode.J()) {
            parent.g()
        } else {
            defaultFakeNodeBounds
        }
        val nodeId = currentNode.f
        nodes.j(if (nodeId == root.f) -1 else nodeId, zi6(currentNode, k5.Q(bounds)))
    }
}
