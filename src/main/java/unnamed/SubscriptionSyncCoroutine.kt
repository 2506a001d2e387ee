/*
 * Suspend helpers run BackendApi calls and write their results into Compose MutableState holders,
 * stores or SearchCache supplied by the caller. The class itself keeps no state besides the API,
 * so each method stands alone and any state shared between calls lives in the passed-in holders
 * and caches. Most backend failures are caught with runCatching. Depending on the method, a
 * failure then leaves state as it was, yields a null result or sets an error message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.talvador.music.data.offline.OfflineTrackDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

class SubscriptionSyncCoroutine(
    private val api: BackendApi,
) {

    suspend fun loadSubscription(
        account: MutableState<*>,
        enabled: MutableState<Boolean>,
        subscriptionState: SubscriptionState,
        scope: CoroutineScope,
        profile: ProfileStore,
        library: LibraryStore,
    ) {
        // Returns before any network call when there is no account or syncing is off; any non-null
        // account value counts as signed in.
        if (account.value == null || !enabled.value) return
        // If mySubscription throws, the failure is dropped and subscriptionState keeps its
        // previous plan and seat count.
        runCatching { api.mySubscription() }
            .onSuccess { response ->
                subscriptionState.update(
                    friendSeatsUsed = response.subscription.entitlements.friendSeatsUsed,
                    plan = response.subscription.entitlements.plan,
                )
                // Profile sync is launched in the caller's scope, so loadSubscription returns
                // without waiting for it and the sync is cancelled with that scope.
                scope.launch {
                    profile.sync(response, library)
                }
            }
    }

    suspend fun refreshAlbumIfStale(
        details: AlbumDetails?,
        albumId: String,
        loading: MutableState<Boolean>,
        title: String,
        artist: String,
        artworkUrl: String,
        provider: String,
        preferences: ProviderPreferences,
    ) {
        // Details fetched less than five minutes ago are still fresh.
        if (details != null && System.currentTimeMillis() - details.fetchedAt < 300_000L) return
        // Null details always refresh; details fetched 400,000 ms ago exceed the 300,000 ms window
        // and refresh too, while 120,000 ms ago returns early.
        AlbumEnrichment.refresh(albumId, loading, title, artist, artworkUrl, provider, api, preferences)
    }

    suspend fun loadPlaylistMatch(
        entry: SearchResultEntry,
        key: String,
        preferences: ProviderPreferences,
        library: LibraryStore,
    ) {
        val item = entry.item
        val normalized = AlbumEnrichment.normalize(item, key)
        // The cache key combines title, normalized key, provider and provider id, so the same
        // playlist from another provider gets its own entry.
        val playlistKey = BuildAlbumKey.build(
            title = item.title,
            normalizedKey = normalized,
            provider = item.provider,
            providerId = item.providerId,
            preferences = preferences,
        )
        if (SearchCache.get(playlistKey) != null) return
        // A failed resolve leaves the cache empty for this key, so a later call retries instead of
        // returning early.
        runCatching {
            BuildAlbumKey.resolve(
                item.title,
                AlbumEnrichment.normalize(item, key),
                item.artworkUrl,
                item.provider,
                item.providerId,
                item.platformLinks,
                library,
                api,
                preferences,
                playlistKey,
            )
        }.onSuccess { result ->
            SearchCache.put(playlistKey, result)
        }
    }

    suspend fun submitInvite(
        selectedIds: MutableState<Set<String>>,
        target: String,
        title: String,
        note: String,
        repository: SocialRepository,
        loading: MutableState<Boolean>,
        onMessage: (String) -> Unit,
        onDone: () -> Unit,
    ) {
        // The invite carries the selected ids in the set's iteration order.
        val result = repository.sendInvite(
            SendInviteRequest(
                selectedIds.value.toList(),
                target,
                title,
                note,
            ),
        )
        // Loading is cleared whether sendInvite succeeded or failed. A message is shown only for a
        // success with non-blank text, and onDone runs in every case.
        loading.value = false
        val message = result.getOrNull()?.message
        if (message != null && !message.isBlank()) {
            onMessage(message)
        }
        onDone()
    }

    suspend fun shareDraft(
        draft: ShareDraft,
        repository: SocialRepository,
        context: ShareContext,
        onShared: (String) -> Unit,
        onClose: () -> Unit,
        sending: MutableState<Boolean>,
        sent: MutableState<Boolean>,
        error: MutableState<String?>,
    ) {
        // On success the sending flag is cleared and sent is set before onShared and then onClose
        // run. On error only the message is recorded, so the caller's close callback is not
        // invoked.
        ShareActions.send(
            draft,
            repository,
            api,
            context,
            false,
            { id ->
                sending.value = false
                sent.value = true
                onShared(id)
                onClose()
            },
            { message ->
                sending.value = false
                error.value = message
            },
        )
    }

    suspend fun downloadOfflineTrack(
        track: OfflineTrack,
        worker: OfflineTrackDownloadWorker,
        provider: String,
        providerId: String,
        title: String,
    ): Pair<OfflineTrack, Pair<*, *>?> {
        // Any exception from the worker becomes a null second element; the track is returned
        // either way so the caller can tell which downloads failed.
        val result = runCatching {
            worker.downloadTrack(api, track, provider, providerId, title)
        }
        return Pair(track, result.getOrNull())
    }

    fun restoreScrollPosition(
        enabled: Boolean,
        stats: LibraryStats?,
        pagedItems: PagedItems,
        listState: ListScrollState,
        query: MutableState<String?>,
        items: MutableState<List<*>>,
        restoring: MutableState<Boolean>,
        savedIndex: MutableState<Int>,
        savedOffset: MutableState<Int>,
        restorePending: MutableState<Boolean>,
    ) {
        // Scroll restoration applies only to the unfiltered library view.
        if (query.value == null && enabled) {
            // Missing stats give a total of 0, which passes the under-250 check below.
            val total = stats?.totalCount ?: 0
            // Large libraries are only restored once every item has been loaded.
            if ((total < 250 || items.value.size >= total) && !LibraryScreen.isRestoring(restoring)) {
                val endReached = pagedItems.loadStates().append.endReached
                // For example, 120 paged items against 100 held items means more are needed. If
                // appending has ended, any count mismatch also counts.
                val needsMore = pagedItems.itemCount() > items.value.size ||
                    endReached && pagedItems.itemCount() != items.value.size
                if (pagedItems.itemCount() > 0 && needsMore && items.value.isNotEmpty()) {
                    // Index and offset are saved only once the list has laid out items; otherwise
                    // earlier saved values are kept.
                    if (listState.layoutInfo().totalItemsCount > 0) {
                        LibraryScreen.setSavedIndex(savedIndex, listState.firstVisibleIndex())
                        LibraryScreen.setSavedOffset(savedOffset, listState.firstVisibleOffset())
                    }
                    // The pending flag is set before loadMore so the restore can run after the new
                    // page arrives.
                    LibraryScreen.setRestorePending(restorePending, true)
                    pagedItems.loadMore()
                }
            }
        }
    }

    suspend fun prefetchResults(
        tracks: List<SearchItem>,
        query: MutableState<String>,
        tab: MutableState<SearchTab>,
        page: MutableState<SearchPage?>,
        library: LibraryStore,
        artwork: MutableState<Map<String, String>>,
        failures: MutableState<Set<String>>,
    ) {
        if (!query.value.isBlank()) {
            var targets: List<SearchItem> = emptyList()
            // Only tab ordinals 0 (current page items) and 3 (tracks) prefetch; other tabs leave
            // targets empty and skip the work. This depends on the SearchTab declaration order.
            when (tab.value.ordinal) {
                0 -> {
                    val pageItems = page.value?.items
                    if (pageItems != null) {
                        targets = pageItems
                    }
                }
                3 -> targets = tracks
            }
            if (targets.isNotEmpty()) {
                // Prefetch runs on the IO dispatcher so it does not block the caller's thread.
                withContext(Dispatchers.IO) {
                    library.prefetch(targets, api, artwork, failures)
                }
            }
        }
    }

    suspend fun searchSoundcloud(
        query: String,
        excluded: String?,
        items: MutableState<List<SearchItem>?>,
        selected: MutableState<SearchItem?>,
        error: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        loading.value = true
        error.value = null
        runCatching {
            api.search(
                query = query,
                type = SearchType.Tracks,
                limit = 20,
                source = "soundcloud",
            )
        }.onSuccess { response ->
            items.value = response.items.filter {
                it.playable &&
                    it.provider.equals("soundcloud", ignoreCase = true) &&
                    it.extractSearchTrackId()?.takeIf { id -> id != excluded } != null
            }
            // The selection is reset only when new results arrive; a failure keeps the previous
            // selection and items.
            selected.value = null
        }.onFailure { e ->
            error.value = getErrorMessage(e)
        }
        // Loading is cleared after either outcome because runCatching catches the search
        // exception.
        loading.value = false
    }
}
