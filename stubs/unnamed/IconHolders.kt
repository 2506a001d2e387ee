// Stands in for Material icons' file classes (androidx.compose.material.icons, not served for
// Android) under the names the code gives them: each caches its icon's vector once built (the
// icon's private field), which the lowered code reads and writes itself. ViewUtils also hands the
// app's artwork image on to PreloadImages.ArtworkImage under the names the rows call it by.
package unnamed

object CompareArrowsIconHolder {
    @JvmField var compareArrowsIcon: LabelStyle? = null
}

object ExpandIconHolder {
    @JvmField var expandIcon: LabelStyle? = null
}

object TimerIconHolder {
    @JvmField var timerIcon: LabelStyle? = null
}

/**
 * A merged holder of library statics; so far the RotateRight and TrendingUp icons' caches, the Share
 * icon and a lazy list's animateScrollBy.
 */
object ScrollAnimator {
    /** animateScrollBy: the list moves by [delta] pixels from where it is (the stand-in does not animate). */
    @JvmStatic suspend fun animate(listState: ActionHandler, delta: Float, spec: Any?) {
        listState.scrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset + delta.toInt())
    }

    /** ScrollableState.scrollBy on a lazy list: it moves by [delta] pixels from where it is. */
    @JvmStatic suspend fun scrollBy(listState: ActionHandler, delta: Float) {
        listState.scrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset + delta.toInt())
    }

    /** ScrollState.animateScrollBy: the scroll position moves by [target] pixels (the stand-in does not animate). */
    @JvmStatic suspend fun animateScrollBy(state: ScrollController, target: Int) {
        state.position.intValue += target
    }

    /** media3's media button intent to a session's service (MediaActionIntents). */
    @JvmStatic fun buildMediaButtonIntent(service: android.content.Context, keyCode: Int, extras: android.os.Bundle, sessionId: String, serviceClass: Class<*>) =
        MediaActionIntents.mediaButtonIntent(service, keyCode, extras, sessionId, serviceClass)

    @JvmStatic fun isValidKeyCode(keyCode: Int) = MediaActionIntents.isMediaKey(keyCode)

    @JvmField var cachedRotateIcon: LabelStyle? = null
    @JvmField var trendingUpIcon: LabelStyle? = null

    /** The Share icon (Java reads it by getShareIcon). */
    @JvmStatic val shareIcon: LabelStyle by lazy { namedIcon("Rounded.Share") }
}

object SpeedIconStore {
    @JvmField var speedIcon: LabelStyle? = null
}

object StreakIconStore {
    @JvmField var fireIcon: LabelStyle? = null
}

object TodayIconStore {
    @JvmField var todayIcon: LabelStyle? = null
}

/** Material icons the album and search screens ask for by getter (their vectors are named only). */
internal fun namedIcon(name: String): LabelStyle = ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()

/** A merged holder of library statics; so far the QueueMusic icon. */
object ViewUtils {
    /** A text label as its restart block (PickerPanelContent) calls it: the text in one Text node (its style is not told). */
    @JvmStatic fun DrawTextLabel(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)

    private val queueMusic: LabelStyle by lazy { namedIcon("Rounded.QueueMusic") }

    @JvmStatic fun getQueueMusicIcon(): LabelStyle = queueMusic

    /** The app's artwork image under the names the track and album rows call it by (PreloadImages.ArtworkImage). */
    @JvmStatic fun ShowTrackCard(
        url: String?, cacheKey: String?, title: String?, modifier: Modifier2?, cornerRadius: Float, crossfade: Boolean,
        placeholder: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = PreloadImages.ArtworkImage(url, cacheKey, title, modifier, cornerRadius, crossfade, placeholder, composer, changed, defaults)

    @JvmStatic fun cover(
        url: String?, cacheKey: String?, title: String?, modifier: Modifier2?, cornerRadius: Float, crossfade: Boolean,
        kind: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = PreloadImages.ArtworkImage(url, cacheKey, title, modifier, cornerRadius, crossfade, kind, composer, changed, defaults)
}
