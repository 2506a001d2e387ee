// Stands in for kotlinx.coroutines' FlowCollector under the short name the lowered code keeps for it:
// a collector is a vc2, and a vc2 is a FlowCollector, so it can be handed to the served Flow.collect.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface vc2<T> : FlowCollector<T>
