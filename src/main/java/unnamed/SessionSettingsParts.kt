package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import music.aoi.shared.api.AuthSessionDto
import music.aoi.shared.api.StreamGenreOptionDto
import music.aoi.shared.api.UserStreamPreferencesDto

// The items of SessionSettingsEffect's lists (the stream preferences, kind 0; the sessions, kind 1)
// whose bodies the first commit lacks: each is worked out from what SessionSettingsEffect hands it
// and shows those values plainly.

/** The stream preferences' genres (ko6 kind 0): a choice row for each genre option loaded into [options], marked while [prefs] holds it; a tap toggles it in [state] (DeferredActionRunnable kind 6, whose flag adds the genre). */
class ko6(private val options: MutableState<*>, private val prefs: UserStreamPreferencesDto, private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) {
        Column {
            (options.value as List<*>).forEach { option ->
                val genre = option as StreamGenreOptionDto
                val selected = genre.slug in prefs.genres
                showToggleRow(genre.label, selected, true) { DeferredActionRunnable(6, prefs, genre, state, !selected).invoke() }
            }
        }
    }
}

/** The current device's session (ln6 kind 0): its device, system, app version, place and times. */
class ln6(private val session: AuthSessionDto, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) { SessionRow(session) }
}

/** A session's values as the session list shows them. */
@androidx.compose.runtime.Composable
internal fun SessionRow(session: AuthSessionDto) {
    Column {
        Text(listOfNotNull(session.deviceLabel ?: session.deviceModel ?: session.userAgent, session.osVersion, session.appVersion).joinToString(" · "))
        Text(listOfNotNull(session.city, session.country, session.ipAddress, session.lastUsedAt ?: session.createdAt).joinToString(" · "))
    }
}

/** The header of the other sessions (qt0 kind 10): how many sessions [sessions] holds besides this one. */
class qt0(@Suppress("UNUSED_PARAMETER") scope: Any?, @Suppress("UNUSED_PARAMETER") api: Any?, private val sessions: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) {
        Text((sessions.value as List<*>).count { !(it as AuthSessionDto).current }.toString())
    }
}

/** The other sessions' key (ik6 kind 13): a session's id. */
class ik6(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(session: Any?): Any? = (session as AuthSessionDto).id
}

/** The items' key (xe6 kind 5): [mapper] of the item at the index. */
class xe6(private val mapper: (Any?) -> Any?, private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])!!
}

/** The items' content type (xh kind 3): one type for all. */
class xh(@Suppress("UNUSED_PARAMETER") items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The sessions' load error (mn6 kind 0): the message [error] holds. */
class mn6(private val error: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) { Text(error.value?.toString().orEmpty()) }
}

/** The lists' singletons (mr0.O: the stream preferences loading; mr0.A: the sessions loading; mr0.v: no account; mr0.y: this device alone). */
object SessionListSingletons {
    @JvmField val loading: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Progress", null, null) }
    @JvmField val empty: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }
}

/**
 * The stream preferences' save button content (PlaylistContentLambda kind 7 builds it as StateLambda
 * kind 5, a content of the row scope, composer and flags, which the Function0 StateLambda cannot be):
 * its label, as the profile's save button words it while the saving flag [saving] is set or not.
 */
class SaveButtonLabel(private val saving: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Text", null, if (saving.value == true) "Сохранение..." else "Сохранить")
}
