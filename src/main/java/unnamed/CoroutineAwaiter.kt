package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends for a flow's current value; also holds the app's pill button (its file's other members). */
object CoroutineAwaiter {
    /** The first value [flow] gives: a state or a stored preference as it now is. */
    @JvmStatic
    suspend fun <T> await(flow: Flow<T>): T = flow.first()

    /** The same under the name the auth refresh and the track removal (MultiTaskCoroutine2) call. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /** Runs a node's pending update pass on the main thread: the pass is no longer pending, the node updates. */
    @JvmStatic fun schedule(target: UpdateTarget) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { target.updatePending = false; target.requestUpdate() }
    }

    /** The shimmer box's surface content (AoiMiscUtils.ShimmerBox): a loading placeholder holds nothing. */
    @JvmField val content = ComposableLambdaHolder(false, 0, { _: Any?, _: Any? -> Unit })

    /** Whether a log entry is in a log filter's category: every entry is in ALL, the others hold their level's entries. */
    @JvmStatic fun matches(entry: LogEntry, category: Category): Boolean = category.level == null || entry.level == category.level

    /** kotlinx.coroutines' Job.cancel() without a cause. */
    @JvmStatic fun cancel(job: kotlinx.coroutines.Job) = job.cancel()

    /** The pill button's icon where its caller gives none of its own: the delete icon (the list headers' clear buttons). */
    @JvmStatic fun defaultStyle(): LabelStyle = DeleteIcons.delete()

    private val scrollTop: LabelStyle by lazy { ImageVectorBuilder("CoroutineAwaiter.scrollTopIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** The "to the top" button's icon, named by its getter (its vector is not given). */
    @JvmStatic fun getScrollTopIcon(): LabelStyle = scrollTop

    /**
     * The app's pill button: its icon and text in one button node of the given density; a tap runs
     * onClick while enabled (true unless given, mask bit 4).
     */
    @JvmStatic fun PillButton(
        text: String, onClick: Function0<Unit>, modifier: Modifier?, icon: LabelStyle?, enabled: Boolean, tint: Any?,
        density: ViewDensity, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 16 != 0 || enabled
        val m = (modifier ?: Modifier).layoutElement("pill", icon, density).clickable(enabled = on, onClick = onClick)
        emitNode(composer, "Button", m, text) {}
    }

    /** The composable MenuContent kind 9 restarts (its body and callers are not in the first commit): a button running onClick. */
    @JvmStatic fun pendingContent(changed: Int, composer: Composer, onClick: Function0<*>) =
        emitNode(composer, "Button", Modifier.clickable { onClick.invoke() }, null) {}

    /** The pill button under the name the history list calls it by. */
    @JvmStatic fun Button(
        text: String, onClick: Function0<Unit>, modifier: Modifier?, icon: LabelStyle?, enabled: Boolean, tint: Any?,
        density: ViewDensity, composer: Composer, changed: Int, defaults: Int,
    ) = PillButton(text, onClick, modifier, icon, enabled, tint, density, composer, changed, defaults)

    /**
     * A log entry's row (ListItemRenderer kind 0, the log list's item; worked out from that call and
     * the log entry it is handed): its time in the list's date format, level, tag and message, and
     * how many times it came when more than once.
     */
    @JvmStatic fun render(entry: LogEntry, dateFormat: java.text.SimpleDateFormat, composer: Composer, changed: Int) {
        emitNode(composer, "Row", Modifier, null) {
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, dateFormat.format(java.util.Date(entry.timestamp)))
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, entry.level.name + " " + entry.tag)
            androidx.compose.ui.node.emitLeaf(composer, "Text", null, if (entry.count > 1) "${entry.message} ×${entry.count}" else entry.message)
        }
    }

    /** The content ComposeLambda kind 1 restarts: a node keeping the store's holder and the date format it shows dates in; what it shows of them is not told. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderContent(holder: StateHolder, dateFormat: java.text.SimpleDateFormat) =
        androidx.compose.foundation.layout.Column(Modifier.layoutElement("content", holder, dateFormat)) {}
}
