package unnamed

/** A list reordered by hand (QueueMoveAction's up and down moves). */
object ListReorder {
    /** A copy of [list] with the element at [from] taken out and put back at [to]. */
    @JvmStatic
    fun move(from: Int, to: Int, list: List<*>): List<Any?> {
        val moved = ArrayList<Any?>(list)
        moved.add(to, moved.removeAt(from))
        return moved
    }
}
