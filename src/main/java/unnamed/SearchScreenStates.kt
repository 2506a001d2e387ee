package unnamed

import androidx.compose.runtime.MutableState
import unnamed.States.mutableStateOf

/**
 * The first values of the search screen's remembered states (showAddToPlaylistDialog), one kind
 * each: 5 the draft text and 6 the text field, both from the stored text; 7 the results list's
 * scroll state, starting at the top (ScrollRestoreEffect then moves it to the key's saved place).
 */
class StringStateFactory(private val text: String, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        7 -> ListScrollState()
        else -> mutableStateOf(text)
    }
}

/** The query (8) and search kind (9) the screen starts from: what the session kept of the last visit. */
class SessionStateFactory(private val session: AuthSessionManager, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        8 -> mutableStateOf(session.searchText.value)
        else -> mutableStateOf(session.searchType.value)
    }
}

/** 27 the expanded filter row and 28 the loading flag, both off; 29 the page offset, 0. */
class DefaultStateFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        29 -> mutableStateOf(0)
        else -> mutableStateOf(false)
    }
}

/**
 * 0 whether more pages can be loaded and 1 whether one is loading, both off; 2 the count of loaded
 * results and 3 the retry count, 0; 4 the screen's message (a failed page's error, which
 * SearchPager sets), none: null, as a blank query resets it; 5 and 6 the provider picked for
 * track groups and for artists and albums (SearchResultRow's chips), by key, empty.
 */
class SearchStateFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0, 1 -> mutableStateOf(false)
        2, 3 -> mutableStateOf(0)
        4 -> mutableStateOf<String?>(null)
        else -> mutableStateOf(emptyMap<String, String>())
    }
}

/** A state Saver's save: the state's value is what is kept. */
class SaverSaveFn(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?): Any? = (state as MutableState<*>).value
}

/** A state Saver's restore: a new state holding the kept value. */
class SaverRestoreFn(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = mutableStateOf(saved)
}

/** Keeps the draft text and the search kind in the session, so the screen starts from them next time. */
class QuerySaveEffect(
    private val session: AuthSessionManager,
    private val draft: MutableState<String>,
    private val type: MutableState<SearchFilter>,
    continuation: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        session.searchText.value = draft.value
        session.searchType.value = type.value
        return Unit
    }
}

/** Hands the screen's message, once one is set, to the caller's message callback (a snackbar; RetryAction takes no null). */
class QueryCallbackEffect(
    private val onQueryCommitted: Function1<Any?, Unit>,
    private val committed: MutableState<out String?>,
    continuation: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        committed.value?.let { onQueryCommitted(it) }
        return Unit
    }
}

/** The add-to-playlist sheet's request (what a result row's menu puts in the picker state, ActionTask2 kind 6): the track to add and the playlists already holding it. */
typealias PlaylistPickerRequest = PlaylistState2

/** Closes a sheet: the search's add-to-playlist sheet (kind 4: its request goes), the library's import sheets (kinds 19 and 24: their flag goes off). */
class DismissAction(private val picker: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        picker.value = if (kind.toInt() == 4) null else false
    }
}
