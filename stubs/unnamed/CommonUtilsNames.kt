// Stands in for the library pieces CommonUtils' helpers take (no app code calls those helpers except
// ThemedSurface, Compose Foundation's LazyLayout, from its own restart block):
// - LazyLayout's parameters under the names ThemedSurface gives them: the item provider lambda
//   (ThemeSource), the prefetch state (SurfaceState, which PrefetchStateHolder is), the measure policy
//   (ContentState, which ListState is), and the saveable state holder its content gets (SaveableItemStates);
// - Haze's blur effect cache (BlurRenderState, BlurRenderCache, BlurCacheState, BlurSpec), its blur
//   settings (ComposeBlurConfig, TintFilter) and the node it blurs for (BlurRenderSource);
// - Compose UI's layout node, coordinator and coordinates as an interop view is laid out by them and a
//   point is tested against them (MeasuredLayout, LayoutInfoRef, LayoutMeasurement, LayoutCoordinate,
//   PlaceableView);
// - a listener's flow as a channel flow (ListenerSource, ChannelFlow) and its collection as state
//   (DateIcons.produceState); an application id's normalizer (AppIdNormalizer).
package unnamed

import android.content.Context
import android.graphics.Shader
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** LazyLayout's item provider: the provider of the current items. */
interface ThemeSource : Function0<Any?>

/** LazyLayout's prefetch state. */
interface SurfaceState

/** LazyLayout's measure policy. */
interface ContentState

/** The saveable state holder a lazy layout's content gets: the saved state of each item by key. */
class SaveableItemStates : ItemScope {
    @JvmField val states = HashMap<Any?, Any?>()
}

class TintFilter(@JvmField val color: Long)

/** Haze's blur settings: radius (dp), alpha, scale of the blurred copy, tints, blend mode, tile mode and flags. */
class ComposeBlurConfig(
    @JvmField val radius: Float,
    @JvmField val alpha: Float,
    @JvmField val scale: Float,
    @JvmField val tints: List<TintFilter>,
    @JvmField val mode: Any?,
    @JvmField val tileMode: Shader.TileMode,
    @JvmField val flags: Int,
)

/** The key a built blur effect is cached under: the settings it was built from. */
data class BlurSpec(
    val radiusPx: Float, val alpha: Float, val scale: Float, val size: Long, val offset: Long,
    val tints: List<*>, val mode: Any?, val tileMode: Any?, val flags: Int,
)

/** Built effects by their spec; evict(maxSize) drops the oldest down to maxSize (-1 drops all). */
class BlurRenderCache {
    private val entries = LinkedHashMap<Any, Any>()

    fun get(key: Any): Any? = entries[key]

    fun put(key: Any, value: Any) {
        entries[key] = value
    }

    fun evict(maxSize: Int) {
        val it = entries.entries.iterator()
        while (entries.size > maxOf(maxSize, 0) && it.hasNext()) {
            it.next()
            it.remove()
        }
    }
}

/** The last blurred frame kept with its size, source and radius. */
class BlurCacheState {
    @JvmField var cachedBitmap: Any? = null
    @JvmField var cachedEffect: Any? = null
    @JvmField var cachedWidth: Int? = null
    @JvmField var cachedHeight: Int? = null
    @JvmField var cachedSource: Any? = null
    @JvmField var cachedRadius: Float? = null
}

class BlurRenderState {
    @JvmField val cache = BlurRenderCache()
    @JvmField var generation = 0
    @JvmField val cacheState = BlurCacheState()
}

/** The node a blur effect is built for. */
class BlurRenderSource(@JvmField val node: Modifier.Node)

/** A layout node's outer coordinator: its position in the root (x, y float bits) and the node whose layout is measured. */
class LayoutMeasurement(@JvmField val measureResult: Modifier.Node, @JvmField var positionInRoot: Long) {
    /** localToRoot(offset): the offset moved by this coordinator's position in the root. */
    fun getPackedOffset(offset: Long): Long {
        val x = Float.fromBits((positionInRoot shr 32).toInt()) + Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(positionInRoot.toInt()) + Float.fromBits(offset.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

class LayoutInfoRef(@JvmField val node: LayoutMeasurement)

/** A layout node as its coordinates reach it. */
class MeasuredLayout(@JvmField val layoutInfo: LayoutInfoRef)

/** A node's coordinates: the node, its size (width and height as ints, packed) and its layout node. */
class LayoutCoordinate(@JvmField val node: Modifier.Node, @JvmField val size: Long, @JvmField val layout: MeasuredLayout)

/** The view an AndroidView holder lays out where its layout node sits. */
open class PlaceableView(context: Context) : FrameLayout(context)

class ListenerSource(@JvmField val holder: Flow<Any?>)

/** A channel flow over a source flow (the default context): what the source emits. */
class ChannelFlow(source: Flow<Any?>, @Suppress("UNUSED_PARAMETER") context: CoroutineContext?) : Flow<Any?> by source

object DateIcons {
    /** The date-added icon the sort menu asks for by this getter (its vector is not given). */
    @JvmStatic fun icon(): LabelStyle = NamedIcons.of("DateIcons.icon")

    /** collectAsState(initial) with the default context (mask 2): a state starting at initial and following the flow. */
    @JvmStatic fun produceState(flow: Flow<Any?>, initial: Any?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        FlowStates.collect(flow, initial, composer, changed)
}

/** An application id as given (kind 13). */
class AppIdNormalizer(@JvmField val id: String, @JvmField val extra: Any?, @JvmField val kind: Byte) {
    fun normalize(): String = id
}
