/*
 * Dispatches each button state by ordinal, in index order: ordinal 0 is skipped, while 1 and 2 go
 * to the audio state's handlers with the array index.
 */
package unnamed

internal suspend fun processActions(actions: Array<ButtonState>, state: AudioDeviceState, position: ZeroValueHolder) {
    val count = actions.size
    for (i in 0 until count) {
        val action = actions[i]
        when (action.ordinal) {
            0 -> Unit
            1 -> state.handlePrimary(position, i)
            2 -> state.handleSecondary(position, i)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
