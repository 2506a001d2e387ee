package music.aoi.start

import music.aoi.stub.BackendStubServer
import music.aoi.stub.Catalogue
import music.aoi.stub.StubBackend

/**
 * The backend stand-in started with the paid users the tests need, seeded here by test code (the shipped data and billing
 * hold none): the Pro family owner `hostfamily` (referral code HOST2024), who has invited `listener`, and the Plus user `plusfan`.
 */
fun seededServer(): BackendStubServer = BackendStubServer(backend = StubBackend(Catalogue.load().let {
    it.copy(users = it.users + Catalogue.SeedUser("hostfamily", "Host Family", "pro", "HOST2024", listOf("listener")) +
        Catalogue.SeedUser("plusfan", "Plus Fan", "plus"))
})).start()
