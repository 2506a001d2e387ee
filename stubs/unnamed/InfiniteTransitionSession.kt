// Stands in for Compose animation's InfiniteTransition (not served for Android) as MultiCaseLambda's
// frame callback (case 9) drives it: its child animations (DragHolder, each a TransitionAnimationState:
// its value state, its target-based animation, its restart and finished flags and its start offset), the
// frame time it started at (Long.MIN_VALUE before the first frame), whether it runs, and whether a child
// asked for a new frame.
package unnamed

import androidx.compose.runtime.mutableStateOf

class InfiniteTransitionSession {
    @JvmField val animations = Animations()
    @JvmField var startTimeNanos: Long = Long.MIN_VALUE
    @JvmField val isRunning = mutableStateOf(false)
    @JvmField val refreshNeeded = mutableStateOf(false)

    /** The transition's children, kept as MutableVector keeps them: content (grown as needed) and size. */
    class Animations {
        @JvmField var content: Array<DragHolder?> = arrayOfNulls(16)
        @JvmField var size: Int = 0

        fun add(child: DragHolder) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = child
        }
    }
}

class DragHolder(@JvmField val transition: InfiniteTransitionSession, initialValue: Any?, @JvmField var animation: Animation) {
    @JvmField val valueState = mutableStateOf(initialValue)
    @JvmField var restart: Boolean = false
    @JvmField var finished: Boolean = false
    @JvmField var startOffsetNanos: Long = 0L

    /** A target-based animation: its value at a play time, and whether it has ended by then. */
    interface Animation {
        val targetValue: Any?
        fun valueAt(playTimeNanos: Long): Any?
        fun isFinishedAt(playTimeNanos: Long): Boolean
    }
}
