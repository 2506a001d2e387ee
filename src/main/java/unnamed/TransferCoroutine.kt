package unnamed

/**
 * Moves the positioner of [receiver] to [index].
 */
suspend fun transferPosition(receiver: PositionHost, index: Int) {
    receiver.positioner.moveTo(index)
}

/**
 * Shows the "copied entries" message built from [index].
 */
suspend fun transferSessionLock(holder: SessionLock, index: Int) {
    // SessionLock is the snackbar host: runExclusive shows the message (showSnackbar).
    val s = "Скопировано записей: $index"
    holder.runExclusive(s)
}

/**
 * Prepares [list], then sets its position to the one computed for [index].
 */
suspend fun transferIndexed(list: IndexedList, index: Int) {
    // prepare() runs first so positionOf reads the list after preparation.
    list.prepare()
    val targetPos = list.positionOf(index)
    list.setPosition(0f, targetPos, true)
}
