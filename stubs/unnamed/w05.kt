// Stands in for the Compose runtime's SnapshotStateKt under the short name w05 (runtime served):
// snapshotFlow, handed on to the served runtime.
package unnamed

import kotlinx.coroutines.flow.Flow

object w05 {
    /** snapshotFlow: a flow of what [read] gives, again whenever a state it read changes. */
    @JvmStatic fun s(read: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(read)
}
