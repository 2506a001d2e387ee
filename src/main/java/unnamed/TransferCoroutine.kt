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
    // The label text is passed after index; the message is built from both.
    val s = HashUtils.concat(index, "Скопировано записей: ")
    holder.showMessage(s)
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
