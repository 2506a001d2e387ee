package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The item rows of the social list MultiCaseLambda case 7 shows (items, the scope and repository
 * the rows act through): the rows are not in the first commit, so each item draws nothing.
 */
class ListContent(
    @JvmField val items: List<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: SocialRepository,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/**
 * The header of the social list MultiCaseLambda case 7 shows (its action and the items' state): it
 * is not in the first commit, so it draws nothing.
 */
class ContentHolder(
    @JvmField val onAction: Function0<*>,
    @JvmField val itemsState: MutableObservableValue<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** The item a lazy list shows in place of its rows while it has none: not in the first commit, so it draws nothing. */
object ListPlaceholders {
    @JvmField val empty = ComposableLambda2(false, 0, { _: Any?, _: Any?, _: Any? -> Unit })
}
