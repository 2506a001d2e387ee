/*
 * Packs nine small UI actions into one no-argument function: the variant byte picks the action,
 * and three untyped slots plus a flag carry its inputs. Variants 2 to 5 and 7 launch a coroutine
 * on the given scope only when the flag is false. Variant 0 runs its block when the flag is set or
 * when the action matches the selected tab. Variant 6 rebuilds the preference genre list. Every
 * branch returns Unit except the last, which builds a sheet holder. Callers must place values of
 * the types each branch casts to, or invoke fails with a ClassCastException.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import music.aoi.shared.api.StreamGenreOptionDto
import music.aoi.shared.api.UserStreamPreferencesDto
import java.util.ArrayList

class DeferredActionRunnable(
    private val variant: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val enabled: Boolean,
) : Function0<Any?> {

    /**
     * The slots are filled as holder, oldMembers, tab, so the second slot holds the boolean state
     * and the third holds the tab; branch 1 reads them back in that order.
     */
    constructor(
        holder: Navigator,
        enabled: Boolean,
        tab: SnapshotMutableState<Any?>,
        oldMembers: SnapshotMutableState<Boolean>,
    ) : this(1, holder, oldMembers, tab, enabled)

    /**
     * stopAction goes into the first slot and unbindPlayer into the second, the reverse of the
     * parameter order; the last branch reads them back the same way.
     */
    constructor(
        enabled: Boolean,
        unbindPlayer: Function0<*>,
        stopAction: Function0<*>,
        log: Function1<*, *>,
    ) : this(8, stopAction, unbindPlayer, log, enabled)

    override fun invoke(): Any? = when (variant.toInt()) {
        0 -> {
            val actionType = first as String?
            val block = second as Function0<*>
            val selectedTab = third as SnapshotMutableState<String?>
            // The block runs when the flag is set, when there is no action type, or when the
            // action type equals the selected tab; for example, with the flag false and an action
            // type different from the tab's value, nothing runs.
            if (enabled || actionType == null || actionType == selectedTab.value) {
                block()
            }
            Unit
        }
        1 -> {
            val holder = first as Navigator
            val tab = third as SnapshotMutableState<Any?>
            val oldMembers = second as SnapshotMutableState<Boolean>
            // When tab has no value, the user is sent to the auth route; otherwise the flag
            // chooses between setting oldMembers (false) and opening the join route (true).
            if (tab.value == null) {
                holder.navigate("auth", DispatchLambda(23))
            } else if (!enabled) {
                oldMembers.value = true
            } else {
                holder.navigate("listen-together-join", DispatchLambda(24))
            }
            Unit
        }
        2 -> {
            val scope = first as CoroutineScope
            val session = second as AuthSessionManager
            val options = third as LoadOptions
            if (!enabled) {
                // When the flag is set, nothing is launched and the branch still returns Unit; the
                // same holds for variants 3, 4, 5 and 7.
                CoroutineLauncher.launch(scope, null, null, SharedFlowSlot(session, options, null, 11), 3)
            }
            Unit
        }
        3 -> {
            val scope = first as CoroutineScope
            val session = second as AuthSessionManager
            val quality = third as AudioQualityOption
            if (!enabled) {
                CoroutineLauncher.launch(scope, null, null, DispatchLambda5(session, quality, null, 0), 3)
            }
            Unit
        }
        4 -> {
            val scope = first as CoroutineScope
            val session = second as AuthSessionManager
            val role = third as MemberRole
            if (!enabled) {
                CoroutineLauncher.launch(scope, null, null, SharedFlowSlot(session, role, null, 7), 3)
            }
            Unit
        }
        5 -> {
            val scope = first as CoroutineScope
            val session = second as AuthSessionManager
            val colorMode = third as ColorMode
            if (!enabled) {
                CoroutineLauncher.launch(scope, null, null, SuspendActionCoroutine(session, colorMode, null, 0), 3)
            }
            Unit
        }
        6 -> {
            val prefs = first as UserStreamPreferencesDto
            val genre = second as StreamGenreOptionDto
            val preferences = third as SnapshotMutableState<UserStreamPreferencesDto>
            // The flag chooses between mergeItem(genres, slug) and mergeInto(slug, genres);
            // whichever list results replaces the genres in a copy of prefs.
            val genres: ArrayList<String> = if (enabled) {
                CollectionUtils.mergeItem(prefs.genres, genre.slug)
            } else {
                val existing = prefs.genres
                val slug = genre.slug
                CollectionUtils.mergeInto(slug, existing)
            }
            preferences.value = prefs.copy(genres)
            Unit
        }
        7 -> {
            val scope = first as CoroutineScope
            val session = second as AuthSessionManager
            val state = third as SnapshotMutableState<Any?>
            if (!enabled) {
                CoroutineLauncher.launch(scope, null, null, MutableStateHolder(session, null, 19), 3)
            }
            // The state is cleared whether or not the coroutine was launched.
            state.value = null
            Unit
        }
        else -> {
            val stopAction = first as Function0<Unit>
            val unbindPlayer = second as Function0<Unit>
            val log = third as Function1<Any?, Unit>
            // This is the only branch that returns an object rather than Unit: a sheet state (SheetHolder)
            // starting Hidden.
            SheetHolder(this.enabled, unbindPlayer, stopAction, SheetPosition.Hidden, log)
        }
    }
}
