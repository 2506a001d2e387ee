// Stands in for Compose foundation's lazy layout prefetch pieces (not served for Android): the item
// content factory, the subcompose layout state, the prefetch scheduler and the handle provider the
// prefetch effect puts into the prefetch state. Callers only build and hand them on.
package unnamed

/** LazyLayoutItemContentFactory: the saveable state holder and the item provider of a lazy layout. */
class ItemProviderState(val saveableStateHolder: Any?, val itemProvider: Function0<*>)

/** SubcomposeLayoutState, built with its slot reuse policy. */
class PrefetchHandle(val slotReusePolicy: Any?)

/** PrefetchScheduler: runs prefetch requests between frames. */
interface PrefetchScheduler

/** PrefetchHandleProvider: what a prefetch state prefetches with while the layout is attached. */
class PrefetchHandleProvider {
    @JvmField var source: ItemProviderState? = null
    @JvmField var node: PrefetchHandle? = null
    @JvmField var layout: PrefetchScheduler? = null
    @JvmField var active: Boolean = false
}

/** onDispose of the prefetch effect (MultiCaseLambda case 12): the record handed to the holder stops and is dropped. */
class PrefetchRecordResult(private val owner: PrefetchStateHolder, @Suppress("UNUSED_PARAMETER") kind: Int) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        owner.record?.active = false
        owner.record = null
    }
}

/** The scheduler a lazy layout prefetches with under Robolectric (its build fingerprint): nothing is prefetched. */
class NoopScheduler : PrefetchScheduler

/** AndroidPrefetchScheduler: prefetches between the frames of its view; the stand-in tree draws no frames. */
class ViewPrefetchScheduler(@JvmField val view: android.view.View) : PrefetchScheduler

/** LazyLayoutItemReusePolicy: the subcompose slot reuse policy of a lazy layout over its item content factory. */
class PrefetchSource(@JvmField val factory: ItemProviderState)

/** TraversablePrefetchStateModifierElement: the modifier element carrying a lazy layout's prefetch state. */
data class PrefetchModifierElement(@JvmField val prefetchState: PrefetchStateHolder) : androidx.compose.ui.Modifier.Element

/** SaveableStateHolder as a lazy layout's content receives it. */
interface ItemScope

/** A lazy layout's measure policy as its body holds it (LazyLayout's ContentState). */
interface ListState : ContentState

/** The lazy layout's default configuration value (no flags set). */
object LazyLayoutConfig {
    @JvmField val DEFAULT_VALUE: Int = 0
}

/**
 * SubcomposeLayout(state, modifier, measurePolicy): one node of the stand-in tree. Its children are
 * composed by the measure policy during measurement, which the stand-in tree does not run, so the node
 * stays empty.
 */
object SubcomposeLayouts {
    @JvmStatic fun layout(state: PrefetchHandle, modifier: androidx.compose.ui.Modifier, measurePolicy: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "SubcomposeLayout", modifier, null)
}
