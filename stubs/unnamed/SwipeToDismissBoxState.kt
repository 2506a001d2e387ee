// Stands in for Material 3's SwipeToDismissBoxState (not served): the box's anchored draggable
// state (a), whose current value is a SwipeToDismissBoxValue and whose offset gives the direction.
package unnamed

class SwipeToDismissBoxState(@JvmField val a: AnchoredDraggableState<SwipeToDismissBoxValue>)
