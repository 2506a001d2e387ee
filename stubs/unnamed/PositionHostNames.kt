// Stands in for Compose Foundation's LazyLayoutScrollScope (not served for Android) under the name
// transferPosition's scroll block receives it by: PositionHost holds the list state it scrolls
// (positioner, the LazyListState stand-in ActionHandler), and moveTo is the state's snapToItem.
package unnamed

class PositionHost(@JvmField val positioner: ActionHandler)

/** snapToItem(index): the list's first visible item becomes index, unscrolled. */
fun ActionHandler.moveTo(index: Int) = scrollToItem(index)
