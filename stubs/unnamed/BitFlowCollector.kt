// Stands in for the Compose runtime's SnapshotIdSet iteration (a sequence builder's scope) under the
// name BitmaskEmitter hands each id to: the ids as a flow collector of longs.
package unnamed

typealias BitFlowCollector = kotlinx.coroutines.flow.FlowCollector<Long>
