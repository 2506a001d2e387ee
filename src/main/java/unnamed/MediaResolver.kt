package unnamed

import androidx.compose.foundation.clickable

/**
 * Track helpers the screens call under the name MediaResolver. trackIdentity is the key a track is
 * kept under in the screens' sets of ids (TrackItem.identityKey: its playlist item id, or else a key
 * built from its playlist, id, time added and title).
 */
object MediaResolver {
    /** The streaming services the app matches tracks on (PlaylistScreenRenderer's); a queue move reads it and does not use it. */
    @JvmField val streamingProviders: List<String> = PlaylistScreenRenderer.streamingProviders

    /**
     * The first row index of a playlist's list whose scroll position is worth keeping (worked out from
     * PagingStateCollector, its caller): the header row, then one row for each part shown above the tracks.
     */
    @JvmStatic fun resolveRefreshVote(hasContent: Boolean, second: Boolean, third: Boolean): Int =
        1 + listOf(hasContent, second, third).count { it }

    /** The composable MenuContent kind 10 restarts (its body and callers are not in the first commit): a button running onClick. */
    @JvmStatic fun mediaContent(changed: Int, composer: androidx.compose.runtime.Composer, onClick: Function0<*>) =
        emitNode(composer, "Button", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, null) {}

    /** A text label as its restart block (PickerPanelContent) calls it: the text in one Text node (its style is not told). */
    @JvmStatic fun renderLabelChip(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)

    @JvmStatic
    fun trackIdentity(track: TrackEntry): String = track.identityKey()

    /** A play request's generation as the playlist loader compares it (PlaylistTrackLoader, PageExpansionCollector). */
    fun getIntValue(state: androidx.compose.runtime.MutableState<Int>): Int = state.value

    /** A row's duration and the row itself as the track lists (TrackListScreen, ScreenContentLambda4) call them: the playlist row's (AppUtils2). */
    @JvmStatic
    fun resolveDuration(track: TrackItem, durations: Map<*, *>?, sourceKey: String?, override: Int?): Int? =
        AppUtils2.resolveDuration(track, durations, sourceKey, override)

    /** The same row as ScreenContentLambda4 calls it (its icon as j13). */
    @JvmStatic
    fun TrackItem(
        track: TrackItem, duration: Int?, position: Int, a4: Boolean, a5: Boolean, a6: Boolean, a7: Boolean, a8: Boolean,
        known: Boolean, selected: Boolean, current: Boolean, title: String?, favorite: Boolean, modifier: Any?, a15: Any?,
        playing: Boolean, loading: Boolean, progress: Function0<*>?, a19: Any?, a20: Any?, onAction: Function1<*, *>?,
        onClick: Function0<*>?, onLongClick: Function0<*>?, onSelect: Function0<*>?, showChip: Boolean, onRemove: Function0<*>?,
        busy: Boolean, api: Any?, label: j13?, hasMatch: Boolean, a31: Boolean, onLabelClick: Function0<*>?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int,
    ) = TrackRow(
        track, duration, position, a4, a5, a6, a7, a8, known, selected, current, title, favorite, modifier, a15, playing, loading,
        progress, a19, a20, onAction, onClick, onLongClick, onSelect, showChip, onRemove, busy, api, label as LabelStyle?, hasMatch, a31,
        onLabelClick, composer, changed, changed1, changed2,
    )

    @JvmStatic
    fun TrackRow(
        track: TrackItem, duration: Int?, position: Int, a4: Boolean, a5: Boolean, a6: Boolean, a7: Boolean, a8: Boolean,
        known: Boolean, selected: Boolean, current: Boolean, title: String?, favorite: Boolean, modifier: Any?, a15: Any?,
        playing: Boolean, loading: Boolean, progress: Function0<*>?, a19: Any?, a20: Any?, onAction: Function1<*, *>?,
        onClick: Function0<*>?, onLongClick: Function0<*>?, onSelect: Function0<*>?, showChip: Boolean, onRemove: Function0<*>?,
        busy: Boolean, api: Any?, label: LabelStyle?, hasMatch: Boolean, a31: Boolean, onLabelClick: Function0<*>?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int,
    ) = AppUtils2.TrackRow(
        track, duration, position, a4, a5, a6, a7, a8, known, selected, current, title, favorite, modifier, a15, playing, loading,
        progress, a19, a20, onAction, onClick, onLongClick, onSelect, showChip, onRemove, busy, api, label, hasMatch, a31,
        onLabelClick, composer, changed, changed1, changed2,
    )

    /** The count a state holds (the version list's anchor, VersionResolveLoop). */
    @JvmStatic
    fun getCountValue(count: ReadableState<Int>): Int = count.value

    /** Opens a library track where it is kept (DispatchLambda4 kind 23): its stream address in the app that views it; nothing without one. */
    @JvmStatic
    fun open(context: android.content.Context, track: TrackEntry) {
        val url = track.streamUrl?.takeIf { it.isNotBlank() } ?: return
        context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Asks the activity's window for the display refresh rate given (while a screen wants it), logging why. */
    @JvmStatic
    fun applyPreferredRefreshRate(activity: android.app.Activity, view: android.view.View, rate: Float, reason: String) {
        val params = activity.window.attributes
        params.preferredRefreshRate = rate
        activity.window.attributes = params
        android.util.Log.d("RefreshRate", "$reason rate=$rate")
    }
}
