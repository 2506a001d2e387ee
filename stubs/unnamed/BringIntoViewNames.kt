// Stands in for Compose foundation's bring-into-view (not served for Android) under the names the
// lowered code uses. TrackEntryHolder is a scrolling container's node that brings children into
// view (ContentInViewNode): its viewport size (size, width and height packed in a Long, -1 until it
// is placed), the queued requests (requests.items, an ItemVector of PendingRequest: the bounds a
// request shows and the continuation resumed once they are in view), whether it keeps a focused
// child in view (tracking, trackedBounds), how far a rectangle must move to lie inside the viewport
// (offsetFor, x and y packed as float bits), whether it lies inside (isVisible) and the vertical
// scroll still needed (scrollTarget, measured by a ViewportInfo). PlaylistState is a child's
// bring-into-view responder: the container node it asks (node), its own place in the node tree
// (coordinator) and a child's bounds below it (boundsFor). ItemVector is Compose's MutableVector.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs

class ItemVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return item
    }
}

class PendingRequest(@JvmField val bounds: () -> Any?, @JvmField val continuation: Continuation<Unit>)

/** Measures the scroll that brings a span into a viewport along one axis. */
open class ViewportInfo {
    /**
     * The scroll that shows the span starting at offset, of the given size, in a viewport of
     * containerSize: 0 when it lies inside; its leading edge brought to the start when it starts
     * before it or is larger than the viewport; otherwise its trailing edge brought to the end.
     */
    open fun distance(offset: Float, size: Float, containerSize: Float): Float {
        val end = offset + size
        return when {
            offset >= 0f && end <= containerSize -> 0f
            offset < 0f || size > containerSize -> offset
            else -> end - containerSize
        }
    }
}

class TrackEntryHolder {
    /** Viewport width (high 32 bits) and height (low 32 bits); -1 until the node is placed. */
    @JvmField var size: Long = -1L
    @JvmField val requests = Requests()
    @JvmField var tracking = false
    @JvmField var trackedBounds: () -> Any? = { null }

    class Requests {
        @JvmField val items = ItemVector()
    }

    fun containerSize(): Long = size

    /** How far rect must move to lie inside a container of containerSize: x in the high 32 bits, y in the low, as float bits. */
    fun offsetFor(rect: Rect2, containerSize: Long, unused: Long): Long {
        val spec = ViewportInfo()
        val dx = spec.distance(rect.left, rect.right - rect.left, (containerSize ushr 32).toInt().toFloat())
        val dy = spec.distance(rect.top, rect.bottom - rect.top, (containerSize and 0xffffffffL).toInt().toFloat())
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * The vertical scroll still needed to show the newest request that has bounds, or else the
     * tracked child; 0 with neither, or before the node is placed.
     */
    fun scrollTarget(spec: ViewportInfo, unused: Long): Float {
        if (size == -1L) return 0f
        val items = requests.items
        var rect: Rect2? = null
        var i = items.size - 1
        while (rect == null && i >= 0) {
            rect = (items.content[i] as PendingRequest).bounds.invoke() as Rect2?
            i--
        }
        if (rect == null && tracking) rect = trackedBounds.invoke() as Rect2?
        if (rect == null) return 0f
        return spec.distance(rect.top, rect.bottom - rect.top, (size and 0xffffffffL).toInt().toFloat())
    }

    companion object {
        /**
         * Whether bounds lie inside the container, to half a pixel on each axis; bit 1 of mask takes
         * the node's own viewport as the container.
         */
        @JvmStatic
        fun isVisible(holder: TrackEntryHolder, bounds: Rect2, containerSize: Long, unused: Long, mask: Int): Boolean {
            val container = if (mask and 2 != 0) holder.size else containerSize
            val offset = holder.offsetFor(bounds, container, 0L)
            return abs(Float.fromBits((offset ushr 32).toInt())) <= 0.5f && abs(Float.fromBits(offset.toInt())) <= 0.5f
        }
    }
}

class PlaylistState(@JvmField val node: TrackEntryHolder, @JvmField val coordinator: PlayerSession) {
    companion object {
        /**
         * The bounds boundsProvider gives in the child's space (its whole size when it gives none),
         * moved by where the child sits below the responder.
         */
        @JvmStatic
        fun boundsFor(state: PlaylistState, child: PlayerSession, boundsProvider: Function0<*>): Rect2? {
            val box = state.coordinator.localBoundingBoxOf(child, false)
            val local = boundsProvider.invoke() as Rect2? ?: Rect2(0f, 0f, child.width, child.height)
            return Rect2(box.left + local.left, box.top + local.top, box.left + local.right, box.top + local.bottom)
        }
    }
}
