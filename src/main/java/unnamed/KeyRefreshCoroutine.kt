/*
 * For each key, removes its page key and deletes the paged tracks stored under that playlist id.
 */
package unnamed

suspend fun LibraryStore.keyRefresh(keys: ArrayList<String>) {
    for (i in keys) {
        pagingDatabase.pageKeyDao().remove(i)
        pagingDatabase.pagedTrackDao().deleteByPlaylistId(i)
    }
}
