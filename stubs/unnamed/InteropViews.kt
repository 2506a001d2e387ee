// Stands in for Compose UI's AndroidView host (ViewFactoryHolder, not served for Android) as
// AndroidView's parameter setters and node factory reach it (ComposeLambdaDispatcher kinds 0-6,
// LayoutNodeProvider kind 0; NodeInfoBuilder is AndroidView_androidKt's requireViewFactoryHolder): the platform view a layout node hosts, with the
// blocks and owners it was handed. The stand-in tree draws no platform views, so the holder only
// keeps them and runs the update block on its view.
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The holder of the platform view that a layout node hosts. */
class InteropViewHolder(context: Context, @JvmField val typedView: View) : FrameLayout(context) {
    private var updateBlockValue: Function1<Any?, Any?> = { }
    private var releaseBlockValue: Function1<Any?, Any?> = { }
    @JvmField var modifier: Modifier2? = null
    @JvmField var density: DensityConverter? = null
    @JvmField var lifecycleOwner: LifecycleHost? = null
    @JvmField var savedStateRegistryOwner: RegistryOwner? = null

    init {
        addView(typedView)
    }

    /** The update block runs on the view at once and again whenever it is set anew. */
    fun setUpdateBlock(block: Function1<Any?, Any?>) {
        updateBlockValue = block
        block.invoke(typedView)
    }

    fun setReleaseBlock(block: Function1<Any?, Any?>) {
        releaseBlockValue = block
    }

    /** The node leaves the composition: the release block runs on the view. */
    fun release() {
        releaseBlockValue.invoke(typedView)
    }

    fun setModifier(value: Modifier2) {
        modifier = value
    }

    fun setDensity(value: DensityConverter) {
        density = value
    }

    fun setLifecycleOwner(value: LifecycleHost) {
        lifecycleOwner = value
    }

    fun setSavedStateRegistryOwner(value: RegistryOwner) {
        savedStateRegistryOwner = value
    }
}

/**
 * ViewFactoryHolder as AndroidView's node factory builds it (LayoutNodeProvider kind 0): the factory
 * makes the platform view in the context, and the holder's layout node hosts it. The parent
 * context, the saveable registry, the node's key hash and the owner are not used: the stand-in
 * restores no saved view state and adds no view to the owner.
 */
@Suppress("UNUSED_PARAMETER")
class HostedViewHolder(context: Context, factory: Function1<Any?, Any?>, parentContext: ParentContext?, registry: ItemSource2?,
        compositeKeyHash: Int, owner: AutofillView) {
    val layoutNode = androidx.compose.ui.node.LayoutNode("AndroidView").also {
        it.interopViewHolder = InteropViewHolder(context, factory.invoke(context) as View)
    }
}

object NodeInfoBuilder {
    /** The holder of the view the node hosts; a node made by AndroidView always has one. */
    @JvmStatic fun getHostView(node: ScopeSupervisor): InteropViewHolder =
        requireNotNull(node.interopViewHolder) { "Required value was null." }
}
