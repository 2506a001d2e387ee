package unnamed

import android.content.Context
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.layoutElement
import androidx.compose.foundation.clickable

object AppHelpers {
    /** The auto-awesome icon the home card asks for by getter (a Material icon; its vector is not given). */
    @JvmStatic fun getAutoAwesomeIcon(): LabelStyle = NamedIcons.of("Rounded.AutoAwesome")

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) as the home card's picture calls it (Images.image). */
    @JvmStatic fun ImagePainterBox(
        painter: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = Images.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)

    /**
     * The composable PlaylistDialogLambda kind 1 restarts (worked out from that lambda, the only code
     * that names it): a leaf keeping its flag; what it shows is not told.
     */
    @JvmStatic
    fun render(active: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x1e9b3f50)
        androidx.compose.ui.node.emitLeaf(c, "Render", androidx.compose.ui.Modifier.layoutElement("active", active), null)
        c.endRestartGroup()?.block = PlaylistDialogLambda(active, changed, 1.toByte())
    }

    /** Haze's blur RenderEffect of the settings: the radius (dp, scaled) blurred in pixels with the config's tile mode. */
    @JvmStatic
    fun buildBlurEffect(context: Context, density: DensityConverter, config: ComposeBlurConfig): android.graphics.RenderEffect {
        val radiusPx = density.dpToPx(config.radius * config.scale)
        return android.graphics.RenderEffect.createBlurEffect(radiusPx, radiusPx, config.tileMode)
    }

    /** The root screen's offer of the pending provider (MainScreenDialogs.providerDialog); the selection text is not shown. */
    @JvmStatic
    fun PlanSelector(
        repo: SocialRepository, selection: String?, id: String, name: String, description: String, onDismiss: Function0<*>,
        onSearch: Function0<*>, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = providerDialog(id, name, description, onDismiss, onSearch, onSelect, composer)

    /** The application context, set once by AoiApplication.onCreate. */
    @JvmStatic
    var appContext: Context? = null

    /** collectAsState of a state flow: a state starting at the flow's value and following it. */
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, composer: androidx.compose.runtime.Composer): wm4<T> =
        FlowStates.collect(flow, flow.value, composer, 0)

    /** collectAsState(initial) of a flow: a state starting at initial and following the flow. */
    @JvmStatic
    fun <T> collectStateOrDefault(flow: Flow<T>, initial: T, composer: androidx.compose.runtime.Composer, changed: Int): wm4<T> =
        FlowStates.collect(flow, initial, composer, changed)

    /**
     * The NAL units of an H.264 stream in Annex B form (each after a 00 00 01 start code): each
     * entry has the unit's type (the low five bits of its first byte) and the unit itself, from that
     * byte to the next start code, as a view of the buffer.
     */
    @JvmStatic
    fun splitEntries(buffer: ByteBuffer): ArrayList<BufferEntry> {
        val starts = ArrayList<Int>()
        val end = buffer.limit()
        var i = buffer.position()
        while (i + 3 <= end) {
            if (buffer.get(i).toInt() == 0 && buffer.get(i + 1).toInt() == 0 && buffer.get(i + 2).toInt() == 1) {
                starts.add(i + 3)
                i += 3
            } else {
                i++
            }
        }
        val entries = ArrayList<BufferEntry>(starts.size)
        for ((n, start) in starts.withIndex()) {
            if (start >= end) continue
            var stop = if (n + 1 < starts.size) starts[n + 1] - 3 else end
            // a four-byte start code leaves a zero before the three-byte one
            while (stop > start && n + 1 < starts.size && buffer.get(stop - 1).toInt() == 0) stop--
            val data = buffer.duplicate()
            data.position(start)
            data.limit(stop)
            entries.add(BufferEntry((buffer.get(start).toInt() and 0x1F).toByte(), data))
        }
        return entries
    }

    /** The payload type of an SEI unit: after the unit's header byte, bytes of 0xFF add 255 each, then the last byte. */
    @JvmStatic
    fun readHeader(payload: ByteBuffer): Int {
        payload.get()
        var type = 0
        var b = payload.get().toInt() and 0xFF
        while (b == 0xFF) {
            type += 255
            b = payload.get().toInt() and 0xFF
        }
        return type + b
    }

    /** Compose's Image(bitmap, contentDescription, modifier): a leaf node showing the bitmap, kept on its modifier. */
    @JvmStatic
    fun bitmapImage(bitmap: BitmapResult, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Image", (modifier ?: androidx.compose.ui.Modifier).layoutElement("image", bitmap), contentDescription)

    /** The downloads summary: a leaf node holding the counts (its layout is not in the first commit, so no text is made up). */
    @JvmStatic
    fun DownloadSummary(counts: DownloadCounts, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "DownloadSummary", androidx.compose.ui.Modifier.layoutElement("counts", counts), null)

    /**
     * A downloaded track's row (the downloads list's items, PlayerListContent; PlaybackBarContent kind
     * 1 restarts it), worked out from its callers: the title and artist, then the actions row that
     * PlaybackBarContent kind 0 lays out ([onPrimary] while the download is ready, [onSecondary] always).
     */
    @JvmStatic
    fun TrackItemContent(item: DownloadItem2, onPrimary: Function0<*>, onSecondary: Function0<*>, composer: xm2, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(item.title)
                item.artist?.let { androidx.compose.material3.Text(it) }
            }
            composeSlot(PlaybackBarContent(item, onPrimary, onSecondary), androidx.compose.runtime.currentComposer)
        }
    }

    /**
     * A friend's row in the friend picker (SelectableItemRenderer), worked out from its caller: the
     * friend's name and handle, marked while [selected]; a tap runs [onClick].
     */
    @JvmStatic
    fun HighlightBackground(friend: FriendDto, selected: Boolean, onClick: Function0<*>, composer: xm2, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable { onClick.invoke() }) {
            androidx.compose.material3.Text(friend.localDisplayName ?: friend.displayName)
            androidx.compose.material3.Text("@" + friend.handle)
            if (selected) androidx.compose.material3.Text("✓")
        }
    }
}

/** One NAL unit of a stream: its type and its bytes. */
class BufferEntry(@JvmField val type: Byte, @JvmField val data: ByteBuffer)
