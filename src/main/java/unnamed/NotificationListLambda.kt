/*
 * Provides two four-argument list transforms that finish without suspending. invoke copies its
 * first three arguments into the three fields of a fresh instance, passes the fourth as its
 * continuation and runs invokeSuspend once. Variant 0 drops notifications whose id is excluded and
 * marks unread ones read when their id is in the read set. Variant 1 inserts a synthetic
 * downloaded playlist entry, using the newest ready download as its cover, when the downloaded
 * count is positive.
 */
package unnamed

import kotlin.coroutines.Continuation
import music.aoi.shared.api.NotificationItemDto

class NotificationListLambda(
    i: Int,
    continuation: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(i, continuation),
    QuadFunction {

    /**
     * Variant 1 reuses these three fields: excludedIds then holds the DownloadCounts and readIds
     * the catalog of downloads.
     */
    var items: List<*>? = null
    var excludedIds: Any? = null
    var readIds: Collection<*>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val pList = p1 as List<*>
        return when (variant.toInt()) {
            0 -> {
                val snap = NotificationListLambda(4, p4 as Continuation<Any?>, 0)
                snap.items = pList
                snap.excludedIds = p2 as Set<*>
                snap.readIds = p3 as Set<*>
                snap.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val counts = p2 as DownloadCounts
                val catalog = p3 as List<*>
                val snap = NotificationListLambda(4, p4 as Continuation<Any?>, 1)
                snap.items = pList
                snap.excludedIds = counts
                snap.readIds = catalog as Collection<*>
                snap.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        return when (variant.toInt()) {
            0 -> {
                // Example: ids 1, 2, 3 with excluded {2} and read {3} yield 1 unchanged and a copy
                // of 3 with read set to true.
                val list = items as List<NotificationItemDto>
                val excludedSet = excludedIds as Set<*>
                val readIds = readIds as Set<*>
                ResultChecks.throwOnFailure(result)
                // Remove dismissed, merge local read state
                list
                    .filterNot { it.id in excludedSet }
                    .map { dto ->
                        if (!dto.read && dto.id in readIds) dto.copy(read = true) else dto
                    }
            }
            else -> {
                val itemsList = items as List<PlaylistEntry>
                val counts = excludedIds as DownloadCounts
                val byArtist = readIds as List<DownloadItem2>
                ResultChecks.throwOnFailure(result)

                // With a zero or negative count the incoming list is returned as is and no entry
                // is added.
                if (counts.downloaded <= 0) {
                    itemsList
                } else {
                    // The ready item with the largest timestamp supplies the cover
                    val ready = byArtist.filter { it.status == DownloadStatus.Ready }
                    val newest = ready.maxByOrNull { it.timestamp }
                    // No ready item, or a blank artwork URL, leaves coverUrl null.
                    val coverUrl = newest?.artworkUrl?.takeIf { it.isNotBlank() }

                    val entry = PlaylistEntry(
                        "downloaded",
                        "Скачанные",
                        false,
                        true,
                        counts.downloaded,
                        "downloaded",
                        coverUrl,
                    )

                    // Insert right after the favorites playlist, else at the front
                    val likedIdx = itemsList.indexOfFirst { isFavorites(it) }
                    // Example: favorites at index 2 in a five-item list gives insertAt 3, so the
                    // result has six items with the entry at index 3.
                    val insertAt = if (likedIdx >= 0) likedIdx + 1 else 0

                    buildList(itemsList.size + 1) {
                        addAll(itemsList.subList(0, insertAt))
                        add(entry)
                        addAll(itemsList.subList(insertAt, itemsList.size))
                    }
                }
            }
        }
    }
}
