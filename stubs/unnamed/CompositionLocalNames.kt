// Stands in for the Compose runtime's composition-local internals (internal in the served runtime) as
// StateHolder6, a CompositionLocal, makes and reuses them: StateRecordSpec a ProvidedValue (the value given,
// whether it is an explicit null, its mutation policy, its compute function, whether it is dynamic), the
// value holders a local map keeps (SettableState a dynamic one over a snapshot state, ConstantState a static
// one, FunctionState a computed one; each a LocalValueSource), SnapshotPolicy a served SnapshotMutationPolicy
// under the name the holder takes, and StatePolicies.DEFAULT and REFERENTIAL the served structural and referential equality policies.
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class StateRecordSpec(
    @JvmField val local: StateHolder6,
    @JvmField val producedValue: Any?,
    @JvmField val valueIsNull: Boolean,
    @JvmField val policy: SnapshotPolicy?,
    @JvmField val function: Function1<Any?, Any?>?,
    @JvmField val isProduced: Boolean,
) {
    fun getValue(): Any? = producedValue
}

/** A dynamic holder: its value is a snapshot state's. */
class SettableState(@JvmField val state: ValueState<Any?>) : LocalValueSource {
    override fun resolve(context: CompositionContext): Any? = state.value
}

/** A static holder of one value. */
class ConstantState(@JvmField val value: Any?) : LocalValueSource {
    override fun resolve(context: CompositionContext): Any? = value
}

/** A computed holder: its value is computed from the local map in force. */
class FunctionState(@JvmField val function: Function1<Any?, Any?>) : LocalValueSource {
    override fun resolve(context: CompositionContext): Any? = function(context)
}

interface SnapshotPolicy : SnapshotMutationPolicy<Any?>

object StatePolicies {
    private val structural = structuralEqualityPolicy<Any?>()

    @JvmField val DEFAULT: SnapshotPolicy = object : SnapshotPolicy {
        override fun equivalent(a: Any?, b: Any?): Boolean = structural.equivalent(a, b)
    }

    private val referential = referentialEqualityPolicy<Any?>()

    /** The served referential equality policy (CompositionContextImpl's local-map state). */
    @JvmField val REFERENTIAL: SnapshotPolicy = object : SnapshotPolicy {
        override fun equivalent(a: Any?, b: Any?): Boolean = referential.equivalent(a, b)
    }
}
