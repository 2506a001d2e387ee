/*
 * Holds suspend helpers for screen actions: starting the personal stream queue, linking a Google
 * account, applying preference migrations, loading a public playlist, and merging enriched search
 * results into the list already shown. Callers pass in the state holders and collaborators, and
 * most helpers write their results into MutableState objects, callbacks or a cache map. Only
 * runMigrations returns its result. Most helpers catch failures themselves and turn them into log
 * entries or user-facing text, but runMigrations lets exceptions propagate.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.SocialPlaylistDetailResponseDto
import music.aoi.shared.api.SocialProfileDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

internal object AoiTaskLambda {
    suspend fun startStream(api: BackendApi, player: PlaybackController, onDone: () -> Unit, client: SessionLock, scope: CoroutineScope) {
                        runCatching {
                                // Any exception from this fetch, the mapping, setQueue or onDone
                                // ends up in onFailure below.
                                val page = api.streamStart(true)
                                val items = page.tracks.map { track ->
                                    val externalId = "external:${track.provider.lowercase()}:track:${track.providerId}"
                                    val info = TrackInfo(id = track.id, title = track.title, artist = track.artistName, album = track.albumTitle, isrc = track.isrc, streamId = externalId, provider = track.provider, artworkUrl = track.artworkUrl, durationSeconds = track.durationSeconds)
                                    // A null durationSeconds stays null; 215 seconds becomes
                                    // 215000 ms.
                                    val streamUrl = buildStreamUrl(api, externalId, player.playbackState, track.title, track.artistName, track.isrc, durationMs = track.durationSeconds?.times(1000L))
                                    QueueEntry(track = info, url = streamUrl)
                                }
                                if (items.isNotEmpty()) {
                                    // The queue starts at index 0, and onDone runs only when at
                                    // least one track was queued.
                                    player.setQueue(items, 0, "Мой поток")
                                    onDone()
                                } else {
                                    // Nothing to play: hide the current message and report the empty stream
                                    client.getState()?.dismiss()
                                    client.runExclusive("Мой поток пуст")
                                }
                            }
                            .onFailure { throwable ->
                                Log.e("AoiApp", "stream_start_failed", throwable)
                                // The failure is logged, and the message is launched in the given
                                // scope instead of being run inline.
                                scope.launch { client.runExclusive("Не удалось запустить поток") }
                            }
    }
    suspend fun linkGoogle(context: Context, api: BackendApi, session: AuthSessionManager, onMessage: (String) -> Unit, loading: MutableState<Boolean>) {
                // The finally block clears this flag on every path, including a cancelled picker.
                loading.value = true
                try {
                    val linker = GoogleAccountLinker()
                    val option = AccountSource()
                    val options = ArrayList<AccountSource>()
                    options.add(option)
                    // The request carries a single account option, wrapped in a list.
                    val request = CredentialRequest(CollectionUtils.toList(options))
                    val credentialResponse = linker.requestCredential(context, request)
                    val idToken = CredentialTokens.fromData(credentialResponse.credential.data).idToken
                    val response = api.linkGoogle(GoogleAuthRequestDto(idToken))
                    session.applyProviderMutation(response)
                    onMessage("Google привязан.")
                } catch (cancelled: CredentialCancelledException) {
                    // The user dismissed the account picker: nothing to report
                } catch (throwable: CredentialException) {
                    // Credential errors get a fixed message, while the generic handler below
                    // builds its text from the throwable with toFriendlyErrorMessage.
                    AppLogger.error("AuthScreen", "link_google_failed: ${throwable.message}", throwable)
                    onMessage("Не удалось привязать Google.")
                } catch (throwable: Exception) {
                    AppLogger.error("AuthScreen", "link_google_failed: ${throwable.message}", throwable)
                    onMessage(AppUtils.toFriendlyErrorMessage("Не удалось привязать Google.", throwable))
                } finally {
                    loading.value = false
                }
    }
    /**
     * Migrations run in list order, and each one sees the data produced by the previous one. This
     * means an earlier migration can make a later shouldMigrate return true or false. Clean-ups
     * are only collected here; running them is left to the caller. An empty list returns
     * startingData unchanged.
     */
    suspend fun <T> runMigrations(migrations: List<PrefsMigration<T>>, cleanUps: ArrayList<suspend () -> Unit>, startingData: T): T {
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // Remember the migration so it can be cleaned up later
                cleanUps.add { migration.cleanUp() }
                // Each migration reads through a view limited to its own prefs and key set.
                data = migration.migrate(PrefsView(migration.sharedPrefs.value, migration.keySet), data)
            }
        }
        return data
    }
    suspend fun loadPublicPlaylist(playlistKey: String, detail: MutableState<SocialPlaylistDetailResponseDto?>, loading: MutableState<Boolean>, errorText: MutableState<String?>, playlistId: String?, store: LibraryStore, shareUserId: Int?, shareCode: String?, profile: MutableState<SocialProfileDto?>) {
                // The spinner appears only when nothing is shown yet, so a refresh over loaded
                // content stays silent.
                if (detail.value == null) loading.value = true
                errorText.value = null
                val result = runCatching {
                    // A non-blank playlistId takes priority, and the share user id and code are
                    // used only without it.
                    if (playlistId != null && !playlistId.isBlank()) {
                        store.backendApi.socialPlaylist(playlistId)
                    } else {
                        if (shareUserId == null || shareCode == null || shareCode.isBlank()) {
                            // This is thrown inside runCatching, so a missing target becomes an
                            // ordinary failure with friendly error text.
                            throw IllegalStateException("missing playlist target")
                        }
                        store.backendApi.socialPlaylistByShare(shareUserId, shareCode)
                    }
                }
                val failure = result.exceptionOrNull()
                // Error text is set only when no earlier detail exists, so a failed refresh keeps
                // the old playlist on screen.
                if (failure != null && detail.value == null) {
                    errorText.value = AppUtils.toFriendlyErrorMessage("Не удалось открыть публичный плейлист.", failure)
                }
                val loaded = result.getOrNull()
                if (loaded != null) {
                    detail.value = loaded
                    // The cache entry is stored under playlistKey together with the profile value
                    // current at this moment.
                    SocialPlaylistCache.put(playlistKey, loaded, profile.value)
                }
                // This runs on both success and failure.
                loading.value = false
    }
    suspend fun runSearch(results: MutableState<List<SearchItem>>, resultsMap: LinkedHashMap<String, SearchResultState>, queryText: MutableState<String>, filter: MutableState<SearchFilter>, api: BackendApi, subQuery: String, limit: MutableState<Int>, hasMore: MutableState<Boolean>) {
        val trimmed = queryText.value.trim()
        // Blank queries and the All filter never trigger an enrichment request.
        if (trimmed.isEmpty() || filter.value == SearchFilter.All) return
        // Debounce: only continue if the query is unchanged after the pause
        delay(600L)
        // This check repeats after the pause, and again after the network call, so a response for
        // an outdated query or filter is discarded.
        if (queryText.value.trim() != trimmed || filter.value == SearchFilter.All) return
        val response = runCatching {
            withTimeout(8000L) {
                api.search(trimmed, subQuery)
            }
        }.getOrNull() ?: return
        if (!response.ok || response.items.isEmpty()) return
        if (queryText.value.trim() != trimmed || filter.value == SearchFilter.All) return
        val enriched = linkedMapOf<String, SearchItem>()
        response.items.forEach { item ->
            enriched["${item.type}:${item.provider}:${item.id}"] = item
        }
        // With associateBy, the last track sharing a trackKey wins.
        val byMergeKey = response.items.filter { it.type == "tracks" }.associateBy { trackKey(it) }
        // The first item with a given ISRC wins
        val isrcMap = linkedMapOf<String, SearchItem>()
        response.items.forEach { item ->
            item.metadata?.isrc?.trim()?.takeIf { it.isNotEmpty() }?.let { isrcValue ->
                if (!isrcMap.containsKey(isrcValue)) isrcMap[isrcValue] = item
            }
        }
        val mergedItems = results.value.map { item ->
            val candidates = buildList {
                enriched["${item.type}:${item.provider}:${item.id}"]?.let(::add)
                item.metadata?.isrc
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { isrcValue -> isrcMap[isrcValue]?.let(::add) }
                if (item.type == "tracks") {
                    byMergeKey[trackKey(item)]?.let(::add)
                }
            }
            // The candidate with the most platform links wins, and ties go to the first candidate
            // added.
            val merged = candidates.maxByOrNull { it.platformLinks.size } ?: return@map item
            // The item is replaced only when the candidate has more of either. Empty lists from
            // the candidate keep the item's own lists. For example, with 1 link and 2 platforms
            // against 3 links and 0 platforms, the result has 3 links and keeps 2 platforms.
            if (
                merged.platformLinks.size > item.platformLinks.size ||
                merged.platforms.size > item.platforms.size
            ) {
                item.copy(
                    platforms = merged.platforms.ifEmpty { item.platforms },
                    platformLinks = merged.platformLinks.ifEmpty { item.platformLinks }
                )
            } else {
                item
            }
        }
        results.value = mergedItems
        // When the filter has no searchType, the cache key falls back to Tracks.
        val cacheKey = cacheKey(trimmed, filter.value.searchType ?: SearchType.Tracks, subQuery)
        // Limit and hasMore are copied from the current state, and totalResults counts the merged
        // list only.
        resultsMap[cacheKey] = SearchResultState(
            items = mergedItems,
            currentLimit = limit.value,
            hasMore = hasMore.value,
            totalResults = mergedItems.size
        )
        Log.d("AoiSearch", "enriched_merge query=\"$trimmed\" enrichedCount=${response.items.size} existingCount=${mergedItems.size}")
    }
}
