package unnamed

/**
 * The track list header's select/done action (SelectionBarLambda kind 1 remembers it as kind 13;
 * worked out from its label, "Готово" while the selection holds tracks and "Выбрать" otherwise, and
 * the two states it is handed): "Готово" empties the selection and ends reordering, "Выбрать" turns
 * reordering (the header's "Изменение порядка") on or off.
 */
class SelectionClick(private val selection: MutableState<Any?>, private val reorder: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    () -> Unit {
    override fun invoke() {
        if (MusicHelpers.hasSelection(selection)) {
            selection.value = emptySet<Any?>()
            reorder.value = false
        } else {
            reorder.value = reorder.value != true
        }
    }
}
