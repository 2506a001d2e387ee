/*
 * Signs a user in against a seeded server, builds a library store from an authorised api and a
 * session manager, and accepts the user's invite with a LoadStateRunner. FamilyAccess checks then
 * read the store and session, writing the fetched family into a state, and leaveFamily is called
 * twice to see its success and failure results.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.FamilyInfoResponseDto
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.start.seededServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A family member joining through the invite, then leaving: the checks, the stored role, a second leave failing. */
@RunWith(RobolectricTestRunner::class)
class FamilyLeaveTest {
    private val server = seededServer()

    @After fun stop() = server.close()

    @Test
    fun aMemberLeavesTheFamilyOnceAndTheRoleFollows() = runBlocking {
        // The access token from this sign-in is sent by the second client, so the later calls act
        // for this user.
        val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("listener@example.org"))
        val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
        val context = RuntimeEnvironment.getApplication()
        val session = AuthSessionManager(context)
        val store = LibraryStore(context, api, session, CoroutineScope(Dispatchers.IO))
        // single throws unless the seeded backend holds exactly one invite for the user.
        val invite = server.backend.familyInvitesFor("listener").single()
        LoadStateRunner(0, store, invite, {}, {}, {}, mutableStateOf(true)).run()

        val familyState = mutableStateOf<Any?>(null)
        // These checks write the fetched family info into familyState, which the role assertion
        // reads.
        assertTrue(FamilyAccess.isMemberAccessValid(store, session, familyState))
        assertFalse(FamilyAccess.isOwnerAccessValid(store, session, familyState))
        assertEquals("member", (familyState.value as FamilyInfoResponseDto).role)
        assertEquals("member", session.familyRoleFlow.first())

        // leaveFamily returns a Result: success carries the message for the user, failure carries
        // the reason as its exception message.
        assertEquals("Вы вышли из семьи Host Family.", store.leaveFamily(session).getOrNull())
        assertEquals("none", session.familyRoleFlow.first())
        assertFalse(FamilyAccess.isMemberAccessValid(store, session, familyState))
        assertEquals("Вы не состоите в семье.", store.leaveFamily(session).exceptionOrNull()?.message)
    }
}
