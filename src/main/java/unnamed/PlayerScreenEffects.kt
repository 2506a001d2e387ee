package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Effects, state initialisers and handlers that PlayerScreens.PlayerScreen and Badge remember:
// each takes the holders it was built over (and a null continuation, as the lowered code passes
// it), and a kind where one class serves several places.

/** How long a notice or a tapped badge stays before it goes. */
private const val SHOWN_MS = 3000L

/**
 * Kind 3: a tapped badge's expanded look is undone after a moment. Kind 4: the favourite flag
 * follows inFavorites whenever the library's answer changes.
 */
class q21 private constructor(
    @JvmField val holder: MutableState<Any?>, @JvmField val inFavorites: Boolean, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(expanded: MutableState<Any?>, continuation: Any?, kind: Byte) : this(expanded, false, kind)
    constructor(inFavorites: Boolean, favoriteState: MutableState<Any?>, continuation: Any?, kind: Byte) : this(favoriteState, inFavorites, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 3) {
            if (holder.value == true) {
                delay(SHOWN_MS)
                holder.value = false
            }
        } else {
            holder.value = inFavorites
        }
    }
}

/**
 * Kind 6: the screen's lyrics toggle takes the setting's value whenever the setting changes.
 * Kind 5: a new track starts with its lyrics collapsed and not asked for.
 */
class mq(
    @JvmField val first: MutableState<Any?>, @JvmField val second: MutableState<Any?>, continuation: Any?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 6) {
            first.value = second.value
        } else {
            first.value = false
            second.value = false
        }
    }
}

/** The first value of a saved screen flag (kind 16 lyrics expanded, 17 the saved flag): off. */
class s65(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = StateFactory.mutableState<Any?>(false)
}

/** Kind 1: a message the player posts moves to the screen's message holder, and the player's is cleared. */
class yp(
    @JvmField val player: PlaybackController, @JvmField val message: MutableState<Any?>, continuation: Any?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val posted = player.messageState.value as String? ?: return
        message.value = posted
        player.setLastAction(null)
    }
}

/** Kind 0: the screen's message is handed to onMessage once and then cleared. */
class mg5(
    @JvmField val onMessage: (Any?) -> Any?, @JvmField val message: MutableState<Any?>, continuation: Any?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = message.value as String? ?: return
        onMessage(text)
        message.value = null
    }
}

/** A notice stays a moment and then goes. */
class ng5(@JvmField val noticeText: MutableState<Any?>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (noticeText.value == null) return
        delay(SHOWN_MS)
        noticeText.value = null
    }
}

/** Kind 8: reloading the lyrics counts the reload key up and clears the notice. */
class t4(@JvmField val reloadKey: MutableState<Any?>, @JvmField val noticeText: MutableState<Any?>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        reloadKey.value = (reloadKey.value as Int) + 1
        noticeText.value = null
        return Unit
    }
}

/** Kind 5: an error of the details sheet shows as the notice. */
class c01(@JvmField val noticeText: MutableState<Any?>, @JvmField val reloadKey: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        noticeText.value = error?.toString()
        return Unit
    }
}

/** The width and height of a measured size: a packed IntSize (width in the high 32 bits) or a placeable's. */
private fun sizeOf(size: Any?): Pair<Int, Int> = when (size) {
    is Long -> Pair((size ushr 32).toInt(), size.toInt())
    is IntSize -> Pair(size.width, size.height)
    else -> throw IllegalArgumentException("not a size: $size")
}

/**
 * Kind 8: the seek bubble's measured width and height are kept in their states. The other kind
 * counts the screen's resumes: while the effect is in the composition, each ON_RESUME of the
 * owner's lifecycle adds one to the counter.
 */
class ap4 private constructor(
    @JvmField val owner: androidx.lifecycle.LifecycleOwner?, @JvmField val first: c75, @JvmField val second: c75?, @JvmField val kind: Byte,
) : (Any?) -> Any? {
    constructor(owner: androidx.lifecycle.LifecycleOwner, resumeCounter: c75) : this(owner, resumeCounter, null, 0)
    constructor(width: c75, height: c75, kind: Byte) : this(null, width, height, kind)

    override fun invoke(arg: Any?): Any? {
        if (kind.toInt() == 8) {
            val (width, height) = sizeOf(arg)
            first.i(width)
            second!!.i(height)
            return Unit
        }
        val lifecycle = owner!!.lifecycle
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) first.i(first.h() + 1)
        }
        lifecycle.addObserver(observer)
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() = lifecycle.removeObserver(observer)
        }
    }
}

/** Kind 1: the seek bar's measured width is kept in its state. */
class nh4(@JvmField val trackWidth: b75, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        trackWidth.floatValue = sizeOf(size).first.toFloat()
        return Unit
    }
}
