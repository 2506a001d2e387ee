package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Unlinking a sign-in provider from the account screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountLinkTest {
    private val server = BackendStubServer().start()

    @After fun stop() = server.close()

    @Test
    fun unlinkingGoogleTakesItOffTheAccountAndASecondTryFails() = runBlocking {
        val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("linked@example.org"))
        val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
        val manager = AuthSessionManager(RuntimeEnvironment.getApplication())
        manager.applyProviderMutation(api.linkGoogle(GoogleAuthRequestDto("linked@example.org")))
        val busy = mutableStateOf(false)
        val said = mutableListOf<String>()

        UnlinkProviderCoroutine(true, busy, api, manager) { said += it }(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(listOf("Google отвязан."), said)
        assertEquals(false, manager.dataStore.data.first()[PreferenceKeys.accountLinkGoogle])
        assertFalse(api.authMe().providers.any { it.provider == "google" })
        assertFalse(busy.value)

        UnlinkProviderCoroutine(true, busy, api, manager) { said += it }(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(2, said.size)
        assertFalse(said.last() == "Google отвязан.")
        assertFalse(busy.value)
    }
}
