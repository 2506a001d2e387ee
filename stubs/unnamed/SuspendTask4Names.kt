// Stands in for library internals that SuspendTask4 kinds 6 and 8 reach under short names (their
// libraries are not served, and no first-commit code builds these kinds). The call sites tell
// only their shapes, so each is written in its plainest working form:
// - kind 8, a paged list collecting a paging data: xh3 the list's items (c its presenter, g the
//   presenter's runner, G running a block at a priority), f55 the paging data, kc the block that
//   collects it into the presenter (how, nothing tells: it does nothing);
// c98.I and c98.H: rememberScrollState (nb3, its holder) and a remembered flag, as the profile editor takes them.
// - kind 6, a shared flow followed for a key: hb1 what holds the key (w.i), c98.d the flow's holder
//   for a key (a shared flow nothing emits into: what feeds it nothing tells), ks2 what the
//   collector (ng kind 8) is given.
package unnamed

import androidx.compose.runtime.cache
import androidx.compose.ui.layoutElement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

interface xh3 {
    val c: Presenter

    interface Presenter {
        val g: Runner
    }

    interface Runner {
        suspend fun G(priority: Int, block: suspend () -> Unit)
    }
}

interface f55

class kc(
    @JvmField val presenter: xh3.Presenter,
    @JvmField val data: f55,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

interface hb1 {
    val w: Key

    interface Key {
        val i: Any?
    }
}

interface ks2

object c98 {
    /** Material 3's Slider(value, onValueChange, valueRange, steps, modifier, enabled) as the lyrics appearance calls it: one node showing its value in its range. */
    @JvmStatic fun b(value: Float, onValueChange: Function1<*, *>, valueRange: FloatRange, steps: Float, modifier: Modifier2?, enabled: Boolean, composer: xm2, changed: Int, defaults: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Slider", ((modifier as androidx.compose.ui.Modifier?) ?: androidx.compose.ui.Modifier)
            .layoutElement("range", valueRange.start, valueRange.endInclusive, steps), value.toString())
    private val icon_t: LabelStyle by lazy { namedIcon("c98.t") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun t(): LabelStyle = icon_t
    private val icon_s: LabelStyle by lazy { namedIcon("c98.s") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun s(): LabelStyle = icon_s

    class Shared(@JvmField val w: SharedFlow<Any?>)

    @JvmStatic
    fun d(key: Any?): Shared = Shared(MutableSharedFlow())

    /** rememberScrollState under this short name, in its holder (nb3.a), as the profile editor scrolls. */
    @JvmStatic
    fun I(composer: androidx.compose.runtime.Composer): nb3 = composer.cache(false) { nb3(androidx.compose.foundation.ScrollState(0)) }

    /** A remembered state (false at first) the profile editor hands its text fields as focus flags. */
    @JvmStatic
    fun H(composer: androidx.compose.runtime.Composer): wm4<Any?> = composer.cache(false) { wm4.of<Any?>(false) }

    /** kotlinx.coroutines' withContextUndispatched: block run on value in context (count: its thread context elements, af7.b). */
    @JvmStatic
    suspend fun S(context: kotlin.coroutines.CoroutineContext, value: Any?, count: Any?, block: CollectorTask): Any? =
        kotlinx.coroutines.withContext(context) { block(value) }
}

/** Compose Foundation's ScrollState in the holder the profile editor reads it from (a). */
class nb3(@JvmField val a: androidx.compose.foundation.ScrollState)
