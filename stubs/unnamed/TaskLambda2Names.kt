// Stands in for the library pieces TaskLambda2's kinds reach that no caller of the app builds (not
// served for Android, or a library the code does not tell), each holding and handing on what it is
// given: Compose UI's CacheDrawScope and the colour a cached shape draw reads (MeasureScope,
// SizeHolder; kinds 3 and 4), kind 7's chain of frames and combiners and its subscribing target
// (SourceChain, Node, Frame, Combiner, OptionsHolder, SubscribeTarget, SubscribeSource, SourceCallback), the
// text layout and link shape of TextLinkScope (LinkLayout, LinkLayoutInput, HandleWrapper; kind 8),
// a component holding a click callback and the effect results that undo kinds 10 and 13
// (ClickTarget, Subscription), kind 12's transition block (AnimationBlock) and kind 13's thread
// callback and its registry (ThreadCallback, CompletionRegistry).
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/** CacheDrawScope: the draw scope a cached draw is built for, and the draw block it ends with. */
class MeasureScope(@JvmField val scope: DrawScope2) {
    @JvmField var onDraw: Any? = null

    fun attach(block: Any?): Any? {
        onDraw = block
        return block
    }
}

/** The latest colour a cached shape draw reads at draw time. */
class SizeHolder(@JvmField val holder: AtomicReference<Any?>)

/** Kind 7's chain: the node whose frame it combines. */
class SourceChain(@JvmField val node: Any?)

class Node(private val frame: Frame?) {
    fun getFrame(): Frame? = frame
}

class Frame(
    @JvmField val startCombiner: Combiner?,
    @JvmField val startValue: Combiner?,
    @JvmField val endCombiner: Combiner?,
    @JvmField val endValue: Combiner?,
)

/** A combination of two values, kept in order. */
class Combiner(@JvmField val first: Any?, @JvmField val second: Any?) {
    fun combine(other: Any?): Combiner = Combiner(this, other)
}

class OptionsHolder(@JvmField val options: Options)

/** What kind 7 subscribes to its source; the subscription is kept as its result. */
class SubscribeTarget(@JvmField val source: SubscribeSource) {
    @JvmField var result: Any? = null
}

fun interface SubscribeSource {
    fun subscribe(callback: SourceCallback): Any?
}

class SourceCallback(@JvmField val result: ResultCallback6, @JvmField val chain: SourceChain, @JvmField val value: Any?, @JvmField val kind: Byte)

/** TextLayoutResult as a link's shape reads it: its input (whose key is the text), its paragraphs, a range's path and a character's box. */
class LinkLayout(@JvmField val info: LinkLayoutInput, @JvmField val textLayout: TextLayout) : TextLayout by textLayout {
    fun createHandle(start: Int, end: Int): RangePath = pathForRange(start, end)

    fun getBoundingBox(offset: Int): FloatRect = cursorRect(offset)
}

class LinkLayoutInput(@JvmField val key: Any?)

/** A shape made of a path (GenericShape): its outline is the path's bounds. */
class HandleWrapper(private val path: RangePath) : LayerShape {
    override fun outlineFor(size: Long, layoutDirection: Any?, density: Any?): LayerOutline {
        val bounds = path.bounds()
        return LayerOutline(Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom))
    }
}

/** A component that calls the click callback it holds while an effect keeps it set (kind 10). */
class ClickTarget {
    @JvmField var onClick: Function0<*>? = null
}

/** What kinds 10 and 13 return: kind 20 takes the click callback off its target, kind 21 the callbacks off their registry. */
class Subscription(@JvmField val target: Any?, @JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            20 -> (target as ClickTarget).onClick = null
            21 -> (target as CompletionRegistry).clear()
            else -> throw IllegalStateException("No dispose step written for kind $kind")
        }
    }
}

/** Kind 12's block: the transition is brought to its target (its animations end at once here). */
class AnimationBlock(private val transition: ValueTransition, completion: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        transition.complete()
        return Unit
    }
}

/** A callback that runs each function handed to it through its block (kind 14 picks the thread). */
class ThreadCallback(@JvmField val block: Function1<Any?, Any?>) {
    fun run(action: Function0<*>): Any? = block(action)
}

interface CompletionRegistry {
    fun register(callback: ThreadCallback)

    fun clear()
}
