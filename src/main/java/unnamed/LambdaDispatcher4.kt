/*
 * Routes one two-argument call to one of thirty bodies, chosen by the kind byte fixed at
 * construction. Each body casts target to whatever that branch needs. Most bodies are composable
 * content: p1 is the Composer and p2 the changed-flags Int, and they either emit UI or skip the
 * group. The other bodies handle rectangles, navigation, pointer deltas, paging holders, sheet
 * anchors, grid column sizes and snapshot observers, and return Unit or a computed value. Target
 * and arguments are cast only inside a branch, so a wrong pairing of kind and target fails with
 * ClassCastException when invoked, not when constructed.
 */
package unnamed

import android.graphics.RectF
import com.talvador.music.MainActivity
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

// Several small lambda bodies behind one Function2: kind selects the body, target is the value it captured.
class LambdaDispatcher4 : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and every other byte
     * value, negative ones included, falls to the PlaylistEntry branch.
     */
    @JvmField val kind: Byte
    /**
     * Captured value for the selected branch. Its expected type differs per kind; kind 27 expects
     * a boxed Long, and kind 28 accepts null.
     */
    @JvmField val target: Any?

    constructor(target: Any?, kind: Byte) { this.target = target; this.kind = kind }
    /**
     * Same as the two-argument constructor; the Int is not stored.
     */
    constructor(target: Any?, ignored: Int, kind: Byte) { this.target = target; this.kind = kind }
    /**
     * Always builds the kind 19 grid-sizing lambda. Only the arrangement is kept as target;
     * columns is not stored.
     */
    constructor(columns: GridColumns, arrangement: et1) { this.target = arrangement; this.kind = 19 }

    /**
     * Result depends on kind: Unit for most branches, true for kind 1, the handleRects result for
     * 2, the chained modifier for 7, the text for 10, GridSlots for 19 and a Pair for 24.
     */
    @Suppress("UNCHECKED_CAST", "NON_EXHAUSTIVE_WHEN")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
            // Bit 0 of p2 and whether its low two bits differ from 2 go to shouldExecute; when it
            // returns false the group is skipped instead of recomposed. Kinds 4, 5, 15, 21, 26,
            // 27, 28 and the default branch repeat this check.
            0 -> { val x = target as Callback; val p1 = p1 as Composer; val p2 = p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) x.onCompose(0, p1) else p1.skipToGroupEnd()
                Unit }
            // Launches a FrameUpdate with the two floats in the node's scope and returns true
            // straight away, without waiting for the coroutine.
            1 -> { val x = target as ProgressNode; val p1 = p1 as Float; val p2 = p2 as Float
                CoroutineLauncher.launch(x.nodeScope(), null, null, FrameUpdate(x, p1, p2, null, 2), 3)
                true }
            // Converts both Android RectFs to compose rects and returns whatever handleRects
            // yields.
            2 -> {
                val x = target as FlingRunner2
                val rect = p1 as RectF
                val rect1 = p2 as RectF
                x.handleRects(SnapshotUtils.toComposeRect(rect), SnapshotUtils.toComposeRect(rect1))
            }
            // Builds the home-collection route with collectionId and title as query pairs, then
            // navigates with a DispatchLambda of kind 8 as the navigation option block.
            3 -> {
                val x = target as Navigator
                val str = p1 as String
                val str2 = p2 as String
                x.navigate(AuthSessionUtils.appendQuery("home-collection", MapUtils.mapOfPairs(
                    Pair("collectionId", str),
                    Pair("title", str2)
                )), DispatchLambda(8))
                Unit
            }
            4 -> { val x = target as RouteNames; val p1 = p1 as Composer; val p2 = p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    ShapeUtils.render(x.label, null, (p1.consume(ThemeKey.local) as SessionState).textStyle, 0L, null, 0, false, p1, 0, 122)
                } else p1.skipToGroupEnd()
                Unit
            }
            5 -> { val x = target as LabelStyle; val p1 = p1 as Composer; val p2 = p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) ActionButton.draw(x, null, null, 0L, p1, 48, 12)
                else p1.skipToGroupEnd()
                Unit
            }
            // p2 is only checked to be an Int. The content is always called with flags from
            // updateChangedFlags(1), whatever the caller passed; kinds 9, 11, 12, 13, 18, 22 and
            // 23 do the same.
            6 -> { val x = target as ImageHolder; val p1 = p1 as Composer; p2 as Int
                x.content(Bits.updateChangedFlags(1), p1)
                Unit }
            // Chains p2 onto p1. A ModifierNodeHolder is first materialized: its factory is
            // invoked with ModifierCompanion, this composer and 0, and the result is materialized
            // against the same composer before then.
            7 -> {
                val composer1 = target as Composer
                val modifier1 = p1 as Modifier2
                var modifier2: Modifier2 = p2 as ModifierElement
                if (modifier2 is ModifierNodeHolder) {
                    val function3 = (modifier2 as ModifierNodeHolder).factory as Function3<Modifier2, Composer, Int, Modifier2>
                    modifier2 = ModifierMaterializer.materialize(composer1, function3.invoke(ModifierCompanion, composer1, 0))
                }
                modifier1.then(modifier2)
            }
            // An item may be several of ChangeItem, ObserverItem and Releasable; each matching
            // check runs in turn, so one item can be tracked, handled as an observer and released
            // in that order.
            8 -> { val t = target as Token; p1 as Int
                if (p2 is ChangeItem) {
                    val wc = p2
                    var tD = t.pendingChanges
                    // pendingChanges is created lazily on the first ChangeItem and kept on the
                    // token, so later items join the same TrackedSet.
                    if (tD == null) { ScatterSetDefaults.EMPTY; tD = TrackedSet(); t.pendingChanges = tD }
                    tD.add(wc)
                    t.tracker.track(wc)
                }
                if (p2 is ObserverItem) t.handleObserver(p2)
                if (p2 is Releasable) p2.release()
                Unit
            }
            9 -> { val x = target as ActionRequest; val p1 = p1 as Composer; p2 as Int
                ModifierFactory.actionRequestView(x, p1, Bits.updateChangedFlags(1))
                Unit }
            // The replace group wraps a plain read of text, and the start and end calls must stay
            // paired so the slot table stays balanced; the text is the result.
            10 -> { val x = target as ShareHolder; val p1 = p1 as Composer; p2 as Int
                p1.startReplaceGroup(666084174)
                val text = x.text
                p1.endGroup(false)
                text }
            11 -> { val x = target as DialogNavigatorImpl; val p1 = p1 as Composer; p2 as Int
                dialogHost(x, xm2.of(p1), Bits.updateChangedFlags(1))
                Unit }
            12 -> { val x = target as ComposeDialogLayout; val p1 = p1 as Composer; p2 as Int
                x.content(Bits.updateChangedFlags(1), xm2.of(p1))
                Unit }
            13 -> { val x = target as DownloadCounts; val p1 = p1 as Composer; p2 as Int
                AppHelpers.DownloadSummary(x, p1, Bits.updateChangedFlags(1))
                Unit }
            // Marks the pointer change as consumed before storing the drag delta, so the holder
            // always ends up with the latest delta.
            14 -> { val tD = target as FloatHolder
                val change = p1 as PointerChange
                val delta = p2 as Float
                change.consume()
                tD.value = delta
                Unit }
            15 -> { val x = target as FriendDto; val p1 = p1 as Composer; val p2 = p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    TextComposable.text(x.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142)
                } else p1.skipToGroupEnd()
                Unit
            }
            16 -> {
                val p1 = p1 as Composer; val p2 = p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    throw NullPointerException()
                }
                p1.skipToGroupEnd()
                Unit
            }
            17 -> { val x = target as SourceItem
                    val uiStateHolder = p1 as CurrentStateHolder
                    val uiStateHolder2 = p2 as CurrentStateHolder
                    // Prepend and append are checked separately with the same x. Either holder,
                    // both or neither may update, and each offers x only to its own buffer.
                    if (PagingBoundaries.shouldUpdate(x, uiStateHolder.current, LoadType.PREPEND)) uiStateHolder.setCurrent(x)
                    if (PagingBoundaries.shouldUpdate(x, uiStateHolder2.current, LoadType.APPEND)) uiStateHolder2.setCurrent(x)
                    Unit }
            18 -> { val x = target as AnimationSession; val p1 = p1 as Composer; p2 as Int
                x.content(Bits.updateChangedFlags(1), p1)
                Unit
            }
            // Sizes two equal columns from the constrained width. An unbounded maxWidth is
            // rejected first, because the split below needs a finite width.
            19 -> {
                val x = target as et1
                val density = p1 as bu1
                val cg = p2 as ConstraintsUtils
                if (ConstraintsUtils.maxWidth(cg.value) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = ConstraintsUtils.maxWidth(cg.value)
                // The value density.t0 returns for x.a() is subtracted once. For width 1000 and a
                // result of 15, available is 985, base 492 and remainder 1, giving sizes [493,
                // 492]; with an even available both columns are equal.
                val available = width - density.t0(x.a())
                val base = available / 2
                val remainder = available % 2
                // Two columns; the leftover pixel goes to the first column
                val sizes = CollectionUtils.toIntArray(List(2) { base + if (it < remainder) 1 else 0 })
                // positions starts as zeros, is passed to x.c with the width, sizes and Ltr
                // direction, and then goes into GridSlots together with sizes.
                val positions = IntArray(sizes.size)
                x.c(density, width, sizes, LayoutDirection.Ltr, positions)
                GridSlots(sizes, positions, 14)
            }
            20 -> {
                // p1 is only checked to be a PointerChange; only the packed value of p2 is
                // emitted.
                val x = target as CoroutineSink
                p1 as PointerChange
                x.emit((p2 as FloatBits).packedValue)
                Unit
            }
            // Gathers the activity's pending auth, deeplink, invite, playlist, family,
            // friend-request and release values, then passes them, together with nine remembered
            // ActivityAction callbacks, to one screen composable.
            21 -> { val x = target as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val empty = ComposerDefaults.EMPTY
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val pendingAuth = x.pendingAuth.value as String?
                    val authRequestId = x.authRequestId.value as String?
                    val pendingDeeplink = x.pendingDeeplink.value as String?
                    val authCode = x.authCode.value as String?
                    val pendingInvite = x.pendingInvite.value as String?
                    val playlistId = x.playlistId.value as Int?
                    val playlistToken = x.playlistToken.value as String?
                    val listenSessionCode = x.listenSessionCode.value as String?
                    val referralCode = x.referralCode.value as String?
                    val listenInvite = x.listenInvite.value as PlaylistUpdate?
                    val inviteAction = x.inviteAction.value as String?
                    val familyInviteId = x.familyInviteId.value as String?
                    val familyOwnerName = x.familyOwnerName.value as String?
                    val familyOwnerHandle = x.familyOwnerHandle.value as String?
                    val friendRequest = x.friendRequest.value as FriendRequestTarget?
                    val newRelease = x.newRelease.value as NewReleaseTarget?
                    val changed0 = composer.changedInstance(x)
                    // Each callback is rebuilt only when x changed or its slot still holds EMPTY.
                    // The nine remember blocks read slots by position, so they must keep this
                    // order in every composition.
                    var action0 = composer.rememberedValue()
                    if (changed0 || action0 === empty) {
                        action0 = ActivityAction(x, 7)
                        composer.updateRememberedValue(action0)
                    }
                    val onAction0 = action0 as Function0<*>
                    val changed1 = composer.changedInstance(x)
                    var action1 = composer.rememberedValue()
                    if (changed1 || action1 === empty) {
                        action1 = ActivityAction(x, 8)
                        composer.updateRememberedValue(action1)
                    }
                    val onAction1 = action1 as Function0<*>
                    val changed2 = composer.changedInstance(x)
                    var action2 = composer.rememberedValue()
                    if (changed2 || action2 === empty) {
                        action2 = ActivityAction(x, 0)
                        composer.updateRememberedValue(action2)
                    }
                    val onAction2 = action2 as Function0<*>
                    val changed3 = composer.changedInstance(x)
                    var action3 = composer.rememberedValue()
                    if (changed3 || action3 === empty) {
                        action3 = ActivityAction(x, 1)
                        composer.updateRememberedValue(action3)
                    }
                    val onAction3 = action3 as Function0<*>
                    val changed4 = composer.changedInstance(x)
                    var action4 = composer.rememberedValue()
                    if (changed4 || action4 === empty) {
                        action4 = ActivityAction(x, 2)
                        composer.updateRememberedValue(action4)
                    }
                    val onAction4 = action4 as Function0<*>
                    val changed5 = composer.changedInstance(x)
                    var action5 = composer.rememberedValue()
                    if (changed5 || action5 === empty) {
                        action5 = ActivityAction(x, 3)
                        composer.updateRememberedValue(action5)
                    }
                    val onAction5 = action5 as Function0<*>
                    val changed6 = composer.changedInstance(x)
                    var action6 = composer.rememberedValue()
                    if (changed6 || action6 === empty) {
                        action6 = ActivityAction(x, 4)
                        composer.updateRememberedValue(action6)
                    }
                    val onAction6 = action6 as Function0<*>
                    val changed7 = composer.changedInstance(x)
                    var action7 = composer.rememberedValue()
                    if (changed7 || action7 === empty) {
                        action7 = ActivityAction(x, 5)
                        composer.updateRememberedValue(action7)
                    }
                    val onAction7 = action7 as Function0<*>
                    val changed8 = composer.changedInstance(x)
                    var action8 = composer.rememberedValue()
                    if (changed8 || action8 === empty) {
                        action8 = ActivityAction(x, 6)
                        composer.updateRememberedValue(action8)
                    }
                    // Argument order matters: onAction0 holds ActivityAction kind 7, onAction1
                    // kind 8, onAction2 to onAction8 kinds 0 to 6.
                    AuthSessionUtils.screen(onAction0, pendingAuth, authRequestId, pendingDeeplink, authCode, playlistId, playlistToken,
                        listenSessionCode, referralCode, listenInvite, inviteAction, pendingInvite, onAction1, onAction2, onAction3,
                        onAction4, onAction5, familyInviteId, familyOwnerName, familyOwnerHandle, onAction6, friendRequest, onAction7,
                        newRelease, action8 as Function0<*>, composer, 0)
                } else composer.skipToGroupEnd()
                Unit }
            22 -> { val x = target as PlaybackController; val p1 = p1 as Composer; p2 as Int
                PlaybackComposables.controls(x, p1, Bits.updateChangedFlags(9))
                Unit }
            23 -> { val x = target as ImageHolder2; val p1 = p1 as Composer; p2 as Int
                x.content(Bits.updateChangedFlags(1), p1)
                Unit
            }
            // Builds the sheet's anchor map from the max height and the sheet's own height, which
            // is the low 32 bits of the packed offset.
            24 -> { val sh = target as SheetHolder
                    val sheetOffset = p1 as SheetOffset
                    val fullHeight = ConstraintsUtils.maxHeight((p2 as ConstraintsUtils).value).toFloat()
                    val anchorsMap = LinkedHashMap<SheetPosition, Float>()
                    anchorsMap[SheetPosition.Hidden] = fullHeight
                    val sheetHeight = (sheetOffset.packed and 0xffffffffL).toInt().toFloat()
                    val half = fullHeight / 2.0f
                    // For fullHeight 2000 and sheetHeight 1500, Hidden maps to 2000,
                    // PartiallyExpanded to 1000 (unless skipped) and Expanded to 500. For
                    // sheetHeight 800 the partial anchor is left out and Expanded maps to 1200;
                    // for height 0 only Hidden remains.
                    if (sheetHeight > half && !sh.skipPartiallyExpanded) anchorsMap[SheetPosition.PartiallyExpanded] = half
                    val heightPx = (sheetOffset.packed and 0xffffffffL).toInt()
                    if (heightPx != 0) anchorsMap[SheetPosition.Expanded] = Math.max(0.0f, fullHeight - heightPx)
                    val anchors = EmitterSource(anchorsMap)
                    // Keep the current position if it is still an anchor, otherwise fall back to a smaller one
                    when ((sh.anchoredState.currentValueState.value as SheetPosition).ordinal) {
                        0 -> Pair(anchors, SheetPosition.Hidden)
                        1 -> Pair(anchors, if (anchorsMap.containsKey(SheetPosition.Expanded)) SheetPosition.Expanded else SheetPosition.Hidden)
                        2 -> Pair(anchors, if (anchorsMap.containsKey(SheetPosition.PartiallyExpanded)) SheetPosition.PartiallyExpanded
                            else if (anchorsMap.containsKey(SheetPosition.Expanded)) SheetPosition.Expanded else SheetPosition.Hidden)
                        else -> { WhenErrors.noBranch(); null }
                    } }
            // Runs under registry.lock and hands each observer in the set to the action. The
            // action may store a list of channels in objectRef. After the scan, every such channel
            // is signalled, still inside the lock.
            25 -> { val registry = target as ObserverRegistry2
                    val set = p1 as Set<*>
                    p2 as androidx.compose.runtime.snapshots.Snapshot

                    val objectRef = Ref.ObjectRef<Any?>()
                    synchronized(registry.lock) {
                        val observers = registry.observers
                        val action = DispatchLambda5(set, registry, objectRef, 23) as Function1<Any?, Any?>
                        // keys and metadata are the map's published internal arrays (read as the lowered code does).
                        @Suppress("INVISIBLE_REFERENCE") val elements = observers.keys
                        @Suppress("INVISIBLE_REFERENCE") val metadata = observers.metadata
                        // metadata holds one control word of eight bytes per group, so lastIndex
                        // is the index of the final group to scan.
                        val lastIndex = metadata.size - 2
                        // Visit every occupied slot of the set (a control byte below 0x80 marks a full slot)
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Groups whose bytes have no full slot fail this test and are
                                // skipped whole.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Each group before the last gives count 8; for the last
                                    // group, index minus lastIndex is 0, its inverse is negative,
                                    // the shift gives 1 and count becomes 7. A short count ends
                                    // the loop after that group.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((0xffL and slot) < 128L) {
                                            // Element index is the group index times eight plus
                                            // the byte position within the group.
                                            action.invoke(elements[(index shl 3) + j])
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // Stays null when no observer added a channel; then nothing is signalled.
                        val channels = objectRef.element as List<*>?
                        if (channels != null) {
                            for (k in 0 until channels.size) {
                                (channels[k] as SignalChannel).trySend(Unit)
                            }
                        }
                    }
                    Unit
                }
            26 -> { val x = target as ArrowState
                    val p1 = p1 as Composer; val p2 = p2 as Int
                    if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                        val icon = PlaylistUiBuilder2.defaultIcon()
                        val tint = x.tint
                        // Draws the default icon at 18 with the arrow state's tint.
                        ActionButton.draw(icon, null, SizeModifiers.size(ModifierCompanion, 18.0f), tint, p1, 432, 0)
                    } else p1.skipToGroupEnd()
                    Unit }
            27 -> {
                val x = target as Long
                val composer6 = p1 as Composer
                val intValue = p2 as Int
                if (composer6.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Negative durations are clamped, so -500 is formatted as 0.
                    val jCoerceAtLeast = x.coerceAtLeast(0L)
                    val text = PlayerScreens.formatTime(jCoerceAtLeast)
                    val modifier = ModifierFactory.padding(ModifierCompanion, 8.0f, 4.0f)
                    val style = (composer6.consume(ThemeKey.local) as SessionState).textStyle
                    TextComposable.text(text, modifier, (composer6.consume(ColorSchemeLocal.LOCAL) as ColorScheme).labelColor, 0L, Alignment2.emphasized, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer6, 1572912, 24576, 114616)
                } else {
                    composer6.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                // target may be null here, and the branch depends on it.
                val x = target as BitmapResult?
                val composer7 = p1 as Composer
                val intValue = p2 as Int
                if (composer7.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    if (x != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between image and placeholder replaces the group's content
                        // instead of reusing it.
                        composer7.startReplaceGroup(-473244792)
                        AppHelpers.bitmapImage(x, null, SizeModifiers.fillMax(ModifierCompanion, 1.0f), composer7, 25008)
                        composer7.endGroup(false)
                    } else {
                        composer7.startReplaceGroup(-472911759)
                        // With no bitmap, a full-size placeholder action button is drawn instead
                        // of the image.
                        PlaylistComponents.actionButton(SizeModifiers.fillMax(ModifierCompanion, 1.0f), true, false, xm2.of(composer7), 54, 4)
                        composer7.endGroup(false)
                    }
                } else {
                    composer7.skipToGroupEnd()
                }
                Unit
            }
            else -> { val x = target as PlaylistEntry
                    val p1 = p1 as Composer; val p2 = p2 as Int
                    if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                        TextComposable.text(StringUtils.concat("Плейлист “", (x.title), "” будет удалён вместе со списком треков."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142)
                    } else p1.skipToGroupEnd()
                    Unit
            }
        }
}
