package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The family screen's access checks and reload: the family as the server has it goes to
 * [LibraryStore.familyInfoFlow] and to the screen's state.
 */
object FamilyAccess {
    /** Fetches the family and the subscription anew and puts the family in [familyState]. A failed request throws. */
    @Suppress("UNCHECKED_CAST")
    suspend fun reloadFamily(store: LibraryStore, session: AuthSessionManager, familyState: MutableState<*>) {
        store.refreshFamilySubscription(session)
        (familyState as MutableState<Any?>).value = store.familyInfoFlow.value
    }

    /** Whether the user is still a member of a family that has not revoked the access (the family as last fetched when a refetch fails). */
    suspend fun isMemberAccessValid(store: LibraryStore, session: AuthSessionManager, familyState: MutableState<*>): Boolean {
        runCatching { reloadFamily(store, session, familyState) }
        val info = store.familyInfoFlow.value
        return info != null && info.role == "member" && !info.accessRevoked
    }

    /** Whether the user still owns the family (the family as last fetched when a refetch fails). */
    suspend fun isOwnerAccessValid(store: LibraryStore, session: AuthSessionManager, familyState: MutableState<*>): Boolean {
        runCatching { reloadFamily(store, session, familyState) }
        return store.familyInfoFlow.value?.role == "owner"
    }

    /** [reloadFamily] for the lowered callers that hand their own continuation in. */
    @Suppress("UNCHECKED_CAST")
    fun invokeIfPresent(store: LibraryStore, session: AuthSessionManager, familyState: MutableState<*>, completion: Continuation<*>): Any? =
        suspend { reloadFamily(store, session, familyState) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
