/*
 * Calls the suspend invoke of NotificationListLambda directly. Variant 0 merges notifications with
 * the dismissed and read id sets. Variant 1 merges playlists with download counts and download
 * items, and the test checks the list that comes back.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.NotificationItemDto
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationListLambdaTest {
    /**
     * suspendCoroutineUninterceptedOrReturn hands invoke the caller's continuation, and the value
     * invoke returns is cast straight to List.
     */
    private suspend fun combine(variant: Int, a: Any?, b: Any?, c: Any?): List<*> =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> NotificationListLambda(4, null, variant.toByte()).invoke(a, b, c, cont) } as List<*>

    private fun item(id: String, status: DownloadStatus, at: Long, art: String?) =
        DownloadItem2(id, id, null, null, art, null, null, status, null, 0, null, 0, at, null, 0)

    @Test
    fun dismissedGoAwayReadIsMergedAndDownloadsFollowFavorites() = runBlocking {
        fun note(id: String, read: Boolean = false) = NotificationItemDto(id, "k", "t", body = "b", createdAt = "c", read = read)
        // "b" is in the first set and is dropped; "c" is in the second set and comes back with
        // read true; "a" stays unread.
        val notes = combine(0, listOf(note("a"), note("b"), note("c")), setOf("b"), setOf("c"))
        assertEquals(listOf("a" to false, "c" to true), notes.map { (it as NotificationItemDto).let { n -> n.id to n.read } })

        val mine = PlaylistEntry("p1", "Mine")
        val favorites = PlaylistEntry("fav", "Favorites", system = true, systemKey = "favorites")
        val downloads = listOf(item("t1", DownloadStatus.Ready, 5, "old.png"), item("t2", DownloadStatus.Ready, 9, "new.png"), item("t3", DownloadStatus.Queued, 20, "q.png"))
        // Two ready downloads give a "downloaded" entry with count 2. Its art is t2's, since t2's
        // time of 9 is later than t1's 5. The queued t3 is passed over although its time of 20 is
        // the latest.
        val shown = combine(1, listOf(mine, favorites), DownloadCounts(2, 1, 0, 0), downloads) as List<PlaylistEntry>
        assertEquals(listOf("p1", "fav", "downloaded"), shown.map { it.id })
        assertEquals("new.png" to 2, shown[2].coverUrl to shown[2].trackCount)
        // Without Favorites the downloaded entry comes first, and with a first count of 0 no
        // downloaded entry is added at all.
        assertEquals(listOf("downloaded", "p1"), (combine(1, listOf(mine), DownloadCounts(1, 0, 0, 0), downloads) as List<PlaylistEntry>).map { it.id })
        assertEquals(listOf(mine), combine(1, listOf(mine), DownloadCounts(0, 3, 0, 0), downloads))
    }
}
