package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

// The player screen's (PlayerScreens) effects, handlers and contents whose bodies are not in the
// first commit, each written as the least its captured values and its place show. Each takes the
// holders it was built over (and a null continuation, as the lowered code passes it).

/**
 * Kind 26: the progress ticker, counting up once a second while the timeline shows a track, so the
 * timeline reads the player's position again. The other form: the widget's lyrics lines become the
 * shown track's timed lines (none without lyrics), as the widget reads them (WidgetState.lyricsLines), and their times.
 */
class ux1 private constructor(
    private val ticker: c75?, private val hasLyrics: Boolean, private val lyrics: o14?, @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(ticker: c75, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Byte) : this(ticker, false, null, kind)
    constructor(hasLyrics: Boolean, @Suppress("UNUSED_PARAMETER") track: TrackInfo?, lyrics: o14, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(null, hasLyrics, lyrics, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        val ticker = ticker
        if (ticker != null) {
            while (true) {
                delay(1000L)
                ticker.i(ticker.h() + 1)
            }
        }
        val synced = if (hasLyrics) t04.s(lyrics!!) else emptyList()
        val lines = ArrayList(synced.map { it.text })
        PlayerWidgetRenderer.lyricsLineTimes = synced.map { it.time }
        PlayerWidgetRenderer.currentState = WidgetState.copy(PlayerWidgetRenderer.currentState, null, null, null, null, false, 0L, 0L,
            false, false, lines, 0, null, 2559)
    }
}

/** Kind 18: what the lyrics lookup came to for the shown track is logged (lyrics found, or why not). */
class op(private val lyrics: o14, private val track: TrackInfo?, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("unused") private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (track == null || lyrics.value == null) return
        AppLogger.d("Lyrics", "track=${track.id} found=${t04.q(lyrics)} status=${t04.I(lyrics)}")
    }
}

/**
 * Kind 11: BackgroundTaskCoroutine kind 11 (the lyrics notice) over the lyrics the lookup gave (none while it runs).
 * The other form (the upcoming prefetch): see prefetchNextLyrics.
 */
class dk private constructor(
    private val track: TrackInfo?, private val lyrics: o14?, private val enabled: MutableState<Any?>?, private val requested: MutableState<Any?>?,
    private val player: PlaybackController?, private val prefetched: MutableSet<Any?>?, private val api: BackendApi?,
    private val library: LibraryStore?, private val source: State<*>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(track: TrackInfo?, lyrics: o14, enabled: MutableState<Any?>, requested: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(track, lyrics, enabled, requested, null, null, null, null, null)
    constructor(player: PlaybackController, prefetched: MutableSet<Any?>, api: BackendApi, library: LibraryStore, source: State<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(null, null, null, null, player, prefetched, api, library, source)

    override suspend fun invoke(scope: CoroutineScope) {
        if (player != null) {
            prefetchNextLyrics(player, library!!, source!!, prefetched!!, api!!, false)
            return
        }
        val state = lyrics!!.value ?: return
        (BackgroundTaskCoroutine(track, state, enabled, requested, 11) as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}

/** The next queue entry's lyrics are looked up ahead by NextTrackPrefetcher (not while offline): once a track, at its prefetch point. */
@Suppress("UNCHECKED_CAST")
internal suspend fun prefetchNextLyrics(
    player: PlaybackController, library: LibraryStore, source: State<*>, prefetched: MutableSet<Any?>, api: BackendApi, offline: Boolean,
) = NextTrackPrefetcher(player, library, source as unnamed.MutableState<LoadOptions>, prefetched as LinkedHashSet<String>, api, !offline).prefetchNext()

/** The next entry's lyrics looked up ahead as NextTrackPrefetcher names it: LyricsResolver keeps what it finds. */
internal suspend fun resolveTrackPlaybackUrl(track: TrackInfo, durationMs: Long, api: BackendApi, library: LibraryStore, options: LoadOptions) {
    runCatching { LyricsResolver.resolveFlow(track, durationMs, api, library, options).collect {} }
}

/** While playing (and when the track or its length changes): the next entry's lyrics are looked up ahead. */
class dg5(
    private val player: PlaybackController, private val library: LibraryStore, private val source: State<*>, private val prefetched: MutableSet<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?, private val api: BackendApi, private val offline: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (player.isPlaying()) prefetchNextLyrics(player, library, source, prefetched, api, offline)
    }
}

/** When the player moves to another entry: the next entry's lyrics are looked up ahead. */
class pq(
    private val player: PlaybackController, private val library: LibraryStore, private val source: State<*>, private val prefetched: MutableSet<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?, private val api: BackendApi, private val offline: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prefetchNextLyrics(player, library, source, prefetched, api, offline)
}

/** A favourite track that plays: SyncItemsTask downloads it for offline use when the plan and the download settings ask for favourites. */
class lg5(
    private val track: TrackInfo?, private val favoritesId: String?, private val inFavorites: Boolean,
    private val pending: MutableSet<Any?>, private val settings: AuthSessionManager, private val downloadTarget: OfflineStore,
    private val api: BackendApi, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        SyncItemsTask(track, favoritesId, inFavorites, pending as MutableSet<String>, settings, downloadTarget, api).run()
}

/** The add-to-playlist sheet's toggle: the track goes into the playlist, or out of it; a failure's message is shown. */
class y00(
    private val scope: CoroutineScope, private val library: LibraryStore, private val track: TrackInfo, private val message: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(playlistId: Any?, selected: Any?): Any? {
        val id = playlistId as String
        scope.launch {
            runCatching {
                if (selected == true) library.setFavorite(track.toTrackEntry(id) ?: return@runCatching, id)
                else library.unlikeTrack(id, track.id, track.provider)
            }.onFailure { message.value = it.message }
        }
        return Unit
    }
}

/** Kind 17: the add-to-playlist sheet's new playlist: made under the given name, with the track in it; a failure's message is shown. */
class yj(
    private val scope: CoroutineScope, private val library: LibraryStore, private val track: TrackInfo, private val message: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? {
        scope.launch {
            runCatching {
                val playlist = library.createPlaylist(name as String)
                library.setFavorite(track.toTrackEntry(playlist.id) ?: return@runCatching, playlist.id)
            }.onFailure { message.value = it.message }
        }
        return Unit
    }
}

/** Kind 1: the details sheet's notice shows (the screen's notice text). */
class df5(@Suppress("unused") private val player: PlaybackController, private val noticeText: MutableState<Any?>,
          @Suppress("unused") private val reloadKey: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        noticeText.value = text
        return Unit
    }
}

/** Kind 0: lyrics applied in the details sheet are looked up again (the reload key counts up, as t4 kind 8 does) and the notice goes. */
class ze5(@Suppress("unused") private val player: PlaybackController, private val noticeText: MutableState<Any?>,
          private val reloadKey: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        reloadKey.value = (reloadKey.value as Int) + 1
        noticeText.value = null
        return Unit
    }
}

/** The details sheet's share: kind 0 when it starts, kind 1 when it is done (the share-in-progress flag). */
class af5(@Suppress("unused") private val player: PlaybackController, private val inProgress: MutableState<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        inProgress.value = kind.toInt() == 0
        return Unit
    }
}

/** Kind 11: the track menu sheet's content: the track's title and artist, and the sleep timer. */
class hg3(private val player: PlaybackController, private val track: TrackInfo?,
          private val visible: MutableState<Any?>, @Suppress("unused") private val message: MutableState<Any?>,
          @Suppress("unused") private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        val c = androidx.compose.runtime.currentComposer
        emitLeaf(c, "Text", null, track?.title)
        emitLeaf(c, "Text", null, track?.artist)
        // The sleep timer's row (its label CommonUtils.tokenM) opens the sleep panel (ScreenContentLambda2
        // kind 11) under it; a choice there closes the panel and the menu.
        val sleepShown = androidx.compose.runtime.remember { e15.H<Any?>(false) }
        androidx.compose.material3.TextButton(onClick = { sleepShown.value = sleepShown.value != true }) { CommonUtils.tokenM.invoke(c, 0) }
        if (sleepShown.value == true) ScreenContentLambda2(player, track, sleepShown, visible, 11.toByte()).invoke(null, c, 0)
    }
}

/**
 * The track details sheet while shown: the track's title, artist, genre, length (s) and lyrics
 * text; a share button (onShare) and the sheet's dismiss. The lookup its other values serve is not
 * in the first commit.
 */
object q05 {
    @JvmStatic fun c(
        shown: Boolean, onDismiss: Function0<*>, api: Any?, searchTitle: Any?, searchArtist: Any?, title: String?, artist: String?,
        genre: String?, durationSeconds: Any?, lyricsText: String?, onNotice: Any?, onApply: Any?, onError: Any?,
        onShare: Function0<*>, onShareDone: Any?, composer: Composer, changed: Int,
    ) {
        if (!shown) return
        emitNodeWith(composer, "BottomSheet", Modifier then androidx.compose.ui.window.DismissElement({ onDismiss.invoke() }, true)) {
            for (text in listOf(title, artist, genre, durationSeconds?.toString(), lyricsText)) if (text != null) emitLeaf(composer, "Text", null, text)
            emitLeaf(composer, "IconButton", Modifier.layoutElement("icon", NamedIcons.of("Rounded.Share")).clickable { onShare.invoke() }, null)
        }
    }
}

/** The seek bar's drawing: the track, its buffered and played parts, the marker and the thumb, in their colours. */
class pf5(
    @Suppress("unused") private val dragging: Boolean, @Suppress("unused") private val compact: Boolean, private val thumbFraction: Float,
    private val playedFraction: Float, private val bufferedFraction: Float, private val marker: Long, private val inactiveColor: Long,
    private val bufferedColor: Long, private val thumbColor: Long, private val primaryColor: Long, private val duration: Long,
    @Suppress("unused") private val markerColor: Long, @Suppress("unused") private val thumbScale: State<*>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as h02
        val size = draw.e()
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        fun bar(from: Float, to: Float, color: Long) =
            draw.drawRect(SolidColor(color), packFloats(width * from, 0f), packFloats(width * (to - from), height), 1f, null)
        bar(0f, 1f, inactiveColor)
        bar(0f, bufferedFraction, bufferedColor)
        bar(0f, playedFraction, primaryColor)
        if (marker > 0L && duration > 0L) bar(marker.toFloat() / duration, marker.toFloat() / duration + 0.005f, primaryColor)
        bar(thumbFraction, thumbFraction + 0.01f, thumbColor)
        return Unit
    }

    private fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Kind 6: the drag bubble's layer block; the stand-in tree keeps a layer block on its node and draws no layers. */
class xn(@Suppress("unused") private val bubbleWidth: c75, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = Unit
}

/** The badge's offset layout block; the stand-in tree keeps a layout block on its node and runs no measure pass. */
class kf5(@Suppress("unused") private val offsetY: Int, @Suppress("unused") private val offsetX: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = Unit
}

/** The player artwork's shared-element handlers (kinds 5, 3, 4) over a scope nothing provides (xg5.a). */
class mp(@Suppress("unused") private val scope: zg5, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        if (kind.toInt() == 5) object : androidx.compose.runtime.DisposableEffectResult { override fun dispose() {} } else Unit
}
