package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

/*
 * The mini player's pieces whose bodies the first commit does not hold (ProfileSection and the
 * home screen's AccountSettingsContent build them); each is worked out from its call and the
 * files beside it: the bar's measured height is kept in an Options holder (AppUpdateScreen reads
 * such holders' heights to lay out the screen above them).
 */

/** Kind 2: the bar's size report: the holder keeps its height (the packed size's low half). */
class MeasureCallback(private val height: Options, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        height.setIntValue(((size as Long) and 0xffffffffL).toInt())
    }
}

/** Kind 0: while the bar is shown; once it leaves, its height no longer counts (the holder goes back to 0). */
class PageSizeAction(private val height: Options, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = height.setIntValue(0)
    }
}

/** The bar's graphics layer in the player's transition: drawn in full for the one sheet style (as AnimatedRectUpdater kind 2). */
class SheetOffsetCallback(@Suppress("UNUSED_PARAMETER") spring: SpringState, @Suppress("UNUSED_PARAMETER") style: SheetStyle) : Function1<Any?, Unit> {
    override fun invoke(layer: Any?) {
        (layer as LayerScope).setAlpha(1.0f)
    }
}

/**
 * The mini player bar (SearchRepository.show): the first commit's row (PlayerContentLambda) over the
 * current track: tapping it runs [onOpen] (the player route), its play button toggles the player and
 * its second button the track's place in the favourites (enabled once the library has them). The
 * gradient is drawn only from artwork colours, which nothing works out here (none). The handover
 * action and the item callback are the caller's own; the row takes the item callback as its action.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun miniPlayerBar(player: PlaybackController, store: LibraryStore, onOpen: Function0<*>, onAction: Function0<*>, onItem: Function1<*, *>, modifier: Any?, composer: Any?) =
    composeIn(composer) {
        // Read through state: the player's item changes (setQueue, next, previous) set it, so the bar recomposes.
        val current = androidx.compose.runtime.remember(player) { androidx.compose.runtime.mutableStateOf(player.currentTrack()) }
        androidx.compose.runtime.DisposableEffect(player) {
            val listener = object : PlayerEventListener {
                override fun onMediaItemTransition(reason: Int, mediaItem: PlayerMediaItem?) { current.value = player.currentTrack() }
            }
            player.activePlayer.addListener(listener)
            onDispose { player.activePlayer.removeListener(listener) }
        }
        val c = androidx.compose.runtime.currentComposer
        val track = current.value ?: return@composeIn
        // The play state as the watchdog last refreshed it (each poll sets lastTickMs).
        player.lastTickMs.longValue
        val progress = androidx.compose.runtime.remember(player) {
            androidx.compose.runtime.derivedStateOf { player.durationState.longValue.let { if (it > 0L) player.positionState.longValue.toFloat() / it else 0f } }
        }
        val playlists = store.playlistsFlow.collectAsState().value
        val tracks = store.tracksFlow.collectAsState().value
        val favoritesId = playlists.firstOrNull { isFavorites(it) }?.id
        val liked = androidx.compose.runtime.remember(track, favoritesId, tracks) {
            e15.H<Any?>(favoritesId != null && track.findLocalMatch(favoritesId, tracks) != null)
        }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val pending = androidx.compose.runtime.remember { e15.H<Any?>(null) }
        val box = (modifier as? Modifier ?: Modifier)
        emitNodeWith(c, "Box", box) {
            PlayerContentLambda(null, progress, AppBarState.current(xm2.of(c)), onOpen, track, player, false,
                onItem, favoritesId, liked as ObservableState<*>, scope, pending as ObservableState<*>).invoke(xm2.of(c), 0)
        }
    }

/** Kinds 2 and 3: the row's gradient and accent layers span the played share of the track (the stand-in draws no layers). */
class ProgressModifierAction(private val progress: androidx.compose.runtime.State<*>, @Suppress("unused") private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(layer: Any?) {
        (layer as? LayerScope)?.scaleX = (progress.value as Number).toFloat()
    }
}

/**
 * Kind 2: the row's play button: the player pauses or resumes; while the flag is set the row hands
 * the tap to its action instead, with the playing track's id.
 */
class PlayToggleAction(private val handOver: Boolean, private val onAction: Function1<Any?, Any?>, private val player: PlaybackController,
                       @Suppress("unused") private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (handOver) onAction.invoke(player.currentTrack()?.id) else player.togglePlayback()
    }
}

/**
 * The row's second button: with a favourites playlist (the target), the track goes into it or out of
 * it through the player's tracked library (WidgetFeedback), and the button shows the new state at once.
 */
class SecondaryAction(
    private val target: String?, @Suppress("unused") private val scope: kotlinx.coroutines.CoroutineScope, @Suppress("unused") private val track: TrackInfo,
    @Suppress("unused") private val onAction: Function1<*, *>, private val player: PlaybackController, private val toggled: ObservableState<*>,
    @Suppress("unused") private val pending: ObservableState<*>,
) : Function0<Unit> {
    override fun invoke() {
        if (target == null) return
        (toggled as androidx.compose.runtime.MutableState<Any?>).value = toggled.value != true
        WidgetFeedback.toggleFavorite(player)
    }
}

/** Kinds 1 and 2: the artwork's placement and layer reported to the bounds tracker (nothing provides one). */
class BoundsCallback(private val tracker: BoundsTracker, @Suppress("unused") private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (kind.toInt() == 1) tracker.coordinates = value
    }
}

/** The mini player row's lost composables, under PlayerControls' names (label, iconButton, playbackProgress). */
object MiniPlayerRow {
    /** A line of the row: one Text node. */
    @JvmStatic fun label(text: String?, composer: androidx.compose.runtime.Composer) = androidx.compose.ui.node.emitLeaf(composer, "Text", null, text)

    /** An icon button: the icon (shown by its name), tapped while enabled, marked selected while active. */
    @JvmStatic fun iconButton(icon: LabelStyle, enabled: Boolean, active: Boolean, onClick: Function0<*>, composer: androidx.compose.runtime.Composer) =
        emitNodeWith(composer, "IconButton", Modifier.layoutElement("selected", active).clickable(enabled = enabled) { onClick.invoke() }) {
            androidx.compose.ui.node.emitLeaf(composer, "Icon", Modifier.layoutElement("icon", icon), icon.name)
        }

    /** The thin bar: the played share of the track (position over duration). */
    @JvmStatic fun playbackProgress(player: PlaybackController, composer: androidx.compose.runtime.Composer) {
        val duration = player.durationState.longValue
        val fraction = if (duration > 0L) player.positionState.longValue.toFloat() / duration else 0f
        androidx.compose.ui.node.emitLeaf(composer, "LinearProgressIndicator", Modifier.layoutElement("progress", fraction), null)
    }
}

/** The title of the player's track, read through state: the player's item changes (setQueue, next, previous) set it, so its reader recomposes. */
@androidx.compose.runtime.Composable
fun currentTitle(player: PlaybackController): String {
    val title = androidx.compose.runtime.remember(player) { androidx.compose.runtime.mutableStateOf(player.currentTrack()?.title.orEmpty()) }
    androidx.compose.runtime.DisposableEffect(player) {
        val listener = object : PlayerEventListener {
            override fun onMediaItemTransition(reason: Int, mediaItem: PlayerMediaItem?) { title.value = player.currentTrack()?.title.orEmpty() }
        }
        player.activePlayer.addListener(listener)
        onDispose { player.activePlayer.removeListener(listener) }
    }
    return title.value
}
