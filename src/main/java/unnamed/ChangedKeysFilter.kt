/*
 * Keeps the previous array in a shared reference and, for each new array, compares only the
 * positions listed in indices, pairing the i-th key with the i-th index. The first array yields
 * every key when distinct is set, otherwise nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits the keys whose tracked entry differs from the previously collected array.
class ChangedKeysFilter(
    val lastValue: Ref.ObjectRef<IntArray>,
    val distinct: Boolean,
    val downstream: FlowCollector<Set<String>>,
    val keys: Array<String>,
    val indices: IntArray,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray): Unit {
        filterChanged(value)
    }

    suspend fun filterChanged(value: IntArray) {
        if (lastValue.element == null) {
            if (distinct) downstream.emit(keys.toSet()) // initial emission contains all keys if distinct
        } else {
            val changedKeys = mutableListOf<String>()
            var i = 0
            keys.forEach { key ->
                val element = lastValue.element ?: error("Required value was null.")
                if (element[indices[i]] != value[indices[i]]) changedKeys += key
                i++
            }
            if (changedKeys.isNotEmpty()) downstream.emit(changedKeys.toSet())
        }
        // Stored after comparing, even when nothing was emitted, so the next call diffs against
        // this array.
        lastValue.element = value
    }
}
