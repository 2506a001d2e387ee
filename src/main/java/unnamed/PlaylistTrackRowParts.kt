@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.launch

/*
 * A playlist track row's callbacks whose bodies the first commit does not hold (SettingsContent
 * builds them): worked out from that call, from the row's sibling in TrackListScreen (same
 * positions: DispatchLambda4 kind 22 for the long press, the favourite icons for the label) and from
 * the states ReorderTask reads (queueState the selection mode, knownKeysState the selected keys).
 */

/** Kind 1: the row's remove control: hands the row's track to [onRemove]. */
class ItemCallback(private val onRemove: Function1<Any?, Any?>, private val track: TrackItem, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onRemove.invoke(track)
    }
}

/**
 * Kind 4: the row's long press: selection mode on, with only this track selected (as the sibling row's DispatchLambda4 kind 22).
 * Kind 2: a downloaded track's second action (PlayerListContent; the always-shown action beside play), worked out from its
 * captures: the download leaves the offline store in the route's scope, and the route's message is cleared.
 */
class Dispatcher2(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            2 -> {
                (fourth as MutableState<Any?>).value = null
                (first as kotlinx.coroutines.CoroutineScope).launch { (second as OfflineStore).removeTrack((third as DownloadItem2).trackId) }
            }
            4 -> {
                (second as MutableState<Any?>).value = true
                (fourth as MutableState<Any?>).value = setOf(MediaResolver.trackIdentity(first as TrackItem))
            }
            else -> error("No body for kind $kind")
        }
    }
}

/** The row's action (SettingsContent's ActionBuilder form, not the notification action builder): the row's track goes to [onTrackClick]. */
class TrackRowMenuAction(
    private val track: TrackItem, @Suppress("UNUSED_PARAMETER") context: Any?, @Suppress("UNUSED_PARAMETER") listPager: Any?,
    @Suppress("UNUSED_PARAMETER") player: Any?, @Suppress("UNUSED_PARAMETER") sourceId: String?, @Suppress("UNUSED_PARAMETER") scope: Any?,
    @Suppress("UNUSED_PARAMETER") queueState: Any?, @Suppress("UNUSED_PARAMETER") knownKeysState: Any?, @Suppress("UNUSED_PARAMETER") currentKeyState: Any?,
    @Suppress("UNUSED_PARAMETER") titleState: Any?, @Suppress("UNUSED_PARAMETER") playingState: Any?, @Suppress("UNUSED_PARAMETER") selectionState: Any?,
    @Suppress("UNUSED_PARAMETER") api: Any?, private val onTrackClick: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") store: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        onTrackClick.invoke(track)
    }
}

/**
 * The row's label action (SettingsContent's ConfirmAction form): its label is the favourite icon
 * (filled when matched), so it toggles the track in the favourites as the player's like does.
 */
class TrackFavoriteToggle(
    private val track: TrackItem, @Suppress("UNUSED_PARAMETER") autoPlay: Boolean, @Suppress("UNUSED_PARAMETER") isCurrent: Boolean,
    @Suppress("UNUSED_PARAMETER") trackMap: Map<*, *>?, @Suppress("UNUSED_PARAMETER") artworkUrl: String?, private val store: LibraryStore,
    @Suppress("UNUSED_PARAMETER") context: Any?, @Suppress("UNUSED_PARAMETER") sourceId: String?, @Suppress("UNUSED_PARAMETER") onDownload: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        WidgetFeedback.toggleFavorite(store, track.toLibraryTrack())
    }
}
