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
 * shown track's timed lines (none without lyrics), as the widget reads them (WidgetState.lyricsLines).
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
        val lines = if (hasLyrics) ArrayList(t04.s(lyrics!!).map { it.text }) else ArrayList()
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
 * Kind 11: lyrics asked for on this track (the requested flag) show once the lookup has found some
 * (the lyrics toggle is set). The other form (the upcoming prefetch): see prefetchNextLyrics.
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
        if (track != null && requested!!.value == true && t04.q(lyrics!!)) enabled!!.value = true
    }
}

/** The next queue entry's lyrics are looked up ahead (LyricsResolver keeps what it found), once a track and not while offline. */
internal suspend fun prefetchNextLyrics(
    player: PlaybackController, library: LibraryStore, source: State<*>, prefetched: MutableSet<Any?>, api: BackendApi, offline: Boolean,
) {
    if (offline) return
    val next = player.getQueue().getOrNull(player.getCurrentIndex() + 1)?.track ?: return
    if (!prefetched.add(next.id)) return
    val durationMs = (next.durationSeconds ?: 0) * 1000L
    runCatching { LyricsResolver.resolveFlow(next, durationMs, api, library, source.value as LoadOptions).collect {} }
}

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

/**
 * A favourite track that plays is downloaded for offline use when the download settings ask for
 * favourites (autoDownloadFavorites), once per track while the screen lives.
 */
class lg5(
    private val track: TrackInfo?, @Suppress("unused") private val favoritesId: String?, private val inFavorites: Boolean,
    private val pending: MutableSet<Any?>, private val settings: AuthSessionManager, private val downloadTarget: OfflineStore,
    private val api: BackendApi, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val track = track
        if (track == null || !inFavorites || !settings.getOfflineSettings().first().autoDownloadFavorites) return
        if (!pending.add(track.id)) return
        runCatching { downloadTarget.enqueueTrack(track, api, false) }
    }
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

/** Kind 11: the track menu sheet's content: the track's title and artist. */
class hg3(@Suppress("unused") private val player: PlaybackController, private val track: TrackInfo?,
          @Suppress("unused") private val visible: MutableState<Any?>, @Suppress("unused") private val message: MutableState<Any?>,
          @Suppress("unused") private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        emitLeaf(c, "Text", null, track?.title)
        emitLeaf(c, "Text", null, track?.artist)
        return Unit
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

/**
 * The player screen's main content, given its box's scope: the track card (a like toggles the
 * favourite, more opens the track menu, a tap opens the details sheet), the timeline and the
 * transport controls, through the first commit's TrackInfoBlock, ProgressTimeline and
 * PlayerControls (at the deck's sizes for scale 1). Its full body is PlayerScreenContent, whose 49
 * values it captures in the same order; that file does not compile yet, so this is the least of it.
 */
class cf5(
    a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?,
    a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, a19: Any?, a20: Any?, a21: Any?, a22: Any?, a23: Any?, a24: Any?,
    a25: Any?, a26: Any?, a27: Any?, a28: Any?, a29: Any?, a30: Any?, a31: Any?, a32: Any?, a33: Any?, a34: Any?, a35: Any?, a36: Any?,
    a37: Any?, a38: Any?, a39: Any?, a40: Any?, a41: Any?, a42: Any?, a43: Any?, a44: Any?, a45: Any?, a46: Any?, a47: Any?, a48: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    private val track = a2 as TrackInfo?
    private val player = a4 as PlaybackController
    private val favorite = a7 as State<*>
    private val library = a8 as LibraryStore
    private val signedIn = a13 as Boolean
    @Suppress("UNCHECKED_CAST") private val trackMenuVisible = a23 as MutableState<Any?>
    @Suppress("UNCHECKED_CAST") private val detailsSheetVisible = a26 as MutableState<Any?>
    @Suppress("UNCHECKED_CAST") private val lyricsExpanded = a9 as MutableState<Any?>
    @Suppress("UNCHECKED_CAST") private val queueSheetVisible = a12 as MutableState<Any?>
    private val lyrics = a19 as o14
    @Suppress("UNCHECKED_CAST") private val lyricsSheetVisible = a25 as MutableState<Any?>
    private val hasLyrics = a42 as Boolean
    private val lyricsAnimation = a27 as LyricsAnimation
    private val textSize = a33 as State<*>
    @Suppress("UNCHECKED_CAST") private val lyricsRequested = a45 as MutableState<Any?>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = xm2.of(composer as Composer)
        val track = track
        // The controls show the player as the watchdog last refreshed it (each poll sets lastTickMs).
        player.lastTickMs.longValue
        PlayerScreens.TrackInfoBlock(track, favorite.value == true, signedIn, false,
            { if (track != null) WidgetFeedback.toggleFavorite(library, track); Unit },
            { trackMenuVisible.value = true; Unit }, { detailsSheetVisible.value = true; Unit }, c, 0)
        PlayerScreens.ProgressTimeline(player, false, true, c, 0)
        val core = player.getActivePlayer()
        PlayerScreens.PlayerControls(player.isPlaying(), player.getCurrentIndex() > 0, player.hasNextTrack(), player.isShuffleEnabled(),
            player.getRepeatMode() != 0, true, player.isPreparing(),
            { player.togglePlayback(); Unit }, { player.playPrevious(); Unit }, { player.skipToNext(); Unit },
            { ShuffleAction(player, 6.toByte()).invoke(); Unit }, { core.setRepeatMode((core.getRepeatMode() + 1) % 3); Unit },
            DeckRowSpec(60f, 36f, 52f, 34f, 6f, 72f, 56f, 30f), c, 0)
        playerExtras(track, composer)
        return Unit
    }

    /**
     * The openers the full body (PlayerScreenContent) holds, in their plainest form: "Текст" shows the
     * lyrics' synced lines through LyricsLineList (the one the position has reached marked) or why there are none, and its
     * report form (the 26th value); "Очередь" the queue sheet; "Таймер сна" the sleep sheet
     * (ScreenContentLambda2 kind 11); a running timer's time left shows as the body shows it.
     */
    private fun playerExtras(track: TrackInfo?, composer: Composer) = composeIn(composer) {
        val sleepVisible = androidx.compose.runtime.remember { e15.H<Any?>(false) }
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = { lyricsExpanded.value = lyricsExpanded.value != true; lyricsRequested.value = true }) {
                androidx.compose.material3.Text("Текст")
            }
            androidx.compose.material3.TextButton(onClick = { queueSheetVisible.value = true }) { androidx.compose.material3.Text("Очередь") }
            androidx.compose.material3.TextButton(onClick = { sleepVisible.value = true }) { androidx.compose.material3.Text("Таймер сна") }
        }
        if (lyricsExpanded.value == true) {
            if (hasLyrics) {
                val position = player.positionState.longValue
                val lines = t04.s(lyrics)
                val current = lines.indexOfLast { it.time <= position }
                val states = androidx.compose.runtime.remember { List(4) { wm4.of<Any?>(false) } }
                val scroll = androidx.compose.runtime.remember { ScrollingState(0) }
                val screen = androidx.compose.ui.platform.LocalContext.current.resources.displayMetrics
                // The lines through LyricsLineList, in a box as wide and high as the screen.
                if (lines.isNotEmpty()) LyricsLineList(androidx.compose.ui.platform.LocalDensity.current as Density, false, textSize.value as Int, null,
                    t04.found(lyrics), maxOf(current, 0), lines, states[0], states[1], states[2], scroll, false, false, null, current, null,
                    lyricsAnimation, null, true, states[3],
                ).invoke(ConstraintsBoxScope(ConstraintsFactory.create(0, screen.widthPixels, 0, screen.heightPixels)), xm2.of(androidx.compose.runtime.currentComposer), 0)
                if (lines.isEmpty()) t04.J(lyrics)?.let { androidx.compose.material3.Text(it) }
            } else {
                androidx.compose.material3.Text(t04.I(lyrics) ?: "Текст не найден")
            }
            androidx.compose.material3.TextButton(onClick = { lyricsSheetVisible.value = true }) { androidx.compose.material3.Text("Сообщить о тексте") }
        }
        player.getSleepTimer()?.let { androidx.compose.material3.Text("Таймер сна: " + PlayerScreens.sleepTimerLabel(it, player.timerClock.longValue)) }
        if (sleepVisible.value == true) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { sleepVisible.value = false }) {
                ScreenContentLambda2(player, track, sleepVisible, sleepVisible, 11.toByte()).invoke(null, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
