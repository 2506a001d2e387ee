// Stands in for Compose UI's ComposeUiNode setters under the lowered code's names (not served for
// Android): each name is one of the NodeBlocks of ScopeSupervisor.kt.
package unnamed

object NodeSetters {
    @JvmField val SET_MODIFIER = NodeBlock.modifier
    @JvmField val setModifier = NodeBlock.modifier
    @JvmField val SetModifier = NodeBlock.modifier
    @JvmField val MODIFIER = NodeBlock.modifier
    @JvmField val modifier = NodeBlock.modifier
    @JvmField val deferredModifier = NodeBlock.modifier
    @JvmField val SET_MEASURE_POLICY = NodeBlock.measurePolicy
    @JvmField val setMeasurePolicy = NodeBlock.measurePolicy
    @JvmField val SetMeasurePolicy = NodeBlock.measurePolicy
    @JvmField val MEASURE_POLICY = NodeBlock.measurePolicy
    @JvmField val measurePolicy = NodeBlock.measurePolicy
    @JvmField val SET_LOCAL_MAP = NodeBlock.locals
    @JvmField val SET_LOCALS = NodeBlock.locals
    @JvmField val setLocals = NodeBlock.locals
    @JvmField val setLocalMap = NodeBlock.locals
    @JvmField val setCompositionLocals = NodeBlock.locals
    @JvmField val SetResolvedCompositionLocals = NodeBlock.locals
    @JvmField val LOCALS = NodeBlock.locals
    @JvmField val locals = NodeBlock.locals
    @JvmField val localMap = NodeBlock.locals
    @JvmField val SET_KEY_HASH = NodeBlock.keyHash
    @JvmField val setKeyHash = NodeBlock.keyHash
    @JvmField val SET_COMPOSITE_HASH = NodeBlock.keyHash
    @JvmField val setCompositeKeyHash = NodeBlock.keyHash
    @JvmField val SetCompositeKeyHash = NodeBlock.keyHash
    @JvmField val COMPOSITE_KEY = NodeBlock.keyHash
    @JvmField val compositeKeyHash = NodeBlock.keyHash
    @JvmField val keyHash = NodeBlock.keyHash
    @JvmField val SET_COMPOSITE_KEY = NodeBlock.keyHash
    @JvmField val APPLY_KEY_HASH = NodeBlock.keyHash
    @JvmField val APPLY_COMPOSITE_KEY = NodeBlock.keyHash
    @JvmField val KEY_HASH_CALLBACK = NodeBlock.keyHash
    @JvmField val keyHashAction = NodeBlock.keyHash
    @JvmField val setKeyHashBlock = NodeBlock.keyHash
    @JvmField val reconcileKeyHash = NodeBlock.keyHash
    @JvmField val APPLY = NodeBlock.check
    @JvmField val REAPPLY = NodeBlock.check
    @JvmField val reuseHook = NodeBlock.check
    @JvmField val reuse = NodeBlock.check
    @JvmField val nodeCheck = NodeBlock.check
    @JvmField val ApplyOnDeactivatedNodeAssertion = NodeBlock.check
    @JvmField val initNode = NodeBlock.check
    @JvmField val ON_INIT = NodeBlock.check
    @JvmField val ReuseUpdate = NodeBlock.check
    @JvmField val RECONCILE = NodeBlock.check
    @JvmField val STRUCTURAL_EQUALITY = NodeBlock.check
}
