/*
 * Emits item to owner.events only when that is non-null, wrapped by variant: 0 and 1 use
 * StatusItem, 2 sends it bare, and others use StatusItemAlt.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class StatusNotifier(
    val owner: StatusOwner,
    val item: StatusItemBase,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> owner.events?.emit(StatusItem(item))
            1 -> owner.events?.emit(StatusItem(item))
            2 -> owner.events?.emit(item)
            else -> owner.events?.emit(StatusItemAlt(item))
        }
    }
}
