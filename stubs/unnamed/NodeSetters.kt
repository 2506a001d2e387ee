// Stands in for Compose UI's ComposeUiNode setters under the lowered code's names (not served for
// Android): each name is one of the setters of ComposeNodeSetter, or its deactivated-node check;
// NodeSetters itself is also the runtime's structural equality policy (STRUCTURAL_EQUALITY), as one
// holder of the lowered code serves both.
package unnamed

/**
 * Each field gives one of five ComposeNodeSetter values under many spellings: the modifier,
 * measure policy, locals and key-hash setters, or structuralEqualityPolicy. STRUCTURAL_EQUALITY is
 * this object itself, whose equivalent compares two values with ==, as Compose's structural policy
 * does.
 */
object NodeSetters : androidx.compose.runtime.SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b

    @JvmField val SET_MODIFIER = ComposeNodeSetter.setModifier
    @JvmField val setModifier = ComposeNodeSetter.setModifier
    @JvmField val SetModifier = ComposeNodeSetter.setModifier
    @JvmField val MODIFIER = ComposeNodeSetter.setModifier
    @JvmField val modifier = ComposeNodeSetter.setModifier
    @JvmField val deferredModifier = ComposeNodeSetter.setModifier
    @JvmField val SET_MEASURE_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SetMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val MEASURE_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val measurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SET_LOCAL_MAP = ComposeNodeSetter.setLocalMap
    @JvmField val SET_LOCALS = ComposeNodeSetter.setLocalMap
    @JvmField val setLocals = ComposeNodeSetter.setLocalMap
    @JvmField val setLocalMap = ComposeNodeSetter.setLocalMap
    @JvmField val setCompositionLocals = ComposeNodeSetter.setLocalMap
    @JvmField val SetResolvedCompositionLocals = ComposeNodeSetter.setLocalMap
    @JvmField val LOCALS = ComposeNodeSetter.setLocalMap
    @JvmField val locals = ComposeNodeSetter.setLocalMap
    @JvmField val localMap = ComposeNodeSetter.setLocalMap
    @JvmField val SET_KEY_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val setKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val SET_COMPOSITE_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val setCompositeKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val SetCompositeKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val COMPOSITE_KEY = ComposeNodeSetter.setKeyHash
    @JvmField val compositeKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val keyHash = ComposeNodeSetter.setKeyHash
    @JvmField val SET_COMPOSITE_KEY = ComposeNodeSetter.setKeyHash
    @JvmField val APPLY_KEY_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val APPLY_COMPOSITE_KEY = ComposeNodeSetter.setKeyHash
    @JvmField val KEY_HASH_CALLBACK = ComposeNodeSetter.setKeyHash
    @JvmField val keyHashAction = ComposeNodeSetter.setKeyHash
    @JvmField val setKeyHashBlock = ComposeNodeSetter.setKeyHash
    @JvmField val reconcileKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val APPLY = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val REAPPLY = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val reuseHook = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val reuse = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val nodeCheck = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val ApplyOnDeactivatedNodeAssertion = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val initNode = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val ON_INIT = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val ReuseUpdate = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val RECONCILE = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val STRUCTURAL_EQUALITY: NodeSetters = this
}
