/*
 * Gathers the playlist sheets and rows of the UI, the text-selection pointer gestures, nested
 * trace sections and a set of file, font, preference and coroutine helpers behind one object of
 * static functions. Every composable follows the same Compose runtime pattern: it opens a restart
 * group, folds per-parameter change bits into a dirty word, then either draws or skips to the
 * group end, and finally registers a lambda that re-invokes it with the same arguments.
 * SaveToPlaylistDialog keeps its selection, creation flag, typed name and error in remembered
 * states. While creating, it stacks PlaylistActionButton as a second sheet for naming a playlist.
 * traceBegin and traceEnd must be called in pairs, on one thread, with the same span, and the icon
 * and preferences fields are filled on first use and reused afterwards.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(kotlinx.io.InternalIoApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import android.content.SharedPreferences
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.os.Trace
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.io.Sink

object UiHelpers {
    @JvmField
    var cachedIcon: ImageVector? = null

    /**
     * Set by getViewListIcon on its first call and returned by every later call; nothing else
     * shown writes it.
     */
    @JvmField
    var viewListIcon: ImageVector? = null

    /**
     * Read and assigned only inside getPreferences while it holds the lock on the
     * SharedPreferences class object. It stays null until creation returns a non-null instance, so
     * a null result makes the next call try again.
     */
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Opens trace sections for a span and, on the span's own thread, for its ancestors first, so
     * the outermost section belongs to the root. Example: chain C → B → A with A as root, all
     * tracked on the calling thread, opens A's coroutine section, then A, B and C: four sections,
     * which traceEnd closes in reverse as C, B and A's two.
     */
    @JvmStatic
    fun traceBegin(span: ScanPhase) {
        val prev = span.prev
        // The recursion stops at the first span that is a root or is tracked on another thread;
        // that span opens two sections, and every span below it opens one.
        if (!isOffThread(span) && prev != null) {
            // on the tracked thread with a parent: open the parent sections first
            traceBegin(prev)
            beginSectionTrimmed(span)
            return
        }
        // The coroutine-level section comes first so that it encloses the span's own section,
        // which opens next.
        Trace.beginSection(span.coroutineSectionName)
        beginSectionTrimmed(span)
    }

    /**
     * Closes what traceBegin opened for the same span. It must run on the thread that ran
     * traceBegin, because isOffThread is evaluated again here and Trace.endSection always closes
     * the innermost open section of the calling thread.
     */
    @JvmStatic
    fun traceEnd(span: ScanPhase) {
        val prev = span.prev
        if (!isOffThread(span) && prev != null) {
            // The span's own section is the innermost, so it closes before the walk moves up to
            // the parent.
            Trace.endSection()
            traceEnd(prev)
            return
        }
        // These two closes match the coroutine section and the span section opened by the
        // non-recursive path of traceBegin.
        Trace.endSection()
        Trace.endSection()
    }

    /**
     * Compares by identity with the thread stored in the span, so a span counts as on its thread
     * only when called from exactly that thread.
     */
    @JvmStatic
    fun isOffThread(span: ScanPhase): Boolean {
        return span.trackedCoroutineThread != Thread.currentThread()
    }

    /**
     * Opens one section named after the span, cut to its first 127 characters. A 200-character
     * name yields its first 127; a name of exactly 127 passes unchanged.
     */
    @JvmStatic
    fun beginSectionTrimmed(span: ScanPhase) {
        val name = span.sectionName
        val activeSpan: AtomicReference<*> = TraceState.activeSpan
        // section names longer than 127 characters are rejected by Trace
        Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
    }

    /**
     * Shows a modal bottom sheet whose content, built by PlaylistScreenContent, receives every
     * parameter plus a focus handle and an input state. SaveToPlaylistDialog uses it for a new
     * playlist's name: label is the typed text, onClick sets it, onBackdrop dismisses, onClose
     * submits, and expanded is true when the trimmed text is not blank.
     */
    @JvmStatic
    fun PlaylistActionButton(
        label: String,
        onClick: (String) -> Unit,
        onBackdrop: () -> Unit,
        onClose: () -> Unit,
        expanded: Boolean,
        composer: ComposerImpl,
        changed: Int
    ) {
        // The key identifies this call's group in the slot table; every path through the body
        // reaches the endRestartGroup below.
        composer.startRestartGroup(921668951)
        // Each compared parameter sets the low value of its three-bit group when unchanged and the
        // next value when changed: label 2 or 4, onClose 1024 or 2048, expanded 8192 or 16384.
        // onClick and onBackdrop are not compared, so their groups hold only what the caller put
        // in changed; SaveToPlaylistDialog passes 432, which marks both as static.
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or
            (if (composer.changedInstance(onClose)) 2048 else 1024) or
            (if (composer.changedBoolean(expanded)) 16384 else 8192)
        // The mask keeps bit 0 and the low bit of all five groups, and it equals 9362 only when
        // every group reads same or static. Example: a caller's 432 with label, onClose and
        // expanded unchanged gives dirty 0x25B2, masked 0x2492 = 9362, so the body may be skipped
        // unless bit 0 forces it.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val sheetState = BottomSheets.rememberSheetState(composer, 6, 2)
            val focusHandle = ContextHelper.rememberFocusHandle(composer)
            val inputState = ContextHelper.rememberInputState(composer)
            // onBackdrop goes into the sheet's first argument, the slot that the other sheets in
            // this object fill with their dismiss action.
            BottomSheets.modalBottomSheet(
                onBackdrop, null, sheetState, 0.0f, false, CornerShapes.roundedPercent(12), colors.sheetBackground,
                0L, 0L, null, null, null,
                ComposableLambdas.rememberComposableLambda(
                    256751545,
                    PlaylistScreenContent(focusHandle, colors, inputState, label, onClick, onBackdrop, onClose, expanded),
                    composer
                ),
                composer, 6, 8090
            )
        } else {
            // When skipped, the composer keeps the output of the last run of this group.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the update block re-runs this function with the original arguments and the
        // original changed, not the computed dirty word.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SheetRestartLambda(label, onClick, onBackdrop, onClose, expanded, changed, 3.toByte())
        }
    }

    /**
     * Draws a centred column holding a rounded 56-size tile with an icon, a title line and a hint
     * line, all coloured from the shared colors. Having no parameters, it reads only changed: a
     * nonzero value makes it run, and zero lets the composer skip when it may.
     */
    @JvmStatic
    fun EmptyPlaylistsPlaceholder(changed: Int, composer: ComposerImpl) {
        composer.startRestartGroup(-1354829784)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val modifierRoot = EmptyModifier.INSTANCE
            val modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 20.0f, 32.0f)
            // Children are spaced 8 apart and centred horizontally; the measure policy is built
            // before the node opens so that it can be set on the node below.
            val measurePolicy = ColumnLayout.columnMeasurePolicy(
                SpacedArrangement(8.0f, true, AlignmentLambda(19.toByte())),
                SharedConstants.CenterHorizontally,
                composer,
                54
            )
            // The key hash, local map and materialized modifier are read before the node opens,
            // and the setters below then write them into it.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            // inserting is true on the first composition of this slot, and a new layout node is
            // created. On later passes the existing node is reused and only its properties are
            // applied again.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LayoutNodeConstructor)
            } else {
                composer.useNode()
            }
            // Properties are applied in a fixed order: measure policy, composition locals, key
            // hash, the reuse step, then the modifier.
            NodeUpdater.set(composer, measurePolicy, UiConstants.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiConstants.SetCompositionLocalMap)
            NodeUpdater.set(composer, keyHash, UiConstants.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, UiConstants.ApplyReuse)
            NodeUpdater.set(composer, materialized, UiConstants.SetModifier)
            // The icon tile: a 56-size surface with corners rounded by 16, whose content is drawn
            // by IconContentLambda with the shared colors.
            val shape = CornerShapes.rounded(16.0f)
            BoxSurfaces.surface(
                SizeModifiers.size(modifierRoot, 56.0f), shape, 0.0f, null, null, false,
                ComposableLambdas.rememberComposableLambda(26331161, IconContentLambda(colors, 5.toByte()), composer),
                composer, 1572870, 60
            )
            // Both texts take their style from the same composition local, the title style for the
            // heading and the body style for the hint; the heading also gets a semi-bold weight.
            val typographyLocal = ThemeColors.LocalColors
            val titleStyle = (composer.consume(typographyLocal) as SessionState).titleStyle
            Texts.text(
                "Плейлистов пока нет",
                null, colors.text, 0L, FontWeights.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 1572870, 0, 131002
            )
            val bodyStyle = (composer.consume(typographyLocal) as SessionState).bodyStyle
            Texts.text(
                "Создайте плейлист, и он появится здесь.",
                null, colors.subtext, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                composer, 6, 0, 131066
            )
            // Closes the layout node opened by startReusableNode; true marks the group as a node.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PlaceholderRestartLambda(changed, 4.toByte())
        }
    }

    /**
     * Shows an animated check indicator while isSelecting, and otherwise a 36-size rounded icon
     * button that calls onToggle. The two branches use replace groups with different keys, so
     * switching branch discards the other branch's slots instead of reusing them.
     */
    @JvmStatic
    fun PlaylistActionIndicator(
        changed: Int,
        composer: ComposerImpl,
        onToggle: () -> Unit,
        isSelecting: Boolean,
        isChecked: Boolean
    ) {
        composer.startRestartGroup(-1992028191)
        // The groups are isSelecting 2/4, isChecked 16/32 and onToggle 128/256. The 0x93 mask
        // below keeps bit 0 and the low bit of these three groups and compares the result with
        // 146.
        val dirty = changed or (if (composer.changedBoolean(isSelecting)) 4 else 2) or
            (if (composer.changedBoolean(isChecked)) 32 else 16) or
            (if (composer.changedInstance(onToggle)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            if (isSelecting) {
                composer.startReplaceGroup(-948471756)
                // Remembered once, without a key: the transition spec captures no parameter, so
                // one instance serves every recomposition.
                var transition = composer.rememberedValue()
                if (transition === ComposerSentinels.Empty) {
                    transition = TransitionLambda2(24.toByte())
                    composer.updateRememberedValue(transition)
                }
                // Switches content on isChecked. The shift moves isChecked's group from bits 4–6
                // down to bits 1–3, the slot of animatedContent's first argument; e.g. a changed
                // isChecked contributes 32, and 32 >> 3 = 4 marks it changed there.
                GestureFunctions.animatedContent(
                    isChecked, null, transition as Function1<*, *>, null, "playlist-action-indicator", null,
                    ComposableLambdas.rememberComposableLambda(
                        -1595612225,
                        IndicatorContentLambda(colors, onToggle, 2.toByte()),
                        composer
                    ),
                    composer, dirty shr 3 and 0xe or 0x186180
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-946365988)
                val shape = CornerShapes.rounded(10.0f)
                val containerColor = colors.surface
                // onToggle is iconButton's first argument, so its group moves from bits 7–9 to
                // bits 1–3: 256 >> 6 = 4 when changed, 128 >> 6 = 2 when unchanged.
                MaterialSurfaces.iconButton(
                    onToggle, SizeModifiers.size(EmptyModifier.INSTANCE, 36.0f), false, shape, containerColor,
                    0L, 0.0f, 0.0f, null, null,
                    ComposableLambdas.rememberComposableLambda(1640220688, IconContentLambda(colors, 8.toByte()), composer),
                    composer, dirty shr 6 and 0xe or 0x30, 996
                )
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenLambda(isSelecting, isChecked, onToggle, changed, 0.toByte())
        }
    }

    /**
     * Fades and slides message in while it is non-null and fades it out when it turns null, within
     * the given modifier. The enter transition fades over 150 ms and slides vertically over 200 ms
     * from a remembered offset function; the exit fades over 250 ms.
     */
    @JvmStatic
    fun PlaylistRow(changed: Int, composer: ComposerImpl, modifier: vi4, message: String?) {
        composer.startRestartGroup(1131386641)
        val dirty = (if (composer.changed(message)) 4 else 2) or changed or
            (if (composer.changed(modifier)) 32 else 16)
        // 0x13 keeps bit 0 plus the low bits of message and modifier; 18 means both are unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val visible = message != null
            val fadeIn = Transitions.fadeIn(CommonFunctions.tween(150, 0, null, 6), 2)
            val slideSpec = CommonFunctions.tween(200, 0, null, 6)
            var initialOffset = composer.rememberedValue()
            if (initialOffset === ComposerSentinels.Empty) {
                initialOffset = TransitionLambda2(21.toByte())
                composer.updateRememberedValue(initialOffset)
            }
            // dirty and 0x70 passes modifier's group through unshifted, because modifier is also
            // animatedVisibility's second argument. visible is derived from message, so its flags
            // come only from the constant bits.
            CalendarUtil.animatedVisibility(
                visible,
                modifier,
                fadeIn.plus(Transitions.slideInVertically(slideSpec, initialOffset as Function1<*, *>)),
                Transitions.fadeOut(CommonFunctions.tween(250, 0, null, 6), 2),
                null,
                ComposableLambdas.rememberComposableLambda(-2096120007, MessageContentLambda(colors, message, 1.toByte()), composer),
                composer, dirty and 0x70 or 0x30c00, 16
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PickerPanelContent(message, modifier, changed, 4.toByte())
        }
    }

    /**
     * One playlist row. Its background and border animate between selected and unselected colours
     * over 250 ms, and a click calls onSelectionChange through a remembered lambda built from the
     * playlist and the current isSelected. isMultiSelect reaches only the row content.
     */
    @JvmStatic
    fun PlaylistItem(
        playlist: PlaylistEntry,
        isMultiSelect: Boolean,
        isSelected: Boolean,
        onSelectionChange: Function2<*, *, *>,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(-1134091184)
        val dirty = changed or (if (composer.changed(playlist)) 4 else 2) or
            (if (composer.changedBoolean(isMultiSelect)) 32 else 16) or
            (if (composer.changedBoolean(isSelected)) 256 else 128) or
            (if (composer.changedInstance(onSelectionChange)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            // The target depends on isSelected: h81.b with 0.08 and the accent when selected,
            // h81.f otherwise.
            val containerColor = ColorAnimations.animateColorAsState(
                if (isSelected) h81.b(0.08f, colors.accent) else h81.f,
                CommonFunctions.tween(250, 0, null, 6),
                "playlist-item-bg",
                composer, 432, 8
            )
            // As the border target, selected rows use the accent at 0.28 and other rows the
            // outline at 0.12.
            val borderBase: Long
            val borderAlpha: Float
            if (isSelected) {
                borderBase = colors.accent
                borderAlpha = 0.28f
            } else {
                borderBase = colors.outline
                borderAlpha = 0.12f
            }
            val borderColor = ColorAnimations.animateColorAsState(
                h81.b(borderAlpha, borderBase),
                CommonFunctions.tween(250, 0, null, 6),
                "playlist-item-border",
                composer, 432, 8
            )
            val modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
            // The click lambda is rebuilt when onSelectionChange, playlist or isSelected read
            // changed (2048, 4 and 256 in their groups). Example: a tap flips isSelected, its
            // group becomes 256, and the new lambda captures the new value; without the rebuild
            // the lambda would still hold the old one. isMultiSelect is not captured, so it is not
            // part of the test.
            val invalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var clickAction = composer.rememberedValue()
            if (invalid || clickAction === ComposerSentinels.Empty) {
                clickAction = ItemClickLambda(onSelectionChange, playlist, isSelected, 0.toByte())
                composer.updateRememberedValue(clickAction)
            }
            // Reading the animated states' values here ties the surface to every animation frame,
            // so this function recomposes while the colours move.
            MaterialSurfaces.surface(
                Clickables.clickable(modifier, false, null, null, clickAction as () -> Unit, 15),
                CornerShapes.rounded(14.0f),
                (containerColor.value as h81).a,
                0L, 0.0f, 0.0f,
                GestureFunctions.borderStroke(1.0f, (borderColor.value as h81).a),
                ComposableLambdas.rememberComposableLambda(
                    -143197013,
                    ItemRowLambda(isMultiSelect, isSelected, onSelectionChange, playlist, colors),
                    composer
                ),
                composer, 12582912, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PlaylistItemLambda(playlist, isMultiSelect, isSelected, onSelectionChange, changed, 2.toByte())
        }
    }

    /**
     * Save-to-playlist sheet for one track. Trailing parameters may be omitted: defaults bits 0x10
     * to 0x400 stand for initialSelectedIds through onCreatePlaylist and are marked static in the
     * dirty word. They get their values only when the body runs: an empty set, a fixed subtitle
     * string, or null. Example: defaults 0xA0 drops the subtitle and the confirm test tag, adding
     * 0x30000 and 0xC00000 to dirty.
     */
    @JvmStatic
    fun SaveToPlaylistDialog(
        dialogTitle: String?,
        trackName: String,
        playlists: List<PlaylistEntry>,
        onDismiss: () -> Unit,
        initialSelectedIds: Set<String>?,
        dialogSubtitle: String?,
        confirmButtonLabel: String?,
        confirmButtonTestTag: String?,
        createPlaylistTestTag: String?,
        onConfirm: Function2<*, *, *>?,
        onCreatePlaylist: Function1<*, *>?,
        onCreatePlaylistSubmit: Function1<*, *>?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1353393850)
        // each parameter owns a bit group in dirty; a set "defaults" bit means the caller omitted it
        var dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(dialogTitle)) 4 else 2) else changed) or
            (if (composer.changed(trackName)) 32 else 16) or
            (if (composer.changed(playlists)) 256 else 128)
        val selectedIdsDefault = defaults and 0x10
        var selectedIds: Set<String>? = initialSelectedIds
        dirty = if (selectedIdsDefault != 0) {
            dirty or 0x6000
        } else {
            dirty or (if (composer.changed(initialSelectedIds)) 16384 else 8192)
        }
        val subtitleDefault = defaults and 0x20
        var subtitle = dialogSubtitle
        if (subtitleDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(dialogSubtitle)) 131072 else 65536)
        }
        val labelDefault = defaults and 0x40
        dirty = if (labelDefault != 0) {
            dirty or 0x180000
        } else {
            dirty or (if (composer.changed(confirmButtonLabel)) 1048576 else 524288)
        }
        val testTagDefault = defaults and 0x80
        var testTag = confirmButtonTestTag
        dirty = if (testTagDefault != 0) {
            dirty or 0xc00000
        } else {
            dirty or (if (composer.changed(confirmButtonTestTag)) 8388608 else 4194304)
        }
        val createTagDefault = defaults and 0x100
        var createTag = createPlaylistTestTag
        dirty = if (createTagDefault != 0) {
            dirty or 0x6000000
        } else {
            dirty or (if (composer.changed(createPlaylistTestTag)) 67108864 else 33554432)
        }
        val confirmDefault = defaults and 0x200
        dirty = if (confirmDefault != 0) {
            dirty or 0x30000000
        } else {
            dirty or (if (composer.changedInstance(onConfirm)) 536870912 else 268435456)
        }
        val createDefault = defaults and 0x400
        // Ten parameters fill dirty's groups up to bit 30, so the last two go into a second word:
        // onCreatePlaylist in bits 1–3 (6 when omitted) and onCreatePlaylistSubmit in bits 4–6.
        val dirtyLambdas = (if (createDefault != 0) 6 else if (composer.changedInstance(onCreatePlaylist)) 4 else 2) or
            (if (composer.changedInstance(onCreatePlaylistSubmit)) 32 else 16)
        val label: String?
        val confirm: Function2<*, *, *>?
        val create: Function1<*, *>?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyLambdas and 0x13) != 18)) {
            // Defaults are applied only here. The skip branch below keeps the raw parameters, and
            // the restart lambda passes defaults again so they are applied anew.
            if (selectedIdsDefault != 0) {
                selectedIds = emptySet()
            }
            if (subtitleDefault != 0) {
                subtitle = "Выберите, куда сохранить этот трек"
            }
            label = if (labelDefault != 0) null else confirmButtonLabel
            if (testTagDefault != 0) {
                testTag = null
            }
            if (createTagDefault != 0) {
                createTag = null
            }
            val confirmAction = if (confirmDefault != 0) null else onConfirm
            val createAction = if (createDefault != 0) null else onCreatePlaylist
            val empty = ComposerSentinels.Empty
            // Four remembered states are read in a fixed order: selection, creating flag, typed
            // name and error. Remembered slots are matched by position, so adding or moving one of
            // these reads would hand values to the wrong state. The selection starts from
            // selectedIds only on first composition.
            var selectionState = composer.rememberedValue()
            if (selectionState === empty) {
                selectionState = SnapshotStates.mutableStateOf(selectedIds)
                composer.updateRememberedValue(selectionState)
            }
            val selection = selectionState as wm4<*>
            var creatingValue = composer.rememberedValue()
            if (creatingValue === empty) {
                creatingValue = SnapshotStates.mutableStateOf(false)
                composer.updateRememberedValue(creatingValue)
            }
            val creatingState = creatingValue as wm4<*>
            var nameValue = composer.rememberedValue()
            if (nameValue === empty) {
                nameValue = SnapshotStates.mutableStateOf("")
                composer.updateRememberedValue(nameValue)
            }
            val nameState = nameValue as MutableState<*>
            var errorValue = composer.rememberedValue()
            if (errorValue === empty) {
                errorValue = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(errorValue)
            }
            val errorState = errorValue as wm4<*>
            // The content is told to act as multi-select only when an onConfirm action remains
            // after defaults are applied.
            val multiSelect = confirmAction != null
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val sheetState = BottomSheets.rememberSheetState(composer, 6, 2)
            // 16384 means initialSelectedIds' group reads changed, and the effect lambda is then
            // rebuilt to capture the new set. It is launched keyed on selectedIds, so a new set
            // also restarts it; an omitted set stays equal between passes.
            val idsChanged = (dirty and 0xe000) == 16384
            var syncEffect = composer.rememberedValue()
            if (idsChanged || syncEffect === empty) {
                syncEffect = SuspendLambdaTask(selectedIds, selection, null, 21.toByte())
                composer.updateRememberedValue(syncEffect)
            }
            EffectLaunchers.launchedEffect(composer, selectedIds, syncEffect as Function2<*, *, *>)
            // The error effect is remembered once but keyed on the current error text, so each new
            // message, and a return to null, restarts it.
            val error = errorState.value as String?
            var resetEffect = composer.rememberedValue()
            if (resetEffect === empty) {
                resetEffect = ErrorResetEffect(errorState, null, 6.toByte())
                composer.updateRememberedValue(resetEffect)
            }
            EffectLaunchers.launchedEffect(composer, error, resetEffect as Function2<*, *, *>)
            // ContentLambda8 builds the whole sheet body from these values and the four states;
            // this function only wires them together.
            BottomSheets.modalBottomSheet(
                onDismiss, null, sheetState, 0.0f, false, CornerShapes.roundedPercent(12), colors.sheetBackground,
                colors.text, 0L, null, null, null,
                ComposableLambdas.rememberComposableLambda(
                    1185788952,
                    ContentLambda8(
                        playlists, multiSelect, confirmAction, createAction, colors, dialogTitle, onDismiss, testTag,
                        createTag, trackName, label, subtitle, selection, errorState, onCreatePlaylistSubmit, creatingState
                    ),
                    composer
                ),
                composer, 6, 7962
            )
            // Kept for the restart lambda, so that a later restart receives the effective actions,
            // which are null when defaulted.
            confirm = confirmAction
            create = createAction
            // The naming sheet exists only while the creating flag is true and a submit handler
            // was passed. Each branch has its own replace-group key, so closing the sheet drops
            // its remembered lambdas and opening it again builds fresh ones.
            if ((creatingState.value as Boolean) && onCreatePlaylistSubmit != null) {
                composer.startReplaceGroup(2107460440)
                val name = nameState.value as String
                // The name setter and the dismiss lambda capture only remembered states, so each
                // is created once per open sheet. The submit lambda also captures
                // onCreatePlaylistSubmit and is rebuilt when that group reads 32, i.e. changed.
                var onNameChange = composer.rememberedValue()
                if (onNameChange === empty) {
                    onNameChange = SetStateLambda(nameState, 11.toByte())
                    composer.updateRememberedValue(onNameChange)
                }
                var onCreateDismiss = composer.rememberedValue()
                if (onCreateDismiss === empty) {
                    onCreateDismiss = StateFlagSetter(creatingState, 27.toByte())
                    composer.updateRememberedValue(onCreateDismiss)
                }
                val submitChanged = (dirtyLambdas and 0x70) == 32
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit === empty) {
                    onSubmit = CreateSubmitLambda(onCreatePlaylistSubmit, nameState, creatingState, 0.toByte())
                    composer.updateRememberedValue(onSubmit)
                }
                // expanded is true when the typed name still has content after trimming: "  "
                // gives false, " Rock " gives true. changed 432 marks the setter and dismiss
                // arguments as static, which holds because both are remembered above.
                PlaylistActionButton(
                    name,
                    onNameChange as (String) -> Unit,
                    onCreateDismiss as () -> Unit,
                    onSubmit as () -> Unit,
                    !(nameState.value as String).trim().isBlank(),
                    composer,
                    432
                )
                composer.endGroup(false)
            } else {
                // An empty replace group keeps the slot structure at this position when no naming
                // sheet is shown.
                composer.startReplaceGroup(2107875592)
                composer.endGroup(false)
            }
        } else {
            // When skipped, label and both actions carry the raw parameters into the restart
            // lambda, since defaults were not applied in this pass.
            composer.skipToGroupEnd()
            label = confirmButtonLabel
            confirm = onConfirm
            create = onCreatePlaylist
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SaveSheetRestartLambda(
                dialogTitle, trackName, playlists, onDismiss, selectedIds, subtitle, label, testTag, createTag,
                confirm, create, onCreatePlaylistSubmit, changed, defaults
            )
        }
    }

    /**
     * Sheet for choosing the playlist a track goes into. It keeps pending, confirming, name and
     * error states, shows the caller's errorMessage before its own error, and routes dismissal
     * through a lambda that also captures isSaving.
     */
    @JvmStatic
    fun PlaylistPickerSheet(
        headerTitle: String?,
        headerSubtitle: String?,
        headerDetail: String?,
        trackId: String,
        playlists: List<PlaylistEntry>,
        isSaving: Boolean,
        errorMessage: String?,
        onDismiss: () -> Unit,
        onPlaylistSelected: Function2<*, *, *>,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(1294557556)
        // The parameters use groups 1 to 9, from headerTitle (16/32) up to onPlaylistSelected
        // (268435456/536870912); group 0 comes only from changed.
        val dirty = changed or (if (composer.changed(headerTitle)) 32 else 16) or
            (if (composer.changed(headerSubtitle)) 256 else 128) or
            (if (composer.changed(headerDetail)) 2048 else 1024) or
            (if (composer.changed(trackId)) 16384 else 8192) or
            (if (composer.changed(playlists)) 131072 else 65536) or
            (if (composer.changedBoolean(isSaving)) 1048576 else 524288) or
            (if (composer.changed(errorMessage)) 8388608 else 4194304) or
            (if (composer.changedInstance(onDismiss)) 67108864 else 33554432) or
            (if (composer.changedInstance(onPlaylistSelected)) 536870912 else 268435456)
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val sheetState = BottomSheets.rememberSheetState(composer, 6, 2)
            val empty = ComposerSentinels.Empty
            var pendingValue = composer.rememberedValue()
            if (pendingValue === empty) {
                pendingValue = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(pendingValue)
            }
            val pendingState = pendingValue as MutableState<*>
            var confirmingValue = composer.rememberedValue()
            if (confirmingValue === empty) {
                confirmingValue = SnapshotStates.mutableStateOf(false)
                composer.updateRememberedValue(confirmingValue)
            }
            val confirmingState = confirmingValue as MutableState<*>
            var nameValue = composer.rememberedValue()
            if (nameValue === empty) {
                nameValue = SnapshotStates.mutableStateOf("")
                composer.updateRememberedValue(nameValue)
            }
            val nameState = nameValue as MutableState<*>
            var errorValue = composer.rememberedValue()
            if (errorValue === empty) {
                errorValue = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(errorValue)
            }
            val errorState = errorValue as MutableState<*>
            // The caller's errorMessage wins, and the local error shows only while errorMessage is
            // null. Example: errorMessage "A" with local "B" shows "A"; null with local "B" shows
            // "B".
            val shownError = if (errorMessage == null) errorState.value as String? else errorMessage
            val pending = pendingState.value as String?
            val confirming = confirmingState.value as Boolean
            var errorEffect = composer.rememberedValue()
            if (errorEffect === empty) {
                errorEffect = PageLoadContinuation(errorState, null, 4.toByte())
                composer.updateRememberedValue(errorEffect)
            }
            // Remembered once, restarted whenever pending or confirming changes, and handed the
            // error state.
            EffectLaunchers.launchedEffectWithKeys(pending, confirming, errorEffect as Function2<*, *, *>, composer)
            // The dismiss lambda captures isSaving and onDismiss, so it is rebuilt when either
            // group reads changed: 1048576 for isSaving, 67108864 for onDismiss.
            val invalid = ((dirty and 0x380000) == 1048576) or ((dirty and 0xe000000) == 67108864)
            var dismissAction = composer.rememberedValue()
            if (invalid || dismissAction === empty) {
                dismissAction = UpdateBannerAction(isSaving, onDismiss, 2.toByte())
                composer.updateRememberedValue(dismissAction)
            }
            // This sheet takes the rebuilt dismiss lambda, not onDismiss, as its first argument;
            // onDismiss itself goes to the content.
            BottomSheets.modalBottomSheet(
                dismissAction as () -> Unit, null, sheetState, 0.0f, false, CornerShapes.roundedPercent(12),
                colors.sheetBackground, colors.text, 0L, null, null, null,
                ComposableLambdas.rememberComposableLambda(
                    125733842,
                    WidgetContentLambda(
                        playlists, isSaving, shownError, colors, onDismiss, headerSubtitle, headerDetail, trackId,
                        headerTitle, confirmingState, pendingState, nameState, errorState, onPlaylistSelected
                    ),
                    composer
                ),
                composer, 0, 7962
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenContentLambda(
                headerTitle, headerSubtitle, headerDetail, trackId, playlists, isSaving, errorMessage, onDismiss,
                onPlaylistSelected, changed
            )
        }
    }

    /**
     * Rounded full-width card, clickable only when enabled. It uses the same selected and
     * unselected colours as PlaylistItem, but applies them at once instead of animating. onClick
     * is not compared, so its group in dirty is whatever the caller passed in changed.
     */
    @JvmStatic
    fun SelectableCard(changed: Int, composer: ComposerImpl, onClick: () -> Unit, isSelected: Boolean, enabled: Boolean) {
        composer.startRestartGroup(-981665699)
        val dirty = (if (composer.changedBoolean(isSelected)) 4 else 2) or changed or
            (if (composer.changedBoolean(enabled)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val modifier = Clickables.clickable(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), enabled, null, null, onClick, 14
            )
            val shape = CornerShapes.rounded(14.0f)
            val containerColor = if (isSelected) h81.b(0.08f, colors.accent) else h81.f
            val borderBase: Long
            val borderAlpha: Float
            if (isSelected) {
                borderBase = colors.accent
                borderAlpha = 0.28f
            } else {
                borderBase = colors.outline
                borderAlpha = 0.12f
            }
            MaterialSurfaces.surface(
                modifier, shape, containerColor, 0L, 0.0f, 0.0f,
                GestureFunctions.borderStroke(1.0f, h81.b(borderAlpha, borderBase)),
                ComposableLambdas.rememberComposableLambda(340548536, SelectableCardContent(colors, isSelected, enabled), composer),
                composer, 12582912, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenLambda(isSelected, enabled, onClick, changed, 1.toByte())
        }
    }

    /**
     * Like SelectableCard, but it draws a playlist and compares all four parameters; the 0x493
     * mask against 1170 covers bit 0 and their four low bits.
     */
    @JvmStatic
    fun SelectableItem(
        playlist: PlaylistEntry,
        isSelected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(-2060038362)
        val dirty = changed or (if (composer.changed(playlist)) 4 else 2) or
            (if (composer.changedBoolean(isSelected)) 32 else 16) or
            (if (composer.changedBoolean(enabled)) 256 else 128) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors = composer.consume(AppColorLocals.LocalColors) as s81
            val modifier = Clickables.clickable(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), enabled, null, null, onClick, 14
            )
            val shape = CornerShapes.rounded(14.0f)
            val containerColor = if (isSelected) h81.b(0.08f, colors.accent) else h81.f
            val borderBase: Long
            val borderAlpha: Float
            if (isSelected) {
                borderBase = colors.accent
                borderAlpha = 0.28f
            } else {
                borderBase = colors.outline
                borderAlpha = 0.12f
            }
            MaterialSurfaces.surface(
                modifier, shape, containerColor, 0L, 0.0f, 0.0f,
                GestureFunctions.borderStroke(1.0f, h81.b(borderAlpha, borderBase)),
                ComposableLambdas.rememberComposableLambda(
                    -1986231807,
                    PlaylistItemLambda(isSelected, enabled, playlist, colors),
                    composer
                ),
                composer, 12582912, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PlaylistItemLambda(playlist, isSelected, enabled, onClick, changed, 4.toByte())
        }
    }

    /**
     * Suspends the producer coroutine until its channel closes or the coroutine is cancelled, then
     * runs block in every case, cancellation included. The check rejects calls from any coroutine
     * other than the producer itself, comparing its Job by identity with scope.
     */
    @JvmStatic
    suspend fun awaitProducerClose(scope: ProducerScope, block: () -> Unit) {
        check(coroutineContext[SharedConstants.JobKey] === scope) {
            "awaitClose() can only be invoked from the producer context"
        }
        try {
            // The continuation is made cancellable before the close handler is registered.
            // getResult returns the suspend marker unless the handler has already resumed it, in
            // which case the function continues without suspending.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                cancellable.initCancellability()
                (scope as ProducerCoroutine).invokeOnClose(CloseResumeHandler(cancellable, 0.toByte()))
                cancellable.getResult()
            }
        } finally {
            block()
        }
    }

    /**
     * Waits for an event in which every change is a press, consumed or not; events containing any
     * move or release are dropped. An event with an empty change list also passes, since all is
     * true on an empty list.
     */
    @JvmStatic
    suspend fun awaitDown(scope: PointerScope): PointerEvent {
        var event: PointerEvent
        do {
            event = scope.awaitPointerEvent(PointerPass.Main)
        } while (!event.changes.all { NodeUpdater.changedToDownIgnoreConsumed(it) })
        return event
    }

    /**
     * The step of Compose's selection gestures that SuspendStateMachine2 resumes; its body is not in
     * the first commit (worked out from that continuation alone): resumed, it hands back the value
     * it was resumed with.
     */
    @JvmStatic
    fun trackTapOrDrag(scope: PointerScope?, tracker: TapTracker?, change: PointerChange?, flags: Int, continuation: SuspendStateMachine2): Any? =
        continuation.result

    /**
     * Copies the stream into file, replacing its contents, in 1024-byte reads until read returns
     * -1. StrictMode allows disk writes only for this call, and the previous policy is restored in
     * finally. On any IOException, including failure to open the file, it logs and returns false,
     * which can leave a partly written file. The stream is not closed here.
     */
    @JvmStatic
    fun copyToFile(file: File, stream: InputStream): Boolean {
        val policy = StrictMode.allowThreadDiskWrites()
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            return true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            try {
                // Errors on close are ignored, so a true result covers only the writes that
                // completed.
                output?.close()
            } catch (_: IOException) {
            }
            StrictMode.setThreadPolicy(policy)
        }
    }

    /**
     * Returns the index of columnName, or throws an exception listing every column the statement
     * has. Example: asking for "id" on a statement with columns name and size throws with
     * "Available columns: [name, size]".
     */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, columnName: String): Int {
        val index = StatementColumns.columnIndexOf(statement, columnName)
        if (index >= 0) return index

        val columnCount = statement.getColumnCount()
        val availableColumns = ArrayList<String>(columnCount)
        for (i in 0 until columnCount) {
            availableColumns.add(statement.getColumnName(i))
        }
        throw IllegalArgumentException(
            "Column '" + columnName + "' does not exist. Available columns: [" + availableColumns.joinToString() + "]"
        )
    }

    /**
     * Finds a fresh file in the cache directory, named ".font" plus the process id, the thread id
     * and a counter, trying counters 0 to 99. createNewFile returns false when the name already
     * exists, and an IOException just moves on to the next counter. Returns null when there is no
     * cache directory or all 100 names fail; nothing here deletes the file.
     */
    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (_: IOException) {
            }
        }
        return null
    }

    /**
     * Builds the auto-mirrored rounded view-list icon once and caches it in viewListIcon. The
     * 24×24 path draws a left column of three 4×4 rounded squares at rows y 10–14, 15–19 and 5–9,
     * and a right column of three rounded bars from x 8 to 21 on the same rows.
     */
    @JvmStatic
    fun getViewListIcon(): ImageVector {
        val cached = viewListIcon
        if (cached != null) return cached
        val builder = VectorBuilder("AutoMirrored.Rounded.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val defaultFillType = VectorDefaults.DefaultFillType
        val fill = SolidFill(AppColors.Unspecified)
        val path = PathBuilder()
        path.moveTo(4.0f, 14.0f)
        path.horizontalLineToRelative(2.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(-2.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(4.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(2.0f)
        path.curveTo(3.0f, 13.55f, 3.45f, 14.0f, 4.0f, 14.0f)
        // Ends the first square and starts the next shape at (4, 19).
        PathShortcuts.closeMoveLine(path, 4.0f, 19.0f, 2.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(-2.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(4.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(2.0f)
        path.curveTo(3.0f, 18.55f, 3.45f, 19.0f, 4.0f, 19.0f)
        PathShortcuts.closeMoveLine(path, 4.0f, 9.0f, 2.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineTo(6.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(4.0f)
        path.curveTo(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f)
        path.verticalLineToRelative(2.0f)
        path.curveTo(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f)
        PathShortcuts.closeMoveLine(path, 9.0f, 14.0f, 11.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(-2.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(9.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(2.0f)
        path.curveTo(8.0f, 13.55f, 8.45f, 14.0f, 9.0f, 14.0f)
        PathShortcuts.closeMoveLine(path, 9.0f, 19.0f, 11.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(-2.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(9.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(2.0f)
        path.curveTo(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f)
        path.close()
        path.moveTo(8.0f, 6.0f)
        path.verticalLineToRelative(2.0f)
        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        path.horizontalLineToRelative(11.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineTo(6.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(9.0f)
        path.curveTo(8.45f, 5.0f, 8.0f, 5.45f, 8.0f, 6.0f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
        val icon = builder.build()
        viewListIcon = icon
        return icon
    }

    /**
     * Maps the whole file behind uri into memory read-only. The descriptor and stream are closed
     * by use on return; a mapping stays valid after its channel closes, so the buffer outlives
     * both. Returns null when the resolver yields no descriptor or when any IOException occurs, a
     * missing file included.
     */
    @JvmStatic
    fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
        try {
            context.contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                    val channel = inputStream.channel
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                }
            }
            return null
        } catch (_: IOException) {
            return null
        }
    }

    /**
     * Handles a mouse press for text-field selection. With shift held, it extends the current
     * selection to the press position and follows the drag. Otherwise the click count picks the
     * unit (1 none, 2 word, any other count paragraph), and the drag starts a new selection. Every
     * started path ends with observer.onDragDone in finally, even when the drag throws or is
     * cancelled.
     */
    @JvmStatic
    suspend fun mouseSelectionDrag(
        scope: PointerScope,
        observer: MouseSelectionObserver,
        clickCounter: ClickCounter,
        downEvent: PointerEvent
    ) {
        val noAdjustment = UiConstants.AdjustNone
        val downChange = downEvent.changes[0]
        // bit 1 of the meta state is the shift key: extend the current selection
        if ((downEvent.metaState and 1) != 0) {
            val position = downChange.position
            val manager = observer.manager as TextFieldSelectionManager
            val started: Boolean
            // Extending needs a laid-out, enabled field, but unlike a plain click it does not
            // require non-empty text.
            if (manager.state?.layoutResult() != null && manager.isEnabled()) {
                // Resets the remembered raw drag offset before the new gesture begins.
                manager.previousRawDragOffset = -1
                val toolbar = manager.textToolbar
                if (toolbar != null) {
                    SelectionToolbar.hide(toolbar)
                }
                observer.updateSelection(manager.value(), position, false, UiConstants.AdjustNone)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            try {
                // Only this branch consumes the press itself before dragging.
                downChange.consume()
                // drag returns true when the pointer was released normally; the release changes
                // are then consumed, so later handlers see them as consumed.
                val finished = GestureFunctions.drag(scope, downChange.id, ShiftDragLambda(observer, 27.toByte()))
                if (finished) {
                    val changes = scope.node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (NodeUpdater.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                observer.onDragDone()
            }
        } else {
            val clickCount = clickCounter.clickCount
            // Example: clickCount 1 gives AdjustNone, 2 gives AdjustWord, and 3 or 0 gives
            // AdjustParagraph.
            val adjustment = if (clickCount != 1) {
                if (clickCount != 2) UiConstants.AdjustParagraph else UiConstants.AdjustWord
            } else {
                noAdjustment
            }
            val position = downChange.position
            val manager = observer.manager as TextFieldSelectionManager
            val started: Boolean
            if (manager.isEnabled() && manager.value().annotatedString.text.length != 0 &&
                manager.state?.layoutResult() != null
            ) {
                val toolbar = manager.textToolbar
                if (toolbar != null) {
                    SelectionToolbar.hide(toolbar)
                }
                manager.dragBeginPosition = position
                manager.previousRawDragOffset = -1
                manager.enterSelectionMode(true)
                // The selection starts at the press position with the chosen unit; for double and
                // triple clicks the resulting range is stored in observer.
                val range = observer.updateSelection(manager.value(), manager.dragBeginPosition, true, adjustment)
                if (clickCount >= 2) {
                    observer.hasSelectionRange = true
                    observer.selectionRange = TextRangeBox(range)
                }
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            try {
                val consumeUp = BooleanHolder()
                // Releases are consumed after the drag only for word or paragraph selections, so a
                // single click's release is left unconsumed.
                consumeUp.value = adjustment != noAdjustment
                val finished = GestureFunctions.drag(
                    scope, downChange.id, SelectionDragLambda(observer, adjustment, consumeUp, 2.toByte())
                )
                if (finished && consumeUp.value) {
                    val changes = scope.node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (NodeUpdater.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                observer.onDragDone()
            }
        }
    }

    /**
     * Starts a producer coroutine over a new channel in scope and returns it. Bit 0 of defaults
     * means context was omitted, and EmptyCoroutineContext is used instead. The coroutine starts
     * with DEFAULT, so block is scheduled right away with the coroutine itself as receiver;
     * awaitProducerClose is meant to be called from inside such a coroutine.
     */
    @JvmStatic
    fun createChannel(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: Function2<*, *, *>,
        defaults: Int
    ): ProducerCoroutine {
        val parentContext = if ((defaults and 1) != 0) EmptyCoroutineContext else context
        val channel = ChannelFactory.createChannel(0, 4, BufferOverflow.SUSPEND)
        val newContext = ChannelFactory.newCoroutineContext(scope, parentContext)
        val coroutine = ProducerCoroutine(newContext, channel)
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
        return coroutine
    }

    /**
     * One IndexedMap instance is reused and cleared after each call, so action must copy anything
     * it keeps. Example: 2000 entries give calls with 999, 999 and 2 entries; exactly 999 entries
     * give one call; an empty map gives none.
     */
    @JvmStatic
    fun chunkedForEach(map: IndexedMap, action: (IndexedMap) -> Unit) {
        // hands the entries over in chunks of at most 999
        val chunk = IndexedMap(999)
        val size = map.size
        var index = 0
        var count = 0
        while (index < size) {
            chunk.put(map.keyAt(index), map.valueAt(index))
            index++
            if (++count == 999) {
                action(chunk)
                chunk.clear()
                count = 0
            }
        }
        // Passes on the final partial chunk. count is 0 right after a full chunk, so no chunk is
        // handed over twice.
        if (count > 0) {
            action(chunk)
        }
    }

    @JvmStatic
    fun resetBuffer(holder: BufferStateHolder) {
        NativeStates.stateOf(holder).reset()
        holder.setState(3)
    }

    /**
     * As a daemon, the thread does not keep the VM from exiting. The name is set before start, so
     * the thread carries it from its first instruction.
     */
    @JvmStatic
    fun startDaemonThread(name: String, block: () -> Unit) {
        val thread: Thread = TaskThread(block, 1.toByte())
        thread.isDaemon = true
        thread.name = name
        thread.start()
    }

    /**
     * Starts a character-wise selection after a long press that stayed within touch slop, then
     * follows the drag. It returns without any observer call when the long press is cancelled or
     * the pointer moved too far. A finished drag consumes the release and calls onStop, an aborted
     * one calls onCancel, and coroutine cancellation calls onCancel before rethrowing.
     */
    @JvmStatic
    suspend fun longPressDrag(scope: PointerScope, observer: TextDragObserver, downEvent: PointerEvent) {
        try {
            val down = downEvent.changes.first()
            // A null result means no long press was detected for this pointer.
            val longPress = GestureFunctions.awaitLongPressOrCancellation(scope, down.id) ?: return
            val position = longPress.position
            val slop = GestureFunctions.touchSlop(scope.viewConfiguration(), down.type)
            // a long press that moved beyond touch slop does not start a selection
            if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) {
                return
            }
            observer.onStart(position, SelectionDefaults.CharacterWise)
            val finished = GestureFunctions.drag(scope, longPress.id, DragObserverLambda(observer, 1.toByte()))
            if (finished) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (NodeUpdater.changedToUp(change)) {
                        change.consume()
                    }
                }
                observer.onStop()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    /**
     * Touch selection after a multi-tap: onStart fires at once with word units for up to two taps
     * and paragraph units for more (clickCount 2 gives word, 3 gives paragraph). Within the
     * long-press timeout the pointer lifts (onStop), is cancelled (onCancel) or moves (onDrag with
     * that offset). A timeout or a move then continues into drag tracking, which ends in onStop or
     * onCancel, and coroutine cancellation calls onCancel and rethrows.
     */
    @JvmStatic
    suspend fun touchSelectionDrag(
        scope: PointerScope,
        observer: TextDragObserver,
        downEvent: PointerEvent,
        clickCount: Int
    ) {
        try {
            val down = downEvent.changes.first()
            val pointerId = down.id
            observer.onStart(down.position, if (clickCount > 2) UiConstants.AdjustParagraph else UiConstants.AdjustWord)
            val dragOffset = LongHolder()
            // packed offset with both coordinates NaN, i.e. no drag offset yet
            dragOffset.value = 9205357640488583168L
            val timeout = scope.viewConfiguration().longPressTimeoutMillis()
            // withTimeoutOrNull yields null on timeout, which is mapped to DragResult.Timeout so
            // that the code below goes straight on to drag tracking.
            val result = scope.withTimeoutOrNull(timeout, DragDecisionBlock(pointerId, dragOffset, null)) as DragResult?
            val decision = result ?: DragResult.Timeout
            if (decision == DragResult.Cancel) {
                observer.onCancel()
                return
            }
            if (decision == DragResult.Up) {
                observer.onStop()
                return
            }
            if (decision == DragResult.Drag) {
                // Applies the offset recorded while deciding, before normal drag tracking takes
                // over.
                observer.onDrag(dragOffset.value)
            }
            val finished = GestureFunctions.drag(scope, pointerId, DragObserverLambda(observer, 2.toByte()))
            if (finished) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (NodeUpdater.changedToUp(change)) {
                        change.consume()
                    }
                }
                observer.onStop()
                return
            }
            observer.onCancel()
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    /**
     * Writes the ByteBuffer into the sink's buffer, then hints the sink to emit, which lets a
     * buffered sink pass data downstream without a full flush.
     */
    @JvmStatic
    fun writeBufferToSink(sink: Sink, buffer: ByteBuffer) {
        val initialSize = sink.buffer.size
        ContextHelper.writeByteBuffer(sink.buffer, buffer)
        val newSize = sink.buffer.size
        sink.hintEmit()
    }

    /**
     * Yields the coroutine: it checks for cancellation, then gives the dispatcher a chance to run
     * other work. A continuation that is not a DispatchedContinuation returns Unit without
     * suspending. A dispatcher that needs dispatch receives the continuation through
     * dispatchYield, and the caller suspends. Otherwise a YieldContext is added so that an
     * unconfined dispatcher can report itself, which the branches below handle.
     */
    @JvmStatic
    suspend fun yieldToDispatcher(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        val context = continuation.context
        // Throws if the job is cancelled, so every call is a cancellation point even when it does
        // not suspend.
        CommonFunctions.ensureActive(context)
        val intercepted = continuation.intercepted()
        val dispatched = if (intercepted is DispatchedContinuation) intercepted else null
        val result: Any
        if (dispatched != null) {
            val dispatcher = dispatched.dispatcher
            if (DispatchHelpers.safeIsDispatchNeeded(dispatcher, context)) {
                // State and mode are set before the continuation is handed over, since the
                // dispatcher may run it at once.
                dispatched.state = Unit
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(context, dispatched)
                result = COROUTINE_SUSPENDED
            } else {
                // The YieldContext lets the dispatcher report that it is unconfined instead of
                // running the continuation.
                val yieldContext = YieldContext(YieldContext.Key)
                val yieldingContext = context.plus(yieldContext)
                dispatched.state = Unit
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(yieldingContext, dispatched)
                if (yieldContext.dispatcherWasUnconfined) {
                    val eventLoop = ThreadLocalEventLoop.eventLoop()
                    val queue = eventLoop.unconfinedQueue
                    // With no queued unconfined work (a null queue counts as empty) there is
                    // nothing to yield to, and the call returns at once.
                    if (queue?.isEmpty() ?: true) {
                        result = Unit
                    } else if (eventLoop.useCount < 4294967296L) {
                        // no unconfined loop runs on this thread yet: run the continuation right here
                        eventLoop.incrementUseCount(true)
                        try {
                            // Runs the continuation, then drains every queued unconfined task, all
                            // inside the use-count bracket.
                            dispatched.run()
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // A failure goes to handleFatalException; the use count is decremented
                            // on both the normal path and the rethrowing path.
                            try {
                                dispatched.handleFatalException(e)
                            } catch (e1: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e1
                            }
                        }
                        eventLoop.decrementUseCount(true)
                        result = Unit
                    } else {
                        // An unconfined loop already runs on this thread: the continuation is
                        // queued on it and the caller suspends.
                        dispatched.state = Unit
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                        result = COROUTINE_SUSPENDED
                    }
                } else {
                    // The dispatcher took the continuation through dispatchYield, so the caller
                    // suspends.
                    result = COROUTINE_SUSPENDED
                }
            }
        } else {
            result = Unit
        }
        result
    }

    /**
     * Returns the process-wide preferences, creating them on the first call while holding the lock
     * on the SharedPreferences class object. A null result is stored as well and leaves the next
     * call to try again. An exception from creation propagates and leaves prefs unchanged.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getPreferences(context: Context): SharedPreferences? {
        return synchronized(SharedPreferences::class.java) {
            var preferences = prefs
            if (preferences == null) {
                preferences = MetadataParserBase.call(PreferencesCreator(context, 1.toByte())) as SharedPreferences?
                prefs = preferences
            }
            preferences
        }
    }

    /** A node's content composed, then the node (isNode) or the replace group closed. */
    @JvmStatic
    fun invokeAndEnd(changed: Int, content: ComposableContent, composer: Composer, isNode: Boolean) {
        // content runs first, so its groups are emitted inside the open node or group that end
        // then closes.
        content.invoke(composer, changed)
        composer.end(isNode)
    }

    /** The top inset in dp with the extra padding added. */
    @JvmStatic
    fun topInsetPlus(insets: EdgeInsets, composer: Composer, extra: Float): Float = insets.top + extra

    /** The message with the number appended, built in the builder given. */
    @JvmStatic
    fun appendInt(value: Int, prefix: String, builder: StringBuilder): String = builder.append(prefix).append(value).toString()
}
