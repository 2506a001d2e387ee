/*
 * Exercises AuthSessionManager's sign-in, sign-out, plan check, start-up restore and token refresh
 * against an in-process HttpServer faking two backend routes. The server and its BackendApi are
 * built lazily on first use of api, so tests that never touch it start no server. signIn stores
 * user u1 with access token "access-1" and a chosen refresh token and access expiry. refresh-1 is
 * the only refresh token the fake accepts; it trades it for access-2 and refresh-2. @After clears
 * the session so the shared store starts empty for the next test.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import music.aoi.shared.api.AuthResponseDto
import music.aoi.shared.api.AuthTokenBundleDto
import music.aoi.shared.api.AuthUserDto
import music.aoi.shared.api.BackendApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    /**
     * Bound to loopback on port 0, so the system picks a free port, later read back through
     * address.port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val manager = AuthSessionManager(RuntimeEnvironment.getApplication())

    /** The refresh endpoint: a known refresh token gets a new pair, any other is refused. */
    private val api: BackendApi by lazy {
        // Contexts are registered before start, all inside the lazy block.
        server.createContext("/auth/refresh") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // A plain substring match on the JSON body, quotes included, so refresh-1 matches and
            // refresh-gone does not.
            val (status, answer) = if (body.contains("\"refresh-1\"")) {
                200 to """{"ok":true,"user":{"id":"u1","handle":"aoi","displayName":"Aoi","createdAt":"2024-01-01T00:00:00Z"},
                    "tokens":{"accessToken":"access-2","accessTokenExpiresAt":"${Instant.now().plusSeconds(3600)}",
                    "refreshToken":"refresh-2","refreshTokenExpiresAt":"${Instant.now().plusSeconds(86400)}"}}"""
            } else {
                // This 401 is what ends in SessionExpired and in the sign-out notice the tests
                // read.
                401 to """{"error":"session_revoked"}"""
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // The profile answers only the bearer of the refreshed pair.
        server.createContext("/auth/me") { exchange ->
            val authorized = exchange.requestHeaders.getFirst("Authorization") == "Bearer access-2"
            // Only access-2 gets the profile, so a restored display name proves the refresh ran
            // first.
            val answer = if (authorized) {
                """{"ok":true,"user":{"id":"u1","handle":"aoi","displayName":"Aoi Restored","createdAt":"2024-01-01T00:00:00Z"}}"""
            } else {
                """{"message":"unauthorized"}"""
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (authorized) 200 else 401, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // ignoreUnknownKeys lets responses parse even when they carry fields the DTOs do not
        // declare.
        val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        BackendApi(client, Url("http://127.0.0.1:${server.address.port}/"), null)
    }

    /** The stores outlive the test in this process, so no session is left behind for other tests. */
    @After
    fun stop() {
        server.stop(0)
        runBlocking { manager.clearSession() }
    }

    /**
     * Stores a full AuthResponseDto as a real sign-in would. The refresh token's own expiry is
     * always a day ahead, so calls differ only in refresh token and access expiry.
     */
    private fun signIn(refreshToken: String, accessExpiresAt: Instant) = runBlocking {
        manager.applyAuthResponse(
            AuthResponseDto(
                ok = true,
                user = AuthUserDto(id = "u1", handle = "aoi", displayName = "Aoi", createdAt = "2024-01-01T00:00:00Z"),
                tokens = AuthTokenBundleDto("access-1", accessExpiresAt.toString(), refreshToken, Instant.now().plusSeconds(86400).toString()),
            ),
        )
    }

    @Test
    fun signInThenSignOut() = runBlocking {
        signIn("refresh-1", Instant.now().plusSeconds(3600))
        // networkStore emits the stored session, whose handle comes from the sign-in's user.
        assertEquals("aoi", manager.networkStore.first()?.handle)
        assertEquals("access-1", manager.getValidToken())

        // The second argument is stored as the session-expired notice, as the last assertion reads
        // back.
        manager.logout("test", "Сессия истекла. Войдите заново")
        assertNull(manager.networkStore.first())
        assertNull(manager.getValidToken())
        assertEquals("Сессия истекла. Войдите заново", manager.dataStore.data.first()[PreferenceKeys.sessionExpiredNotice])
    }

    /** The plan check offline rests on: a paid plan whose stored expiry is past, or the free plan, is not active. */
    @Test
    fun planIsActiveOnlyForPaidPlanNotExpired() = runBlocking {
        val platforms = listOf("deezer")
        // An expiry that does not parse is not taken as past, so "plus" stays active.
        manager.updateSettings("plus", true, "high", platforms, null, "not-a-date", null, null)
        assertTrue(manager.isPlanActive())
        // A paid plan whose expiry passed a minute ago is inactive.
        manager.updateSettings("pro", true, "high", platforms, null, Instant.now().minusSeconds(60).toString(), null, null)
        assertFalse(manager.isPlanActive())
        // "Pro" with a capital letter and a future expiry is active, so the tier is matched
        // regardless of case.
        manager.updateSettings("Pro", true, "high", platforms, null, Instant.now().plusSeconds(3600).toString(), null, null)
        assertTrue(manager.isPlanActive())
        // free is inactive even with no expiry at all.
        manager.updateSettings("free", false, "high", platforms, null, null, null, null)
        assertFalse(manager.isPlanActive())
    }

    @Test
    fun sessionIsRestoredAtStartOrSignedOut() = runBlocking {
        // Touching the lazy api registers the routes and starts the server. restoreIfPossible gets
        // no client, so the address goes in through aoi.api.url.
        api // starts the server
        System.setProperty("aoi.api.url", "http://127.0.0.1:${server.address.port}")
        try {
            // The access token ran out five seconds ago while refresh-1 is still good, so the
            // restore must refresh.
            signIn("refresh-1", Instant.now().minusSeconds(5))
            manager.restoreIfPossible()
            assertEquals("access-2", manager.getValidToken())
            assertEquals("Aoi Restored", manager.currentProfile()?.displayName)
            assertEquals("Aoi Restored", manager.networkStore.first()?.displayName)

            // A refresh token the fake refuses: the restore ends in sign-out with the expiry
            // notice.
            signIn("refresh-gone", Instant.now().minusSeconds(5))
            manager.restoreIfPossible()
            assertNull(manager.networkStore.first())
            assertEquals("Сессия истекла. Войдите заново", manager.dataStore.data.first()[PreferenceKeys.sessionExpiredNotice])
        } finally {
            System.clearProperty("aoi.api.url")
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndRevokedSessionReported() = runBlocking {
        // A token valid for another hour needs no refresh.
        signIn("refresh-1", Instant.now().plusSeconds(3600))
        // SyncOk means no refresh was needed.
        assertEquals(SyncOk, AuthRefresher.checkSession(manager, api))

        // Expiring within 30 seconds counts as expired: the refresh token is traded for a new pair.
        signIn("refresh-1", Instant.now().plusSeconds(10))
        // Ten seconds left falls inside the 30-second margin, so the refresh runs and reports
        // SyncRefreshed.
        assertEquals(SyncRefreshed, AuthRefresher.checkSession(manager, api))
        assertEquals("access-2", manager.getValidToken())
        // The new refresh token is stored with the new access token, so a later refresh would send
        // refresh-2.
        assertEquals("refresh-2", manager.networkStore.first()?.refreshToken)

        // A refresh token the backend no longer knows ends in SessionExpired.
        signIn("refresh-gone", Instant.now().minusSeconds(5))
        val result = AuthRefresher.checkSession(manager, api)
        // Checked first as a SyncFailure, then as its SessionExpired case.
        assertTrue(result is SyncFailure)
        assertEquals(SyncFailure.SessionExpired, result)
    }

    @Test
    fun referralCodeKeptForSignInIsNormalisedAndCleared() = runBlocking {
        // The code a sign-in sends is kept trimmed and upper-cased; a blank one removes it.
        manager.deleteTrack("  ab12x ")
        // deleteTrack stores "  ab12x " as "AB12X", which getStoredToken reads back.
        assertEquals("AB12X", manager.getStoredToken())
        // A whitespace-only code removes the stored one rather than storing an empty string.
        manager.deleteTrack("   ")
        assertNull(manager.getStoredToken())
    }
}
