// Stands in for Material 3's SwipeToDismissBoxState (not served): the box's anchored draggable
// state (a), whose current value is a SwipeToDismissBoxValue and whose offset gives the direction.
package unnamed

class SwipeToDismissBoxState(@JvmField val a: AnchoredDraggableState<SwipeToDismissBoxValue>) {
    /** The state resting at initialValue, asking confirmValueChange before a change (rememberSwipeToDismissBoxState's initial state). */
    constructor(initialValue: SwipeToDismissBoxValue, confirmValueChange: (SwipeToDismissBoxValue) -> Boolean) :
        this(AnchoredDraggableState<SwipeToDismissBoxValue>().also { it.c.value = initialValue }) {
        this.confirmValueChange = confirmValueChange
    }

    var confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true }
}
