/*
 * Turns each value from an upstream flow into a derived value and emits it to the downstream
 * collector, with the transformation fixed by the mode byte chosen at construction. Modes 0 to 7
 * read one preference entry from a FavoriteSync snapshot and decode or normalise it. Modes 8 and
 * 12 build FlowBundle wrappers around paging flows. Modes 9, 11 and the fallback only filter, and
 * mode 10 unwraps a result state. Modes 13 to 19 summarise lists. Each mode casts the incoming
 * value to the type it expects, so a value of the wrong type fails with a ClassCastException
 * instead of being skipped.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

import music.aoi.shared.api.NotificationItemDto
import org.json.JSONArray

/**
 * Transforms each collected value according to [mode] before passing it on to [downstream].
 */
class ModeSwitchCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {

    // The session manager is accepted for call-site compatibility but not used.
    constructor(downstream: FlowCollector<Any?>, sessionManager: AuthSessionManager, mode: Byte) : this(downstream, mode)

    /**
     * The mode is checked on every emission, and any mode outside 0 to 19 falls through to the
     * Boolean filter at the end.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val ft = value as FavoriteSync
                val stored = ft.get<Int>(PreferenceKeys.lyricsPalettePreset)
                downstream.emit(
                    when {
                        // A missing entry falls back to ColorMode.Monochrome, while a stored
                        // negative number emits null; for example, -1 emits null and 2 is passed
                        // to colorModeOf.
                        stored == null -> ColorMode.Monochrome
                        stored < 0 -> null
                        else -> AudioQualityMapper.colorModeOf(stored)
                    }
                )
            }
            1 -> {
                val ft = value as FavoriteSync
                downstream.emit(
                    AuthSessionManager.parseTrackList(ft.get<String>(PreferenceKeys.playlistTracksJson))
                )
            }
            2 -> {
                val ft = value as FavoriteSync
                downstream.emit(
                    AuthSessionManager.parseArtworkMap(
                        ft.get<String>(PreferenceKeys.playlistTrackArtworkCacheJson)
                    )
                )
            }
            3 -> {
                val ft = value as FavoriteSync
                downstream.emit(
                    AuthSessionManager.parseBlockedUntilMap(
                        ft.get<String>(PreferenceKeys.playlistTrackArtworkNegativeCacheJson)
                    )
                )
            }
            4 -> {
                val ft = value as FavoriteSync
                val raw = ft.get<String>(PreferenceKeys.playlistAutomaticCoverUrisJson)
                // A missing or blank string yields an empty map without any attempt to parse it.
                val parsed = if (raw.isNullOrBlank()) emptyMap<String, String>() else {
                    // If the text is not a JSON array, the exception is caught and the whole
                    // result becomes an empty map, so no partial map is emitted.
                    val r: Any? = runCatching {
                        val array = JSONArray(raw)
                        buildMap {
                            for (index in 0 until array.length()) {
                                // Array elements that are not JSON objects are skipped rather than
                                // failing the parse.
                                val obj = array.optJSONObject(index) ?: continue
                                // optString gives an empty string for a missing key, so entries
                                // without either field, or with only whitespace, are dropped by
                                // the blank check below.
                                val playlistId = obj.optString("playlistId").trim()
                                val coverUri = obj.optString("coverUri").trim()
                                if (playlistId.isBlank() || coverUri.isBlank()) continue
                                // A repeated playlistId overwrites the earlier entry; for example,
                                // entries (" a ", "x") and ("a", "y") produce {a=y} after
                                // trimming.
                                put(playlistId, coverUri)
                            }
                        }
                    }.getOrDefault(emptyMap<String, String>())
                    // The cast is needed because the runCatching result was declared as Any?.
                    @Suppress("UNCHECKED_CAST")
                    r as Map<String, String>
                }
                downstream.emit(parsed)
            }
            5 -> {
                val ft = value as FavoriteSync
                downstream.emit(
                    AuthSessionManager.parseListeningStats(ft.get<String>(PreferenceKeys.listeningStatsJson))
                )
            }
            6 -> {
                val ft = value as FavoriteSync
                // A blank stored URI is emitted as null, so downstream only sees null or a
                // non-blank value.
                downstream.emit(
                    ft.get<String>(PreferenceKeys.customBackgroundUri)?.takeIf { it.isNotBlank() }
                )
            }
            7 -> {
                val ft = value as FavoriteSync
                downstream.emit(
                    ft.get<String>(PreferenceKeys.customBackgroundRemoteUrl)?.takeIf { it.isNotBlank() }
                )
            }
            8 -> {
                // Builds the event pipeline from the session's event cache: map the events with
                // BackendCoroutine, wrap the result in HandledFlow with a CacheCompletion bound to
                // the same session, then pair it with the session bundle's receivers.
                val session = value as CachedPageSource
                val events = session.eventCache.events
                val pp = BackendCoroutine(session, null, 6.toByte())
                // BackendCoroutine has to be usable as a suspend function of one argument, or this
                // cast throws.
                val mapped = MappedFlow2(pp as suspend (Any?) -> Any?, events)
                val sessionLambda = CacheCompletion(session, null, 1.toByte())
                val handled = HandledFlow(mapped, sessionLambda, 0.toByte())
                val bundle = session.bundle
                downstream.emit(
                    FlowBundle(
                        handled,
                        bundle.uiReceiver,
                        bundle.hintReceiver,
                        LambdaDispatcher2(session, 17.toByte())
                    )
                )
            }
            9 -> {
                val session = value as Pair<Any?, Any?>
                val source = session.first
                // A pair whose first component is null emits nothing.
                if (source != null) {
                    downstream.emit(source as Any?)
                }
            }
            10 -> {
                val aq = value as ResultState
                // PendingValue rethrows its stored error into the collecting coroutine,
                // PagingResult emits its value, and the three remaining states are treated as an
                // internal error here.
                when (aq) {
                    is PendingValue -> throw aq.error
                    is PagingResult<*> -> downstream.emit(aq.value)
                    is InProgressState, is AbsentSentinel, is ErrorValue -> {
                        CoroutineErrors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> CoroutineErrors.noWhenBranchMatched()
                }
            }
            11 -> {
                // Null values are dropped and every other value passes through unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            12 -> {
                val session = value as FlowBundle
                // The receivers are copied over unchanged; only the flow is wrapped in a mapped
                // flow using PageItemTransform, and the last slot is replaced with
                // DefaultHandler.empty.
                downstream.emit(
                    FlowBundle(
                        MappedFlow2(
                            session.flow,
                            PageItemTransform.transform,
                            4.toByte()
                        ),
                        session.uiReceiver,
                        session.hintReceiver,
                        DefaultHandler.empty
                    )
                )
            }
            13 -> {
                val session = value as List<*>
                // Emits the number of unread notifications; for example, three items with one
                // marked read emit 2.
                downstream.emit(
                    if (session.isEmpty()) 0 else session.count { item ->
                        !(item as NotificationItemDto).read
                    }
                )
            }
            14 -> {
                // A null profile emits null instead of failing.
                val session = value as Profile?
                downstream.emit(session?.id)
            }
            15 -> {
                val session = value as MediaMetadata2
                downstream.emit(session.key)
            }
            16 -> {
                val session = value as List<*>
                downstream.emit(
                    session.associate { item ->
                        val entry = item as PlaylistEntry
                        // Negative counts are clamped to 0, and for a repeated id the last entry
                        // wins.
                        entry.id to entry.count.coerceAtLeast(0)
                    }
                )
            }
            17 -> {
                val session = value as List<*>
                downstream.emit(
                    session.map { item ->
                        with(item as DownloadItem) {
                            DownloadItem2(
                                id,
                                title,
                                subtitle,
                                album,
                                artworkUrl,
                                streamId,
                                localPath,
                                when (status) {
                                    // The stored status is matched against each status's storage
                                    // value; anything unrecognised, including the Queued value
                                    // itself, becomes Queued.
                                    DownloadStatus.Downloading.storageValue() -> DownloadStatus.Downloading
                                    DownloadStatus.Ready.storageValue() -> DownloadStatus.Ready
                                    DownloadStatus.Failed.storageValue() -> DownloadStatus.Failed
                                    DownloadStatus.Broken.storageValue() -> DownloadStatus.Broken
                                    else -> DownloadStatus.Queued
                                },
                                provider,
                                sizeBytes,
                                errorMessage,
                                createdAt,
                                updatedAt,
                                qualityLabel,
                                queuePosition
                            )
                        }
                    }
                )
            }
            18 -> {
                val session = value as List<*>
                // Expects the DownloadItem2 list that mode 17 produces; Queued and Downloading
                // count as active, Failed and Broken count as failed, and negative sizes add 0, so
                // sizes 100 and -1 give totalBytes 100.
                downstream.emit(
                    DownloadCounts(
                        downloaded = session.count { item -> (item as DownloadItem2).status == DownloadStatus.Ready },
                        active = session.count { item ->
                            (item as DownloadItem2).status == DownloadStatus.Queued ||
                                item.status == DownloadStatus.Downloading
                        },
                        failed = session.count { item ->
                            (item as DownloadItem2).status == DownloadStatus.Failed ||
                                item.status == DownloadStatus.Broken
                        },
                        totalBytes = session.sumOf { item ->
                            (item as DownloadItem2).sizeBytes.coerceAtLeast(0L)
                        },
                    )
                )
            }
            19 -> {
                val session = value as List<*>
                // Duplicates are collapsed, and the set keeps the order in which each item first
                // appeared.
                downstream.emit(session.toSet())
            }
            else -> {
                // The value must be a non-null Boolean, otherwise the cast throws; true is emitted
                // and false is dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
        }
    }
}
