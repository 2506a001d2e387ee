/*
 * Stores two captured values and a kind byte, and on each three-argument call runs the body that
 * kind selects; kinds 0 to 20 have their own case and every other value falls to the default. Most
 * bodies are composable content: arg2 is the composer, arg3 the change bits, and the body either
 * emits UI or skips its group. Kinds 6, 15 and the default instead return a modifier built from
 * remembered callbacks, kind 9 returns a snap bound computed from three floats, and kind 20 puts a
 * resolved typeface span on a Spannable. Within one body, rememberedValue and changed calls must
 * run in the same order on every composition, since each reads the next remembered slot.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.NotificationItemDto;
import music.aoi.shared.api.PlaylistSummaryDto;

/**
 * Three-argument lambdas; {@code kind} selects which body runs.
 */
public final class ComposeLambda3 implements Function3 {

    /**
     * Captured values whose types depend on kind, such as a request handler and callback for kind
     * 0 or a Spannable and resolver lambda for kind 20; every case casts them on entry, so a
     * mismatched pairing fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the case in invoke; because it is a byte, callers pass values such as (byte) 8, and
     * any value without its own case runs the default body.
     */
    public final byte kind;

    public ComposeLambda3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * arg1 is not read by the plain composable cases; it is the base modifier for kind 6, the
     * fling velocity for kind 9 and the span style for kind 20. The result is Unit except for the
     * modifier-returning kinds and kind 9, whose float bound is returned boxed.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // Shared values read once per call: nodeFactory creates layout nodes in kinds 18 and 19,
        // emptyModifier starts modifier chains, and empty is the sentinel rememberedValue returns
        // for a slot that has never been written.
        SubVal nodeFactory = ScopeSupervisor.NODE_FACTORY;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        Object empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                RequestHandler handler = (RequestHandler) first;
                Callback callback = (Callback) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps
                // what was emitted before. The second argument is false only when bit 4 is set and
                // bit 0 is clear, so changed 16 gives false and 17 gives true. The same test
                // guards every composable case below.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Text and flag are read on each run, so the row always receives their current
                    // values.
                    String text = (String) handler.textState.getValue();
                    boolean flag = (Boolean) handler.flagState.getValue();
                    // The non-short-circuit | makes both changedInstance calls run on every
                    // composition so their remembered comparisons stay in step; with || the second
                    // check would be skipped whenever the first reported a change.
                    boolean invalid = composer.changedInstance(handler) | composer.changedInstance(callback);
                    // onAction is rebuilt when handler or callback changes, or when the slot still
                    // holds the sentinel; otherwise the same lambda instance is reused.
                    Object onAction = composer.rememberedValue();
                    if (invalid || onAction == empty) {
                        onAction = new TrackSource2(handler, callback, (byte) 8);
                        composer.updateRememberedValue(onAction);
                    }
                    Function0 action = (Function0) onAction;
                    boolean handlerChanged = composer.changedInstance(handler);
                    // The flag callback depends only on handler, so a new callback alone leaves it
                    // in place.
                    Object onFlag = composer.rememberedValue();
                    if (handlerChanged || onFlag == empty) {
                        onFlag = new FlagCallback(handler, (byte) 0);
                        composer.updateRememberedValue(onFlag);
                    }
                    FlowBuilder.inputRow(text, action, (Function0) onFlag, null, flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String currentImage = (String) first;
                StateValue loading = (MutableStateValue) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The two branches use different replace-group keys, so switching between
                    // loading and idle replaces the group contents instead of reusing them.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(465135925);
                        // While loading, a progress indicator sized 16 in the theme's primary
                        // colour is followed by an 8-wide spacer and the loading label.
                        KnownOpAccess.progress(ModifierFactory.size(emptyModifier, 16.0F),
                                ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).primary, 2.0F, 0L, 0, 0.0F,
                                composer, 390, 56);
                        DividerKt.spacer(composer, ModifierFactory.width(emptyModifier, 8.0F));
                        TextComposable.text("Загружаем", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(465569646);
                        // The label depends only on whether an image already exists: a non-null
                        // currentImage shows the replace label, null shows the choose label.
                        TextComposable.text(currentImage != null ? "Заменить" : "Выбрать картинку",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // arg1 and arg2 are not read: the captured scope and value go to
                // ContextHelper.dispatch with the CoroutineContext taken from arg3.
                ScopeRef scope = (ScopeRef) first;

                ContextHelper.dispatch(scope, second, (CoroutineContext) arg3);
                return unit;
            }
            case 3: {
                // Compose foundation's context menu popup content: the menu scope is cleared, filled
                // by the builder and shown with the menu's colours.
                Function1 builder = (Function1) first;
                ContentConfig config = (ContentConfig) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ItemCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    ItemCollector collector = (ItemCollector) remembered;
                    // The collector is remembered across compositions and cleared before builder
                    // runs, so entries added on an earlier composition do not stay in the menu;
                    // without the clear each recomposition would append the same entries again.
                    collector.entries.clear();
                    builder.invoke(collector);
                    collector.render(config, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                List items = (List) first;
                ResultCallback callback = (ResultCallback) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // onItem is rebuilt when callback differs by the changed comparison, not only
                    // by instance, or when its slot still holds the sentinel.
                    boolean callbackChanged = composer.changed(callback);
                    Object onItem = composer.rememberedValue();
                    if (callbackChanged || onItem == empty) {
                        onItem = new OpenAlbumAction(callback, (byte) 14);
                        composer.updateRememberedValue(onItem);
                    }
                    SettingsComponents.itemList(items, (Function1) onItem, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                StateValue enabledState = (MutableStateValue) first;
                PageSizer sizer = (PageSizer) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The enabled flag is read on each run, while the toggle lambda wrapping sizer
                    // is created when its slot is empty and reused afterwards.
                    boolean enabled = (Boolean) enabledState.getValue();
                    Object onToggle = composer.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = new LambdaDispatcher2(sizer, (byte) 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    SettingsComponents.toggleRow(enabled, (Function0) onToggle, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MutableStateValue sizeState = (MutableStateValue) first;
                SubscriptionState subscription = (SubscriptionState) second;
                // Returns a modifier rather than Unit, so the work sits in a replace group instead
                // of behind the shouldExecute check; arg1 is the incoming modifier and arg3 is not
                // read.
                Modifier2 base = (Modifier2) arg1;
                UiComposer composer = (UiComposer) arg2;

                composer.startReplaceGroup(366033291);
                // The positioning callback depends only on sizeState, while the draw lambda below
                // is rebuilt when either subscription or sizeState changes.
                boolean stateChanged = composer.changed(sizeState);
                Object onPositioned = composer.rememberedValue();
                if (stateChanged || onPositioned == empty) {
                    onPositioned = new Callback4(sizeState, (byte) 22);
                    composer.updateRememberedValue(onPositioned);
                }
                // The positioning callback is attached first and drawWith wraps the result, so the
                // draw layer sits outside it; both lambdas capture the same sizeState.
                Modifier2 positioned = ModifierHooks.onPositioned(base, (Function1) onPositioned);
                boolean invalid = composer.changed(subscription) | composer.changed(sizeState);
                Object drawer = composer.rememberedValue();
                if (invalid || drawer == empty) {
                    drawer = new PairLambda(subscription, sizeState, (byte) 17);
                    composer.updateRememberedValue(drawer);
                }
                Modifier2 result = PagerKt.drawWith(positioned, (Function1) drawer);
                composer.endGroup(false);
                return result;
            }
            case 7: {
                Function0 primaryAction = (Function0) first;
                Function0 secondaryAction = (Function0) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                // Primary wins when both actions are set; each branch has its own group key, and
                // the empty group under a third key keeps the group structure when neither action
                // is set.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    if (primaryAction != null) {
                        composer.startReplaceGroup(1811591705);
                        // Both buttons use identical padding and flags and differ only in the
                        // action and icon passed.
                        SharedUiUtils.iconButton(primaryAction, Paddings.padding(base, 0.0F, 4.0F, 4.0F, 0.0F, 9),
                                false, null, null, AppUtils.PRIMARY_ICON, composer, 1572912, 60);
                        composer.endGroup(false);
                    } else if (secondaryAction != null) {
                        composer.startReplaceGroup(1812191028);
                        SharedUiUtils.iconButton(secondaryAction, Paddings.padding(base, 0.0F, 4.0F, 4.0F, 0.0F, 9),
                                false, null, null, AppUtils.SECONDARY_ICON, composer, 1572912, 60);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1812746083);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                NotificationItemDto notification = (NotificationItemDto) first;
                Function0 action = (Function0) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SharedUiUtils.notificationRow(notification, action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Chooses the snap target from the fling velocity and the current page offset.
                IndexedList pagerState = (IndexedList) first;
                LayoutDirection direction = (LayoutDirection) second;
                // arg1 is the fling velocity and arg2 and arg3 are the lower and upper candidate
                // bounds; the result is one of the two bounds or 0.
                float velocity = (Float) arg1;
                float lowerBound = (Float) arg2;
                float upperBound = (Float) arg3;

                boolean forward = PagerMath.isForward(pagerState, velocity);
                // Horizontal layouts in a non-Ltr direction flip the forward flag, so the fling is
                // judged against the visual direction.
                if (pagerState.layoutInfo().orientation != Mode.Vertical && direction != LayoutDirection.Ltr) {
                    forward = !forward;
                }
                int pageSize = pagerState.layoutInfo().pageSize;
                float offset;
                // A zero page size yields offset 0 instead of dividing by zero.
                if (pageSize == 0) {
                    offset = 0.0F;
                } else {
                    offset = PagerMath.pageOffset(pagerState) / pageSize;
                }
                // fraction keeps the sign of offset: 2.7 gives about 0.7 and -1.3 gives about
                // -0.3.
                float fraction = offset - (int) offset;
                DensityScope density = pagerState.density;
                int mode;
                // Mode 0 is a slow fling under 400 density units in pixels, mode 1 a fast positive
                // one and mode 2 a fast negative one. With toPx(400) equal to 1000, velocity 300
                // gives 0, 1500 gives 1 and -1500 gives 2.
                if (Math.abs(velocity) < density.toPx(400.0F)) {
                    mode = 0;
                } else if (velocity > 0.0F) {
                    mode = 1;
                } else {
                    mode = 2;
                }
                if (mode == 0) {
                    // More than half a page past the boundary, forward picks upperBound and
                    // otherwise lowerBound stays; offset 2.7 with forward true returns upperBound.
                    if (Math.abs(fraction) > 0.5F) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float absOffset = Math.abs(offset);
                        DensityScope density1 = pagerState.density;
                        SnapDefaultsType snapDefaults = SnapDefaults.INSTANCE;
                        // The threshold is the smaller of 56 density units in pixels and half the
                        // page extent, taken as a fraction of the extent; with extent 1000 and 140
                        // pixels it is 0.14. At or above it, a non-forward fling picks upperBound
                        // and a forward one keeps lowerBound; below it, the bound with the smaller
                        // absolute value wins and ties go to upperBound, so lowerBound -30 against
                        // upperBound 70 returns -30.
                        if (absOffset >= Math.abs(Math.min(density1.toPx(56.0F), pagerState.pageExtent() / 2.0F)
                                / pagerState.pageExtent()) ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (mode != 1) {
                    if (mode != 2) {
                        lowerBound = 0.0F;
                    }
                } else {
                    // A fast positive fling takes upperBound.
                    lowerBound = upperBound;
                }
                return lowerBound;
            }
            case 10: {
                // The queue sheet's content: PlayerScreens.QueueSheet, whose row taps flip the
                // sheet's visible state.
                PlaybackController player = (PlaybackController) first;
                MutableStateValue visibleState = (MutableStateValue) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The toggle lambda over visibleState is created when its slot is empty and
                    // then reused, while player is passed straight through on each run.
                    Object onToggle = composer.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = new StateToggleLambda((wm4) visibleState, (byte) 6);
                        composer.updateRememberedValue(onToggle);
                    }
                    PlayerScreens.QueueSheet(player, (Function0) onToggle, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                IconAsset icon = (IconAsset) first;
                String label = (String) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The icon is emitted with padding 6.0F in one position of the padding call,
                    // then the label text follows it.
                    ActionButton.icon(icon, null,
                            Paddings.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composer,
                            432, 8);
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Integer count = (Integer) first;
                Function0 action = (Function0) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // count stays boxed, so a null count reaches counter unchanged.
                    IndicatorViews.counter(count, 0, action, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                PlaylistSummaryDto playlist = (PlaylistSummaryDto) first;
                List tracks = (List) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Passes the title, the size of the captured track list and the public flag;
                    // tracks must be non-null since its size is read here.
                    MusicHelpers.TrackCountLabel(playlist.getTitle(), tracks.size(), playlist.isPublic(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ArtworkRef artwork = (ArtworkRef) first;
                StateValue screenState = (MutableStateValue) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The screen state is read on each run, and the artwork URL is passed, or null
                    // when no artwork was captured.
                    ScreenViews.content((ScreenState) screenState.getValue(), artwork != null ? artwork.url : null,
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Compose foundation's animatedSelectionMagnifier: the magnifier centre, animated
                // between lines, handed to the platform magnifier modifier as a reader.
                Function0 target = (Function0) first;
                Function1 modifierFactory = (Function1) second;
                UiComposer composer = (UiComposer) arg2;

                composer.startReplaceGroup(759876635);
                // The derived state over target is created once and kept, so later compositions
                // read through the same derived state.
                Object rememberedTarget = composer.rememberedValue();
                if (rememberedTarget == empty) {
                    rememberedTarget = StateFactories.derivedOf(target);
                    composer.updateRememberedValue(rememberedTarget);
                }
                StateValue targetState = (StateValue) rememberedTarget;
                Object rememberedAnimatable = composer.rememberedValue();
                // The animatable is created once, starting from the target's value at that moment,
                // with a fixed converter and threshold.
                if (rememberedAnimatable == empty) {
                    PackedOffset initial = (PackedOffset) targetState.getValue();
                    long packed = initial.packed;
                    FunctionPair converter = CoverDefaults.converters;
                    PackedOffset threshold = new PackedOffset(4333543705419175690L);
                    rememberedAnimatable = new AnimatableValue(initial, converter, threshold, 8);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                AnimatableValue animatable = (AnimatableValue) rememberedAnimatable;
                boolean animatableChanged = composer.changedInstance(animatable);
                Object effect = composer.rememberedValue();
                if (animatableChanged || effect == empty) {
                    effect = new AnimateLambda(targetState, animatable, null, (byte) 0);
                    composer.updateRememberedValue(effect);
                }
                // The effect is launched with Unit as its key, so it starts once and keeps running
                // across recompositions instead of restarting.
                CoroutineActiveCheck.launched(composer, unit, (Function2) effect);
                StateValue state = animatable.state;
                boolean stateChanged = composer.changed(state);
                Object reader = composer.rememberedValue();
                // The reader is keyed on the animatable's state and handed to the factory as a
                // Function0, so the magnifier position is pulled from the animated value when
                // needed rather than passed as a fixed snapshot.
                if (stateChanged || reader == empty) {
                    reader = new AnimatedPositionReader(state, (byte) 0);
                    composer.updateRememberedValue(reader);
                }
                Modifier2 result = (Modifier2) modifierFactory.invoke((Function0) reader);
                composer.endGroup(false);
                return result;
            }
            case 16: {
                StateValue selected = (MutableStateValue) first;
                Function1 onToggle = (Function1) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits one row per FileListState entry; each pass calls rememberedValue once,
                    // so the number of entries must stay the same between compositions for the
                    // slots to line up.
                    for (FileListState option : (Iterable<FileListState>) FileListState.getEntries()) {
                        Iterator iterator = ((List) selected.getValue()).iterator();
                        int position = 0;
                        // Linear search for option.label in the selected list, matched through
                        // equalsText with its flag set to true; position ends at the first match's
                        // index or -1. For selected ["b", "a"], label "a" gives 1 and "c" gives
                        // -1.
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (StringUtils2.equalsText((String) iterator.next(), option.label, true)) {
                                break;
                            }
                            position++;
                        }
                        Integer index = position;
                        // A position of -1 becomes null, so an unselected option gets no index.
                        if (position < 0) {
                            index = null;
                        }
                        String label = option.label;
                        // The click lambda is rebuilt when the selection, this option's ordinal or
                        // onToggle changes; | keeps all three checks running on every pass.
                        boolean invalid = composer.changed(selected) | composer.changedInt(option.ordinal())
                                | composer.changed(onToggle);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new DispatchLambda4(option, onToggle, selected, (byte) 28);
                            composer.updateRememberedValue(onClick);
                        }
                        ImportPreviewKt.optionRow(label, index, (Function0) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                music.aoi.shared.api.FamilyInfoResponseDto status = (music.aoi.shared.api.FamilyInfoResponseDto) first;
                Function0 action = (Function0) second;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String message;
                    // A fixed fallback message is used when status is null or carries no message;
                    // the assignment inside the condition runs only for a non-null status.
                    if (status == null || (message = status.getMessage()) == null) {
                        message = "Семейный доступ недоступен на вашем тарифе.";
                    }
                    EqualizerScreensKt.notice(message, action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                MusicProvider provider = (MusicProvider) first;
                // Only the content colour is taken from the captured colours; the badge border
                // uses it at 16% alpha and the logo at 82%.
                long contentColor = ((AppColors) second).content;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A null provider emits an empty group under its own key, keeping the group
                    // structure consistent with the badge branch.
                    if (provider != null) {
                        composer.startReplaceGroup(1508698091);
                        Modifier2 badge = BorderModifiers.border(ModifierFactory.size(emptyModifier, 16.0F), 1.0F,
                                ColorValues.withAlpha(0.16F, contentColor), Dp2.CIRCLE);
                        BoxAlignment policy = BoxLayouts.measurePolicy(AlignmentTokens.BOX_ALIGNMENT, false);
                        // The key hash, locals and materialized modifier are computed before
                        // startNode and applied to the node right after it is created or reused.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ContextSource locals = composer.currentLocals();
                        Modifier2 materialized = SharedUiUtils.materialize(composer, badge);
                        composer.startNode();
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused and only its properties are updated.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed order of measure policy, locals,
                        // composite key, key update and modifier, before any child is emitted.
                        ItemFilter.set(composer, policy, MusicAppHelper.SET_MEASURE_POLICY);
                        ItemFilter.set(composer, locals, MusicAppHelper.SET_LOCALS);
                        ItemFilter.set(composer, keyHash, MusicAppHelper.SET_COMPOSITE_KEY);
                        ItemFilter.apply(composer, MusicAppHelper.UPDATE_KEY);
                        ItemFilter.set(composer, materialized, MusicAppHelper.SET_MODIFIER);
                        MusicHelpers.ProviderLogo(provider, ModifierFactory.size(emptyModifier, 11.0F), provider.label,
                                ColorValues.withAlpha(0.82F, contentColor), composer, 48, 0);
                        // endGroup(true) closes the node and endGroup(false) the replace group, in
                        // reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1509461125);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ArtworkRef artwork = (ArtworkRef) first;
                PlaylistSummaryDto playlist = (PlaylistSummaryDto) second;
                xm2 composer = (xm2) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Builds a full-width row node holding the cover, a weighted title column and
                    // an info column; every node follows the same start, create-or-reuse and
                    // set-properties sequence.
                    Modifier2 rowModifier = ModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
                    Assertions rowAlign = new Assertions((byte) 19);
                    RowPolicy rowPolicy = BoxKt.rowPolicy(new CardShape(12.0F, true, rowAlign),
                            AlignmentTokens.ROW_ALIGNMENT, composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    ContextSource rowLocals = composer.currentLocals();
                    Modifier2 rowMaterialized = SharedUiUtils.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = MusicAppHelper.SET_MEASURE_POLICY;
                    ItemFilter.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocals = MusicAppHelper.SET_LOCALS;
                    ItemFilter.set(composer, rowLocals, setLocals);
                    Integer rowHashValue = rowHash;
                    ComposeNodeSetter setCompositeKey = MusicAppHelper.SET_COMPOSITE_KEY;
                    ItemFilter.set(composer, rowHashValue, setCompositeKey);
                    NodeCallback updateKey = MusicAppHelper.UPDATE_KEY;
                    ItemFilter.apply(composer, updateKey);
                    ComposeNodeSetter setModifier = MusicAppHelper.SET_MODIFIER;
                    ItemFilter.set(composer, rowMaterialized, setModifier);
                    PlaylistComponents.cover(artwork, ModifierFactory.size(emptyModifier, 62.0F), composer, 48);

                    // The title column gets weight 1, so it takes the row width left after the
                    // cover and the info column.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    Assertions titleAlign = new Assertions((byte) 19);
                    ColumnPolicy titlePolicy = PositionImpl.columnPolicy(new CardShape(4.0F, true, titleAlign),
                            AlignmentTokens.COLUMN_ALIGNMENT, composer, 6);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    ContextSource titleLocals = composer.currentLocals();
                    Modifier2 titleMaterialized = SharedUiUtils.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, titlePolicy, setMeasurePolicy);
                    ItemFilter.set(composer, titleLocals, setLocals);
                    // setKeyHash performs the composite-key set and key update that the row does
                    // in two separate calls.
                    NodeHelpers.setKeyHash(titleHash, composer, setCompositeKey, composer, updateKey);
                    ItemFilter.set(composer, titleMaterialized, setModifier);
                    SketchComponentsKt.drawFontWeightText(playlist.getTitle(),
                            QueueSheetSpec.withPadding(emptyModifier, new PaddingSpec(16.0F, (byte) 0), 46), 0L, null,
                            0, composer, 0, 28);
                    // The title column node is closed before the info column starts, so the two
                    // columns are siblings inside the row.
                    composer.endGroup(true);

                    HorizontalAlignment infoAlignment = AlignmentTokens.SECONDARY_ALIGNMENT;
                    Assertions infoAlign = new Assertions((byte) 19);
                    ColumnPolicy infoPolicy = PositionImpl.columnPolicy(new CardShape(6.0F, true, infoAlign),
                            infoAlignment, composer, 54);
                    int infoHash = Long.hashCode(composer.compoundKeyHash);
                    ContextSource infoLocals = composer.currentLocals();
                    Modifier2 infoMaterialized = SharedUiUtils.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, infoPolicy, setMeasurePolicy);
                    ItemFilter.set(composer, infoLocals, setLocals);
                    NodeHelpers.setKeyHash(infoHash, composer, setCompositeKey, composer, updateKey);
                    ItemFilter.set(composer, infoMaterialized, setModifier);
                    // The chips show the formatted track count and a fixed label with the public
                    // icon.
                    SketchComponentsKt.chip(PlaylistComponents.trackCountText(playlist.getTrackCount()), null, null,
                            false, composer, 0, 14);
                    SketchComponentsKt.chip("Публичный", null, ItemFilter.publicIcon(), false, composer, 6, 10);
                    composer.endGroup(true);
                    // The first endGroup(true) closes the info column, the second the row opened
                    // at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                // Resolves the requested font and applies it as a span over [start, end).
                Spannable spannable = (Spannable) first;
                TypefaceResolverLambda owner = (TypefaceResolverLambda) second;
                SpanStyleData request = (SpanStyleData) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;

                // Missing style fields get defaults before resolving: DEFAULT weight, style 0 and
                // synthesis 65535.
                Object family = request.fontFamily;
                Alignment2 requestedWeight = request.fontWeight;
                Alignment2 weight = requestedWeight == null ? Alignment2.DEFAULT : requestedWeight;
                SlantKind style = request.fontStyle;
                int styleValue = style != null ? style.value : 0;
                SynthesisKind synthesis = request.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontHolder holder = (FontHolder) owner.holder;
                ResolveResult resolved = ((FontResolver) holder.resolver).resolve(family, weight, styleValue,
                        synthesisValue);
                Typeface typeface;
                // A result that is not a RecordedValue is pushed as a new FontCacheEntry in front
                // of the previous holder.cache and its value becomes the typeface; a RecordedValue
                // supplies its value directly and leaves the cache untouched.
                if (!(resolved instanceof RecordedValue)) {
                    FontCacheEntry previous = holder.cache;
                    Object value = (holder.cache = new FontCacheEntry(resolved, previous)).value;
                    typeface = (Typeface) value;
                } else {
                    Object value = ((RecordedValue) resolved).value;
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at start or
                // end is not covered by the font span.
                spannable.setSpan(new FontSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            default: {
                // Compose foundation's tapPressTextFieldModifier: first is the tap callback, second
                // the interaction source the presses are emitted to.
                Function1 keyboard = (Function1) first;
                MutableInteractionSource pointer = (MutableInteractionSource) second;
                UiComposer composer = (UiComposer) arg2;

                composer.startReplaceGroup(-102778667);
                // Slots are read in the order scope, press state, updated keyboard state, dispose
                // callback and handler; each is created when its slot holds the sentinel.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = CoroutineActiveCheck.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // pressState starts null and is shared by the dispose callback and the pointer
                    // handler.
                    rememberedState = AppHelpers2.mutableOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableStateValue pressState = (MutableStateValue) rememberedState;
                // rememberUpdated keeps the latest keyboard callback in a state object, letting
                // the handler read the current callback through it.
                MutableStateValue keyboardState = AppHelpers2.rememberUpdated(keyboard, composer);
                boolean pointerChanged = composer.changed(pointer);
                Object onDispose = composer.rememberedValue();
                // The dispose callback is rebuilt when pointer changes and always captures the
                // same pressState.
                if (pointerChanged || onDispose == empty) {
                    onDispose = new TaskLambda2(pressState, pointer, (byte) 5);
                    composer.updateRememberedValue(onDispose);
                }
                CoroutineActiveCheck.disposable(pointer, (Function1) onDispose, composer);
                boolean invalid = composer.changedInstance(scope) | composer.changed(pointer)
                        | composer.changed(keyboardState);
                Object handler = composer.rememberedValue();
                // The handler is rebuilt when the scope instance, pointer or keyboard state
                // changes.
                if (invalid || handler == empty) {
                    handler = new PointerLambda(scope, pressState, pointer, keyboardState);
                    composer.updateRememberedValue(handler);
                }
                // The pointer input is keyed on pointer and starts from the empty modifier, not
                // from arg1.
                Modifier2 result = PointerInputModifiers.pointerInput(emptyModifier, pointer,
                        (PointerInputEventHandler) handler);
                composer.endGroup(false);
                return result;
            }
        }
    }
}
