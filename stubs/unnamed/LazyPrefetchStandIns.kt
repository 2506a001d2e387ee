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
