// Stands in for the Compose runtime's snapshot-observer internals as DependencyTracker (SnapshotStateObserver's
// ObservedScopeMap) reaches them: EqualityPolicy a derived state's mutation policy and PolicyDefaults.DEFAULT
// the served structural one; DerivedRecord a derived state's record (its value and the states it read, an
// IntValueMap); TrackedStateObject a state object so read, StateObjectView a served StateObject under that
// name (equal to the state it views); ReadTrackingState a state object's read-in marks (internal in the
// served StateObjectImpl); TrackTracker the changed set an apply observer is handed over its IdentityScopeSet;
// Snapshots.current the served current snapshot. (DerivedScopeObserver.java: the served DerivedState and
// DerivedStateObserver are internal to Kotlin callers.)
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.structuralEqualityPolicy

interface EqualityPolicy : SnapshotMutationPolicy<Any?>

object PolicyDefaults {
    private val structural = structuralEqualityPolicy<Any?>()

    @JvmField val DEFAULT: EqualityPolicy = object : EqualityPolicy {
        override fun equivalent(a: Any?, b: Any?): Boolean = structural.equivalent(a, b)
    }
}

class DerivedRecord(@JvmField val result: Any?, @JvmField val dependencies: IntValueMap)

interface TrackedStateObject

class StateObjectView(@JvmField val state: StateObject) : TrackedStateObject {
    override fun equals(other: Any?): Boolean = other === this || other === state || (other is StateObjectView && other.state === state)

    override fun hashCode(): Int = state.hashCode()
}

interface ReadTrackingState {
    fun wasReadIn(kind: Int): Boolean

    fun markReadIn(kind: Int)
}

class TrackTracker(@JvmField val backingSet: IdentityScopeSet) : AbstractSet<Any?>() {
    override val size: Int get() = backingSet.set.size

    override fun iterator(): Iterator<Any?> = backingSet.set.asSet().iterator()
}

object Snapshots {
    @JvmStatic fun current(): androidx.compose.runtime.snapshots.Snapshot = androidx.compose.runtime.snapshots.Snapshot.current
}
