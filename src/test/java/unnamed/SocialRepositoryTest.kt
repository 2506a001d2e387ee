/*
 * Exercises SocialRepository over HTTP and over its social socket against one BackendStubServer
 * shared by every test in the class. Each user signs in through authGoogle with a distinct email,
 * so tests don't see each other's friends. repositoryFor gives each user a repository whose HTTP
 * client carries that user's access token. The tests read friends, requests and the external
 * invite from the repository's state values, after refresh calls or after the repository's own
 * actions have updated them.
 */
package unnamed

import io.ktor.http.Url
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.AuthResponseDto
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherSendInviteRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.di.HttpClientFactory
import music.aoi.stub.BackendStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Friends, user search and listen-together invites through SocialRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialRepositoryTest {
    /**
     * The server starts once per class, so accounts made in one test stay on it; that is why each
     * test uses its own emails.
     */
    companion object {
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = BackendStubServer().start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private fun signIn(email: String): AuthResponseDto = runBlocking { BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(email)) }

    private fun repositoryFor(auth: AuthResponseDto): SocialRepository {
        val client = HttpClientFactory.create(accessToken = auth.tokens.accessToken)
        // This socket gets a session manager with no auth response applied. Only
        // friendRequestArrivesOverTheSocialSocket applies one and connects.
        val socket = SocialWebSocketClient(client, Url(server.baseUrl), TokenStore(AuthSessionManager(RuntimeEnvironment.getApplication())))
        return SocialRepository(SocialApiClient(client, Url(server.baseUrl)), socket)
    }

    @Test
    fun friendFoundBySearchAcceptsRequestAndKeepsTheNote() = runBlocking {
        val alice = signIn("alice@example.org")
        val bob = signIn("bob@example.org")
        val aliceRepo = repositoryFor(alice)
        val bobRepo = repositoryFor(bob)

        // The search is expected to ignore surrounding spaces, a leading @ and letter case, and to
        // find by public id too. It returns null both for an unknown handle and for text with
        // spaces and punctuation.
        val found = aliceRepo.searchUser(" @Bob ").getOrThrow()!!
        assertEquals(bob.user.id, found.userId)
        assertEquals(bob.user.id, aliceRepo.searchUser(bob.user.publicId.toString()).getOrThrow()!!.userId)
        assertNull(aliceRepo.searchUser("nobody_here").getOrThrow())
        assertNull(aliceRepo.searchUser("not a handle!").getOrThrow())

        assertTrue(aliceRepo.sendFriendRequest(found.userId).isSuccess)
        // Bob sees the request only after refreshFriendRequests. Accepting then moves alice from
        // requests to friends in Bob's repository without another refresh.
        bobRepo.refreshFriendRequests()
        assertEquals(listOf(alice.user.id), bobRepo.friendRequests.value.map { it.userId })
        assertTrue(bobRepo.acceptFriendRequest(alice.user.id).isSuccess)
        assertTrue(bobRepo.friendRequests.value.isEmpty())
        assertEquals(listOf("alice"), bobRepo.friends.value.map { it.handle })

        aliceRepo.refreshFriends()
        assertEquals(listOf(bob.user.id), aliceRepo.friends.value.map { it.userId })
        // The note is trimmed before it is kept. The refresh after it shows the server stored the
        // trimmed note, not only the local list.
        aliceRepo.setFriendNote(bob.user.id, "  Bobby  ").getOrThrow()
        assertEquals("Bobby", aliceRepo.friends.value.single().localDisplayName)
        aliceRepo.refreshFriends()
        assertEquals("Bobby", aliceRepo.friends.value.single().localDisplayName)
        // A note of only spaces clears the local name back to null.
        aliceRepo.setFriendNote(bob.user.id, " ").getOrThrow()
        aliceRepo.refreshFriends()
        assertNull(aliceRepo.friends.value.single().localDisplayName)

        aliceRepo.removeFriend(bob.user.id).getOrThrow()
        // Alice's list is empty right after removeFriend; Bob needs refreshAll to see the removal
        // from the server.
        bobRepo.refreshAll()
        assertTrue(aliceRepo.friends.value.isEmpty() && bobRepo.friends.value.isEmpty())
    }

    @Test
    fun declinedRequestLeavesNoFriends() = runBlocking {
        val carol = signIn("carol@example.org")
        val dave = signIn("dave@example.org")
        val carolRepo = repositoryFor(carol)
        val daveRepo = repositoryFor(dave)
        carolRepo.sendFriendRequest(dave.user.id).getOrThrow()
        daveRepo.refreshFriendRequests()
        var answered = false
        val app = RuntimeEnvironment.getApplication()
        // ToastAndRunAction is built with false as its fifth argument for a declined request. run
        // must call the callback and show a toast with the given string resource.
        ToastAndRunAction(app, com.talvador.music.R.string.app_name, daveRepo.friendRequests.value.single(), daveRepo, false, object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { answered = true } }).run()
        assertTrue(answered)
        assertEquals(app.getString(com.talvador.music.R.string.app_name), ShadowToast.getTextOfLatestToast())
        daveRepo.refreshAll()
        carolRepo.refreshAll()
        // Both sides are refreshed first, so this checks the server: no pending request and no
        // friendship on either side.
        assertTrue(daveRepo.friendRequests.value.isEmpty() && daveRepo.friends.value.isEmpty() && carolRepo.friends.value.isEmpty())
    }

    @Test
    fun inviteFromTheLinkIsCheckedAgainstTheServer() = runBlocking {
        val host = signIn("erin@example.org")
        val guest = signIn("frank@example.org")
        val guestRepo = repositoryFor(guest)
        // fetchUserProfile is given a send-invite request for the guest, and its answer holds one
        // invite id and the session code.
        val sent = repositoryFor(host).fetchUserProfile(ListenTogetherSendInviteRequestDto(listOf(guest.user.id))).getOrThrow()
        val inviteId = sent.inviteIds.single()

        // Builds the invite as a link would carry it: invite id, session code and host id, with
        // the other fields empty or null.
        val fromLink = PlaylistUpdate(inviteId, sent.sessionCode, host.user.id, "", null, "", "", null)
        assertTrue(guestRepo.handleExternalInvite(fromLink))
        val invite = guestRepo.externalInvite.value!!
        // The link carries no host name or context, so Erin and track can only come from the
        // server's answer.
        assertEquals(listOf("Erin", "track"), listOf(invite.hostName, invite.contextType))

        assertTrue(guestRepo.acceptInvite(inviteId).isSuccess)
        // Once the invite is accepted, the same link is refused and the pending external invite is
        // cleared.
        assertTrue(!guestRepo.handleExternalInvite(fromLink))
        assertNull(guestRepo.externalInvite.value)
    }

    @Test
    fun friendRequestArrivesOverTheSocialSocket() = runBlocking {
        val gina = signIn("gina@example.org")
        val hank = signIn("hank@example.org")
        val session = AuthSessionManager(RuntimeEnvironment.getApplication())
        session.applyAuthResponse(hank)
        // awaitReady is awaited so the applied response can be read before the socket asks
        // TokenStore for the token.
        session.authRepository.awaitReady()
        val client = HttpClientFactory.create(accessToken = hank.tokens.accessToken)
        val socket = SocialWebSocketClient(client, Url(server.baseUrl), TokenStore(session))
        val hankRepo = SocialRepository(SocialApiClient(client, Url(server.baseUrl)), socket)
        // The loop below waits until the server registers Hank's listener; otherwise Gina's
        // request could be sent before anyone listens.
        socket.reconnect()
        try {
            withTimeout(10_000) { while (!server.backend.hasSocialListener(hank.user.id)) delay(20) }
            repositoryFor(gina).sendFriendRequest(hank.user.id).getOrThrow()
            // There is no refresh call, so the request can only reach friendRequests through the
            // socket.
            val requests = withTimeout(10_000) { hankRepo.friendRequests.first { it.isNotEmpty() } }
            assertEquals(listOf("gina"), requests.map { it.handle })
        } finally {
            // The socket is closed in finally so a timeout doesn't leave it connected to the
            // shared server.
            socket.disconnect()
        }
    }
}
