package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf
import kotlin.math.roundToInt

// The home screen's pieces whose bodies the first commit lacks, each worked out from the one place
// that builds it (HomeScreenContent, over AppUpdateScreen's values): the player sheet with its header
// and content, the bottom bar, the snackbar host and the small callbacks of the screen's box.

/** The sheet's settings value the home screen reads before building the sheet (no member is read). */
class SheetConfig

/**
 * The player sheet (compact layout): the header is always shown and a tap on it runs onToggle; the
 * content is composed below it. The shared transition (SpringState) follows open through its update.
 */
object BottomSheetHost {
    @JvmField val DEFAULTS = SheetConfig()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Sheet(
        style: SheetStyle, spring: SpringState, open: Boolean, onToggle: Function0<*>, peekHeight: Float,
        header: Any, content: Any, composer: Composer, changed: Int,
    ) {
        val update: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { spring.update(open) }
        CoroutineActiveCheck.LaunchedEffect(composer, open, update as Function2<*, *, *>)
        emitNode(composer, "Sheet", androidx.compose.ui.Modifier.layoutElement("sheet", style, open, peekHeight), null) {
            emitNode(composer, "Box", androidx.compose.ui.Modifier.clickable { onToggle.invoke() }, null) {
                (header as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            }
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

/** The sheet's header (kind 1): the title of the track the player holds (as the mini player reads it). */
class HeaderContent(@JvmField val player: PlaybackController, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer) { androidx.compose.material3.Text(currentTitle(player)) }
        return Unit
    }
}

/** The sheet's content (kind 5): the player UI handed down from the app's root, shown while the sheet is open. */
class SheetContent(
    @JvmField val playerUi: ComposableLambda2,
    @JvmField val open: MutableState<Any?>,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (open.value == true) playerUi.invoke(composer, 0)
        return Unit
    }
}

/** The sheet's open/close callback (kind 9): flips the Boolean state the sheet opens on. */
class ToggleStateLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        state.value = state.value != true
    }
}

/** The bottom column's size callback (kind 1): keeps its height in px, which AppUpdateScreen turns into the content's bottom spacing. */
class SizeChangedLambda(@JvmField val height: Options, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        height.setIntValue(((size as IntSize).packedSize and 0xffffffffL).toInt())
    }
}

/** The scaffold's offset (kind 6): moved down by the shared transition's offset, in whole px. */
class SheetOffsetLambda(@JvmField val spring: SpringState, @JvmField val kind: Byte) : Function1<Any?, IntOffsetValue> {
    override fun invoke(density: Any?): IntOffsetValue =
        IntOffsetValue((spring.offset.value as Float).roundToInt().toLong() and 0xffffffffL)
}

/** The home screen's modifiers and its bottom scrim. */
object ModifierExtensions {
    /** Modifier.offset of a lambda (vn5.H). */
    @JvmStatic fun sheetOffset(modifier: androidx.compose.ui.Modifier, offset: Function1<*, *>): Modifier2 = vn5.H(modifier, offset)

    /** The scrim along the bottom: one box of the given height. */
    @JvmStatic fun Scrim(height: Float, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        emitLeaf(composer, "Box", ModifierFactory.height(modifier, height), null)
}

/** The home screen's fixed slots: the scaffold's top bar (none) and the snackbar (its message). */
object HomeScreenSlots {
    @JvmField val scaffoldSlot: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

    @JvmField val lockSlot: Function3<Any?, Any?, Any?, Any?> = { data, composer, _ ->
        emitLeaf(composer as Composer, "Text", null, (data as Handle).visuals.key)
    }
}

/** The snackbar host: the snackbar of the message the host state shows, if any, dismissed once its duration (Short: 4 s) has passed, as Material's SnackbarHost does. */
object SessionLockViews {
    @JvmStatic fun LockIndicator(
        hostState: SessionLock, modifier: androidx.compose.ui.Modifier?, snackbar: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitNode(composer, "SnackbarHost", modifier, null) {
        val data = hostState.getState()
        val dismiss: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { if (data != null) { kotlinx.coroutines.delay(4000L); data.dismiss() } }
        CoroutineActiveCheck.LaunchedEffect(composer, data, dismiss as Function2<*, *, *>)
        if (data != null) snackbar.invoke(data, composer, 0)
    }
}

/** A chip with a title; a tap runs onClick. */
object BannerComposables {
    @JvmStatic fun ResumeChip(
        title: String?, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, color: Long,
        composer: Composer, changed: Int,
    ) = emitNode(composer, "Button", (modifier ?: androidx.compose.ui.Modifier).clickable { onClick.invoke() }, title) {}
}

/**
 * The bottom bar (kind 0): one tab per RouteNames entry, labelled with its label; a tap goes to the
 * tab's route as the first commit's other tab actions do (back to it if on the stack, else restored).
 */
class BottomBarContent(
    @JvmField val session: AuthSessionManager,
    @JvmField val startRoute: String?,
    @JvmField val navigator: Navigator,
    @JvmField val sheetOpen: MutableState<Any?>,
    @JvmField val menuState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        emitNode(c, "Row", null, null) {
            for (tab in RouteNames.entries) {
                val open = androidx.compose.ui.Modifier.clickable {
                    if (!Navigator.popIfPresent(navigator, tab.route)) {
                        navigator.restoreState(tab.route)
                        navigator.navigate(tab.route, RouteLinkHandler(navigator, 8.toByte()))
                    }
                }
                emitNode(c, "Button", open, tab.label) {}
            }
        }
        return Unit
    }
}

/**
 * The back button's action of RequestsSectionRenderer's third slot (kind 19), over the state and
 * callback its one builder (PlaylistCreateLambda) hands: a shown dialog (the state true) is closed
 * first; otherwise the callback runs.
 */
class BackPressAction(@JvmField val onBack: Function0<*>, @JvmField val shown: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (shown.value == true) shown.value = false else onBack.invoke()
    }
}

/** The home chip's tap (kind 9): the entry it shows is taken off the store's recent entries. */
class OpenEntryLambda(@JvmField val library: LibraryStore, @JvmField val entry: RecentEntry, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        library.recentEntries.value = library.recentEntries.value.filterValues { it != entry }
    }
}
