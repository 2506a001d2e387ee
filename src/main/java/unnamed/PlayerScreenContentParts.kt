package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

// The player screen's full body's (PlayerScreenContent) lost pieces, each written from its name,
// what it captures and the place the body hands it to. The body's two rows are PlayerScreens'
// LyricsSwitch (previous, the lyrics toggle, next) and PlayerControls (shuffle, play or pause,
// repeat, the dislike, the favourite), whose flags go with these actions one by one.

/**
 * The body's sizes for the space it has: its scale, whether it is compact, the gaps and paddings,
 * four sizes that follow the scale (the third and fourth are the top and bottom insets) and the
 * deck's row and chrome sizes.
 */
class PlayerLayout(
    @JvmField val scale: Float, @JvmField val compact: Boolean, @JvmField val topSpacing: Float, @JvmField val bottomSpacing: Float,
    @JvmField val horizontalPad: Float, @JvmField val spacing: Float, @JvmField val spec2: Float, @JvmField val spec3: Float,
    @JvmField val topInset: Float, @JvmField val bottomInset: Float, @JvmField val deckRowSpec: DeckRowSpec,
    @JvmField val deckChromeSpec: DeckChromeSpec,
)

/** One flag's setter: kinds 9 and 11 set it (the header's menu, the queue sheet), 10, 12 and 7 clear it (the menu, the lyrics panel). */
class StateAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = kind.toInt() == 9 || kind.toInt() == 11
    }
}

/** The player's own steps: kind 6 the previous track, 7 the next, 8 play or pause. */
class PlayerAction(private val player: PlaybackController, private val kind: Byte) : () -> Unit {
    override fun invoke() = when (kind.toInt()) {
        6 -> player.playPrevious()
        7 -> player.skipToNext()
        else -> player.togglePlayback()
    }
}

/** Kind 14, the first action of the deck's row, which goes with the playing flag: play or pause. */
class DownloadAction(
    private val player: PlaybackController, @Suppress("unused") private val track: TrackInfo?,
    @Suppress("unused") private val scope: CoroutineScope, @Suppress("unused") private val api: BackendApi, @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() = player.togglePlayback()
}

/** The deck's two toggles: kind 0 shuffle, kind 1 the repeat mode's next step (off, one, all). */
class PlayerToggleAction(
    @Suppress("unused") private val guest: Boolean, private val player: PlaybackController,
    @Suppress("unused") private val message: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) ShuffleAction(player, 6.toByte()).invoke()
        else player.getActivePlayer().let { it.setRepeatMode((it.getRepeatMode() + 1) % 3) }
    }
}

/** Kind 1, which goes with "the track is among the turned-down ones": the playing track's dislike feedback. */
class FeedbackAction(
    @Suppress("unused") private val kind: Byte, private val player: PlaybackController, @Suppress("unused") private val track: TrackInfo?,
    @Suppress("unused") private val scope: CoroutineScope, @Suppress("unused") private val message: MutableState<Any?>,
    @Suppress("unused") private val api: BackendApi, @Suppress("unused") private val guest: Boolean,
) : () -> Unit {
    override fun invoke() = WidgetFeedback.dislike(player)
}

/** The lyrics panel's like: the track into or out of the favourites, its mark flipped at once; once the store holds it, the widgets show it. */
class LyricsToggleAction(
    private val favoritesId: String?, private val track: TrackInfo?, private val library: LibraryStore,
    @Suppress("unused") private val remoteTrack: TrackInfo?, private val player: PlaybackController,
    private val liked: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (favoritesId == null || track == null) return
        liked.value = liked.value != true
        WidgetFeedback.republishAfter(WidgetFeedback.toggleFavorite(library, track), player)
    }
}

/**
 * The lyrics toggle: lyrics found show (the setting on, asked for on this track, the panel open) or
 * hide; none found, they are asked for on this track (the player's lyrics notice, dk kind 11, then says why).
 */
class PlaylistMenuAction(
    private val track: TrackInfo?, private val lyrics: o14, @Suppress("unused") private val hasLyrics: Boolean,
    @Suppress("unused") private val player: PlaybackController, private val lyricsEnabled: MutableState<Any?>,
    private val requested: MutableState<Any?>, private val scope: CoroutineScope, private val settings: AuthSessionManager,
    @Suppress("unused") private val source: MutableState<Any?>, @Suppress("unused") private val reloadKey: MutableState<Any?>,
    @Suppress("unused") private val notice: MutableState<Any?>, private val expanded: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (track == null) return
        requested.value = true
        if (!t04.q(lyrics)) return
        if (lyricsEnabled.value == true && expanded.value == true) {
            expanded.value = false
        } else {
            PlayerScreens.setLyricsEnabled(scope, lyricsEnabled as wm4<*>, settings, true)
            expanded.value = true
        }
    }
}

/** A lyrics line's seek: the player goes to the line's time. */
class SeekCallback(private val player: PlaybackController, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(positionMs: Any?) = player.seekTo((positionMs as Number).toLong())
}

/** The body's graphics layer while dragged down (its offset and fade): the stand-in tree keeps the block and draws no layers. */
class SpringDragCallback(
    @Suppress("unused") private val spring: SpringState?, @Suppress("unused") private val threshold: Float,
    @Suppress("unused") private val progress: FloatAnimatable, @Suppress("unused") private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(layer: Any?) = Unit
}

/** Kind 12: the body's vertical drag takes each delta; the dismiss itself runs through its nested scroll connection. */
class DragDeltaLambda(@Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(delta: Any?) = Unit
}

/** The explicit badge's offset block (x, y in px); the stand-in tree keeps a layout block on its node and runs no measure pass. */
class OffsetCallback(@Suppress("unused") private val x: Float, @Suppress("unused") private val y: Float) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}

/** The lyrics panel's nested scroll: it takes nothing, so the panel's own lines scroll. */
class DragTracker : androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** The artist line: the artist's own, else the artist and album joined. */
object ArtistFormatter {
    @JvmStatic fun join(artist: String?, album: String?): String? =
        listOfNotNull(artist?.takeIf { it.isNotBlank() }, album?.takeIf { it.isNotBlank() }).joinToString(" • ").ifEmpty { null }
}

/** The body's text font and the explicit badge. */
object PlayerAssets {
    /** The app's own font is not in the first commit: the default font. */
    @JvmField val fontFamily: Lazy<ColorPalette?> = lazyOf(null)

    @JvmStatic fun explicitBadge(modifier: Modifier?, composer: Composer, changed: Int) = emitLeaf(composer, "Text", modifier, "E")
}

/** AnimatedContent(target, modifier, transitionSpec, label, content): the content for the current target. */
object QuickButtons {
    @JvmStatic fun render(target: Any?, modifier: Modifier?, transitionSpec: Any?, label: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitNodeWith(composer, "Box", (modifier ?: Modifier).layoutElement("animatedContent", label)) {
            ContentCalls.invoke(content, WeightScope, target, composer, 0)
        }
}

/** The lyrics' lines through LyricsLineList, the one the position has reached marked, or why there are none; a tapped line seeks to it. */
object LyricsView {
    @JvmStatic fun render(
        track: TrackInfo?, positionMs: Long, durationMs: Long, currentIndex: Int, modifier: Modifier?, lyrics: o14, loading: Boolean,
        error: Boolean, artworkSize: Int, cornerRadius: Int, textSize: Int, palette: Any?, transition: LyricsAnimation?, layout: hy3?,
        header: Any?, onCollapse: Function0<*>?, onSeek: Function1<Any?, *>?, composer: Composer, changed: Int, changed1: Int,
    ) = composeIn(composer) {
        val lines = t04.s(lyrics)
        val current = lines.indexOfLast { it.time <= positionMs }
        val states = androidx.compose.runtime.remember { List(4) { wm4.of<Any?>(false) } }
        val scroll = androidx.compose.runtime.remember { ScrollingState(0) }
        val screen = androidx.compose.ui.platform.LocalContext.current.resources.displayMetrics
        // The lines in a box as wide and high as the screen.
        if (lines.isNotEmpty()) LyricsLineList(androidx.compose.ui.platform.LocalDensity.current as Density, false, textSize, null,
            t04.found(lyrics), maxOf(current, 0), lines, states[0], states[1], states[2], scroll, false, false, null, current, null,
            transition ?: LyricsAnimation.FADE_SCALE, { line: Any? -> onSeek?.invoke((line as LyricLine).time) }, true, states[3],
        ).invoke(ConstraintsBoxScope(ConstraintsFactory.create(0, screen.widthPixels, 0, screen.heightPixels)), xm2.of(androidx.compose.runtime.currentComposer), 0)
        else (t04.J(lyrics) ?: t04.I(lyrics))?.let { androidx.compose.material3.Text(it) }
    }
}

/** The artwork box's content: the track's artwork, or (lyrics shown) its lyrics in place of it. */
class ArtworkModeContent(
    @Suppress("unused") private val dragTracker: DragTracker, private val player: PlaybackController, @Suppress("unused") private val layout: PlayerLayout,
    @Suppress("unused") private val guest: Boolean, private val track: TrackInfo?, private val lyrics: o14, private val transition: LyricsAnimation,
    private val lyricsLayout: hy3, private val expanded: MutableState<Any?>, private val savedState: MutableState<Any?>,
    private val showArtwork: MutableState<Any?>, private val artworkSize: MutableState<Any?>, private val cornerRadius: MutableState<Any?>,
    private val textSize: MutableState<Any?>, private val palette: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (target == true) {
            LyricsView.render(track, player.positionState.longValue, player.durationState.longValue, player.getCurrentIndex(), null, lyrics,
                savedState.value == true, showArtwork.value == true, (artworkSize.value as Number).toInt(), (cornerRadius.value as Number).toInt(),
                (textSize.value as Number).toInt(), palette.value, transition, lyricsLayout, null, { expanded.value = false }, { ms: Any? -> player.seekTo((ms as Number).toLong()) }, c, 0, 0)
        } else if (showArtwork.value == true) {
            emitLeaf(c, "Image", Modifier.layoutElement("artwork", track?.artworkUrl), track?.title)
        }
        return Unit
    }
}

/** The lyrics panel's row: play or pause, the favourite (while there is a favourites playlist) and close. */
object TrackInfoBlock {
    @JvmStatic fun lyricsActions(
        track: TrackInfo?, playing: Boolean, liked: Boolean, canLike: Boolean, onPlay: Function0<Unit>, onLike: Function0<Unit>,
        onClose: Function0<Unit>, composer: Composer, changed: Int,
    ) = emitNodeWith(composer, "Row", Modifier) {
        ButtonKt.labelButton(if (playing) "⏸" else "▶", null, onPlay, track != null, composer, 0, 0)
        ButtonKt.labelButton(if (liked) "♥" else "♡", Modifier.layoutElement("selected", liked), onLike, canLike, composer, 0, 0)
        ButtonKt.labelButton("✕", null, onClose, true, composer, 0, 0)
    }
}

/**
 * The header menu's content: add to a playlist (signed in, a track with a stream), the track menu,
 * the track's details, the lyrics report (while there is lyrics text) and collapse the player; each
 * closes the menu.
 */
class PlayerMenuContent(
    private val signedIn: Boolean, private val remoteTrack: TrackInfo?, @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("unused") private val downloadTarget: OfflineStore, @Suppress("unused") private val api: BackendApi, private val onCollapse: Function0<*>?,
    @Suppress("unused") private val connecting: Boolean, @Suppress("unused") private val canSearchFull: Boolean, @Suppress("unused") private val lyrics: o14,
    @Suppress("unused") private val canSearchTitle: Boolean, private val menuVisible: MutableState<Any?>, private val playlistDialogVisible: MutableState<Any?>,
    @Suppress("unused") private val message: MutableState<Any?>, private val trackMenuVisible: MutableState<Any?>, private val lyricsTextAvailable: Boolean,
    private val lyricsSheetVisible: MutableState<Any?>, private val detailsSheetVisible: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        fun item(label: String, enabled: Boolean, open: () -> Unit) =
            ButtonKt.labelButton(label, null, { menuVisible.value = false; open() }, enabled, c, 0, 0)
        item("Добавить в плейлист", signedIn && remoteTrack != null) { playlistDialogVisible.value = true }
        item("Меню трека", true) { trackMenuVisible.value = true }
        item("О треке", true) { detailsSheetVisible.value = true }
        item("Сообщить о тексте", lyricsTextAvailable) { lyricsSheetVisible.value = true }
        item("Свернуть", onCollapse != null) { onCollapse?.invoke() }
        return Unit
    }
}
