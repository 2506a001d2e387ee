package unnamed

/**
 * A friend row's tap in the friend picker (SelectableItemRenderer), worked out from what it is
 * built with: the friend's id leaves the selected ids when it is in them, and joins them while
 * fewer than [limit] are selected; past the limit [limitReached] is set instead.
 */
class ToggleSelectionAction(
    private val friend: FriendDto,
    private val limit: Int,
    private val selectedIds: wm4<Set<String>>,
    private val limitReached: wm4<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val ids = selectedIds.value
        when {
            friend.userId in ids -> selectedIds.value = ids - friend.userId
            ids.size < limit -> selectedIds.value = ids + friend.userId
            else -> limitReached.value = true
        }
    }
}
