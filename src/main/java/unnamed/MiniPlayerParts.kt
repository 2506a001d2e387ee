package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier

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
 * The mini player bar (SearchRepository.show): the current track's title, tapping it runs [onOpen];
 * its stop button runs [onAction] (DeferredActionRunner kind 1 pauses the player). The store and the item callback are the caller's own.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun miniPlayerBar(player: PlaybackController, store: LibraryStore, onOpen: Function0<*>, onAction: Function0<*>, onItem: Function1<*, *>, modifier: Any?, composer: Any?) =
    composeIn(composer) {
        Row(Modifier.clickable { onOpen.invoke() }.then(modifier as? Modifier ?: Modifier)) {
            Text(currentTitle(player))
            TextButton(onClick = { onAction.invoke() }) { c03.a(NamedIcons.of("Rounded.Stop"), null, null, 0L, androidx.compose.runtime.currentComposer, 0, 0) }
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
