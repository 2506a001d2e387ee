package unnamed

import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library store against the backend stand-in, through the code that calls it. */
@RunWith(RobolectricTestRunner::class)
class LibraryStoreTest {
    companion object {
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = BackendStubServer().start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private fun storeFor(name: String): LibraryStore = runBlocking {
        val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(name))
        val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
        val context = RuntimeEnvironment.getApplication()
        LibraryStore(context, api, AuthSessionManager(context), CoroutineScope(Dispatchers.IO))
    }

    @Test
    fun familyInviteIsAnsweredOnceAndLoadingEndsEitherWay() = runBlocking {
        val store = storeFor("listener@example.org")
        val invite = server.backend.familyInvitesFor("listener").single()
        val shown = mutableListOf<Any?>()
        var succeeded = 0
        val loading = mutableStateOf(true)
        LoadStateRunner(0, store, invite, { succeeded++ }, {}, { shown += it }, loading).run()
        assertEquals(listOf<Any?>("Вы присоединились к семье Host Family."), shown)
        assertEquals(1, succeeded)
        assertFalse(loading.value)

        loading.value = true
        LoadStateRunner(1, store, invite, { succeeded++ }, {}, { shown += it }, loading).run()
        assertEquals("Приглашение не найдено или устарело.", shown.last())
        assertEquals(1, succeeded)
        assertFalse(loading.value)
    }
}
