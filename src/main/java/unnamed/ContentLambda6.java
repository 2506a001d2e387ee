/*
 * Provides one Function2 whose invoke picks one of twenty numbered bodies, or a default body, by a
 * byte tag and reads that body's inputs from four untyped slots filled by the constructors. Most
 * bodies take a UiComposer plus change flags. They either forward their captured values to a
 * shared composable with a fixed ChangedFlags value, or they emit layout nodes themselves through
 * the composer's reusable-node calls, keeping callbacks and state in remembered slots. Kind 10 is
 * different: it takes an item scope and a Boolean and launches a coroutine. Each constructor
 * routes its arguments into different slots, so the casts in every case must follow the slot
 * layout of the constructor used for that kind.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.FamilyMemberDto;
import music.aoi.shared.api.SocialProfileSummaryDto;
import music.aoi.shared.api.UserUploadedTrackDto;

/** Composable lambdas that share one class; {@code kind} selects the body. */
public final class ContentLambda6 implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0 through 19 have their own case. Any other value,
     * including 20, reaches the default branch, which builds the track preview row.
     */
    public final byte kind;
    /**
     * The four slots hold whatever the constructor stored, and their meaning changes with kind.
     * invoke casts them without checking, so a slot of the wrong type fails with
     * ClassCastException the first time that branch runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 3. The modifier goes into second and the state into first, swapped against
     * argument order, which is the order case 3 reads them back.
     */
    public ContentLambda6(UiModifier second, MutableValueState first, Function2 content, OverlayContent fourth) {
        kind = 3;
        this.second = second;
        this.first = first;
        third = content;
        this.fourth = fourth;
    }

    /**
     * Rotates the arguments: the two plain values land in third and fourth and the two states in
     * first and second. A branch built this way finds its states in the first two slots.
     */
    public ContentLambda6(Object value, Object value1, MutableValueState state, MutableValueState state1, byte kind) {
        this.kind = kind;
        third = value;
        fourth = value1;
        first = state;
        second = state1;
    }

    /**
     * Stores the four values in argument order into first through fourth; the caller supplies
     * kind.
     */
    public ContentLambda6(Object value, Object value1, Object value2, Object value3, byte kind) {
        this.kind = kind;
        first = value;
        second = value1;
        third = value2;
        fourth = value3;
    }

    /**
     * Uses the same slot order as the four-object constructor, with kind taken from the last
     * argument.
     */
    public ContentLambda6(Object value, Object value1, Object value2, Object value3, int unused, byte kind) {
        this.kind = kind;
        first = value;
        second = value1;
        third = value2;
        fourth = value3;
    }

    /**
     * The function goes into fourth and the captured state into third, the reverse of their
     * argument order. The two leading values keep first and second.
     */
    public ContentLambda6(Object value, Object value1, Function0 function, CapturedState state, int unused, byte kind) {
        this.kind = kind;
        first = value;
        second = value1;
        fourth = function;
        third = state;
    }

    /**
     * Moves the function into fourth and shifts the two trailing values into second and third.
     * Branches such as case 0 read their callback from fourth and their extra states from second
     * and third.
     */
    public ContentLambda6(Object value, Function0 function, Object value1, Object value2, byte kind) {
        this.kind = kind;
        first = value;
        fourth = function;
        second = value1;
        third = value2;
    }

    /**
     * Puts the value in first, the first Function0 in fourth, the second Function0 in second and
     * the Function1 in third. This is exactly the layout cases 6 and 12 cast back.
     */
    public ContentLambda6(Object value, Function0 function, Function0 function1, Function1 function2, int unused, byte kind) {
        this.kind = kind;
        first = value;
        fourth = function;
        second = function1;
        third = function2;
    }

    /**
     * Fixes kind to 2. The close callback goes into fourth and the three strings into first,
     * second and third, which case 2 reads as name, image URL and detail.
     */
    public ContentLambda6(Function0 fourth, String first, String second, String detail) {
        kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        third = detail;
    }

    /**
     * Fixes kind to 10. The state goes into first, the scope into second, the context into third
     * and the sink into fourth, matching the casts in case 10.
     */
    public ContentLambda6(CoroutineScope second, UiContext context, ResultSink fourth, MutableValueState first) {
        kind = 10;
        this.second = second;
        third = context;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * param1 is the composer for every kind except 10, where it is an item scope. param2 is an
     * Integer of change flags, or a Boolean for kind 10. Every branch returns Unit.INSTANCE and
     * nothing else.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        // Reads the tag, the shared constants and all four fields into locals once, so each branch
        // works from these copies.
        byte kind = this.kind;
        NodeConstructor nodeConstructor = LayoutNodeFactory.constructor;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        // EMPTY is the marker rememberedValue yields for a slot never written. Every remember
        // block below compares against it by identity to decide whether to build and store a
        // value.
        Object empty = SlotMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every case ends in its own return, so control never falls through from one case into the
        // next.
        switch (kind) {
            case 0:
                {
                    MutableValueState state = (MutableValueState) first;
                    Function0 action = (Function0) fourth;
                    MutableValueState state1 = (MutableValueState) second;
                    MutableValueState state2 = (MutableValueState) third;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    // The body runs only when shouldExecute allows it. With flags 2 the second
                    // argument is false, since (2 & 3) == 2, and the low bit is 0. With flags 0 or
                    // 3 the second argument is true. When it returns false, skipToGroupEnd moves
                    // the composer past this group so its slots stay aligned.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the composer performs the same comparisons each time. Only state and
                        // action are keys; state1 and state2 are captured but a change to them
                        // alone keeps the old lambda.
                        boolean invalid = composer.changed(state) | composer.changed(action);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            ActionLambdas onClick = new ActionLambdas(action, state1, state, state2, (byte) 7);
                            composer.updateRememberedValue(onClick);
                            remembered = onClick;
                        }
                        // The button gets the remembered callback and the confirm label content.
                        // The nulls and false leave the other button parameters at their defaults.
                        Buttons.textButton((Function0) remembered, null, false, null, null, null, DialogParts.CONFIRM_LABEL, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AppVersionDto dto = (AppVersionDto) first;
                    LoadState progress = (LoadState) second;
                    Function0 function = (Function0) fourth;
                    Function0 function1 = (Function0) third;
                    UiComposer composer = (UiComposer) param1;
                    // Pure delegation. The callback stored in fourth is passed before the one in
                    // third, so it fills the banner's third parameter.
                    MusicUiHelpers.UpdateStatusBanner(dto, progress, function, function1, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 2:
                {
                    Function0 onClose = (Function0) fourth;
                    String name = (String) first;
                    String imageUrl = (String) second;
                    String detail = (String) third;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Three remember blocks here have no keys: the scale holder built from
                        // 1.0F, the offset state starting at PackedOffset(0L), and the producer
                        // combining both. They are created once while the group stays in
                        // composition and are not rebuilt when name, URL or detail change.
                        // Remembered slots are read in call order, so these blocks must keep their
                        // order.
                        Object rememberedScale = composer.rememberedValue();
                        if (rememberedScale == empty) {
                            rememberedScale = new b75(1.0F);
                            composer.updateRememberedValue(rememberedScale);
                        }
                        b75 scale = (b75) rememberedScale;
                        Object rememberedOffset = composer.rememberedValue();
                        if (rememberedOffset == empty) {
                            rememberedOffset = StateFactory.mutableStateOf(new PackedOffset(0L));
                            composer.updateRememberedValue(rememberedOffset);
                        }
                        MutableValueState offset = (MutableValueState) rememberedOffset;
                        Object rememberedSource = composer.rememberedValue();
                        if (rememberedSource == empty) {
                            rememberedSource = new ProducerLambdas(scale, offset, (byte) 1);
                            composer.updateRememberedValue(rememberedSource);
                        }
                        // asState turns the remembered Function3 into a state through the
                        // composer. The nested scroll handler captures that state object itself
                        // and is built once on first composition.
                        MutableValueState derived = StateFactory.asState((Function3) rememberedSource, composer);
                        Object rememberedHandler = composer.rememberedValue();
                        if (rememberedHandler == empty) {
                            HandlerLambdas handler = new HandlerLambdas(derived, (byte) 6);
                            NestedScrollHandler created = new NestedScrollHandler(handler);
                            composer.updateRememberedValue(created);
                            rememberedHandler = created;
                        }
                        NestedScrollHandler scrollHandler = (NestedScrollHandler) rememberedHandler;
                        // Two lookups serve different parts: theme colors give the backdrop color,
                        // and the consumed color scheme is handed later to the close icon's
                        // content.
                        ColorPalette theme = MusicAppHelper.colors(composer);
                        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocal.LOCAL);
                        // The backdrop fills the whole screen with the theme background at 0.94
                        // alpha on the rectangle shape, so about 6% of what lies beneath shows
                        // through.
                        UiModifier backdrop = Backgrounds.background(SizeModifiers.fillMaxSize(modifierRoot, 1.0F), Colors.withAlpha(0.94F, theme.background), ComposeNodeHelper.RECT_SHAPE);
                        LayoutPolicy outerPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        // The node protocol used throughout this class: take the key hash, current
                        // locals and materialized modifier before startReusableNode. Then create a
                        // node only while inserting, otherwise reuse the existing one. Then push
                        // measure policy, locals, key hash and modifier through the setters. Each
                        // startReusableNode is closed later by a matching endGroup(true).
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = UiKit.materialize(composer, backdrop);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, outerPolicy, setPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        NodeCheck keyHashCheck = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.apply(composer, keyHashCheck);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, materialized, setModifier);
                        // The inner box fills the outer one, carries the spring-backed nested
                        // scroll handler, and centers its single image child.
                        UiModifier scrollArea = AppUtils.withSpring(SizeModifiers.fillMaxSize(modifierRoot, 1.0F), scrollHandler);
                        LayoutPolicy innerPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap innerLocals = composer.currentCompositionLocalMap();
                        UiModifier innerMaterialized = UiKit.materialize(composer, scrollArea);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        // setKeyHash performs in one call both the set and the apply that the
                        // outer node did separately with SET_KEY_HASH and APPLY_KEY_HASH.
                        NodeUpdaterExtras.setKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashCheck);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        // The image is 78% of the available width with a 1:1 aspect ratio. In a
                        // box 400 wide it measures 312 by 312.
                        UiModifier imageModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifierRoot, 0.78F), 1.0F);
                        Object rememberedTransform = composer.rememberedValue();
                        if (rememberedTransform == empty) {
                            // The graphics-layer lambda captures the same scale and offset objects
                            // as the producer, so the drawn transform and the scroll handler's
                            // derived state both come from one pair of values.
                            rememberedTransform = new ModifierLambdas(scale, offset, (byte) 14);
                            composer.updateRememberedValue(rememberedTransform);
                        }
                        AppUiUtils.AvatarImage(name, imageUrl, detail, 0.0F, 0.0F, 0.0F, ModifierKt.graphicsLayer(imageModifier, (Function1) rememberedTransform), null, composer, 1572864, 184);
                        // Closes the inner centered box. The close button that follows therefore
                        // becomes a child of the outer backdrop box, not of the scroll area.
                        composer.endGroup(true);
                        BoxAlignment closeAlignment = Alignments.TOP_END;
                        // The close button is aligned top-end in the outer box, inset by
                        // safeDrawing so it stays clear of system bars, then padded 8. Its icon
                        // content is remembered under a fixed key and receives the consumed color
                        // scheme.
                        Widgets.iconButton(onClose, Paddings.padding(InsetModifiers.safeDrawing(BoxScopeImpl.INSTANCE.align(modifierRoot, closeAlignment)), 8.0F), false, null, null,
                                ComposableLambdas.remember(776442463, new IconContentLambda(colors, (byte) 0), composer), composer, 1572864, 60);
                        // Closes the outer backdrop box opened first in this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiModifier modifier = (UiModifier) second;
                    MutableValueState state = (MutableValueState) first;
                    Function2 content = (Function2) third;
                    OverlayContent overlay = (OverlayContent) fourth;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The placement lambda is built once and captures only the state object,
                        // so later values are read through that state rather than frozen at
                        // creation.
                        Object rememberedPlacement = composer.rememberedValue();
                        if (rememberedPlacement == empty) {
                            rememberedPlacement = new LayoutLambdas(state, (byte) 6);
                            composer.updateRememberedValue(rememberedPlacement);
                        }
                        UiModifier placed = m76.z(modifier, (Function1) rememberedPlacement);
                        // A single box at top-start wraps both the caller's content and the
                        // overlay, so the two share one node and one modifier.
                        LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = UiKit.materialize(composer, placed);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, UiNodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, UiNodeSetters.SET_LOCALS);
                        NodeUpdater.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                        NodeUpdater.apply(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
                        // The caller's content is invoked with 0 flags inside the box. The overlay
                        // is rendered after it in the same node, so it follows the content in
                        // child order.
                        content.invoke(composer, Integer.valueOf(0));
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == empty) {
                            // The overlay callback is likewise built once from the state with no
                            // keys, and the overlay gets it as its Function0.
                            rememberedCallback = new CallbackLambdas(state, (byte) 20);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        overlay.render(6, composer, (Function0) rememberedCallback);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) third;
                    ScreenModel model = (ScreenModel) fourth;
                    MutableValueState state = (MutableValueState) first;
                    MutableValueState state1 = (MutableValueState) second;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The keys compare scope and model by identity through changedInstance.
                        // The two states are captured but are not keys, so replacing only them
                        // keeps the existing click lambda.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(model);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            ActionLambdas onClick = new ActionLambdas(scope, state, model, state1, (byte) 10);
                            composer.updateRememberedValue(onClick);
                            remembered = onClick;
                        }
                        // Uses the same text-button call as case 0 but with the shared action
                        // label content.
                        Buttons.textButton((Function0) remembered, null, false, null, null, null, ComposableLambdas.ACTION_LABEL, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ScreenModel model = (ScreenModel) first;
                    ScreenState screenState = (ScreenState) second;
                    Function0 function = (Function0) fourth;
                    Function0 function1 = (Function0) third;
                    UiComposer composer = (UiComposer) param1;
                    // Delegates to the screen composable. The callback in fourth precedes the one
                    // in third, matching the slot swap made by its constructor.
                    ScreenViews.screen(model, screenState, function, function1, composer, ChangedFlags.update(73));
                    return unit;
                }
            case 6:
                {
                    PickerState pickerState = (PickerState) first;
                    Function0 function = (Function0) fourth;
                    Function0 function1 = (Function0) second;
                    Function1 function2 = (Function1) third;
                    UiComposer composer = (UiComposer) param1;
                    // Passes picker state, then fourth, second and third, the order in which the
                    // Function0, Function0, Function1 constructor stored them.
                    DialogParts.pickerSheet(pickerState, function, function1, function2, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    ThemeSource data = (ThemeSource) first;
                    Modifier2 modifier = (Modifier2) second;
                    SurfaceState sectionState = (SurfaceState) third;
                    ContentState handler = (ContentState) fourth;
                    UiComposer composer = (UiComposer) param1;
                    // Forwards all four slots in their natural order to the themed surface.
                    CommonUtils.ThemedSurface(data, modifier, sectionState, handler, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    List list = (List) first;
                    Map map = (Map) second;
                    String selected = (String) third;
                    Function1 function = (Function1) fourth;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // An empty list shows fixed placeholder text in the subtle color with the
                        // body style. The two branches use different replace-group keys, so
                        // switching between empty and non-empty discards the other branch's group
                        // instead of reusing its slots.
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(-2101140543);
                            TextStyle bodyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyText;
                            TextViews.text("\u0423 \u0432\u0430\u0441 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u043e\u0432.",
                                    null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).subtleText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 6, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2100891396);
                            // A non-empty list becomes a full-width lazy column fixed at height
                            // 360 with 8 between items. A long list scrolls inside that height
                            // rather than growing the parent.
                            UiModifier listModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 360.0F);
                            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingLambda((byte) 19));
                            // The item lambda is rebuilt when the list or map instance changes, or
                            // when selected or the callback compare unequal. Mutating the same
                            // list instance in place is not seen as a change by changedInstance.
                            boolean invalid = composer.changedInstance(list) | composer.changedInstance(map) | composer.changed(selected) | composer.changed(function);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ListContentLambda(list, map, selected, function);
                                composer.updateRememberedValue(remembered);
                            }
                            LazyLists.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Function1) remembered, composer, 24582, 494);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    AppColors colors = (AppColors) first;
                    ShapeSet shapes = (ShapeSet) second;
                    SessionState typography = (SessionState) third;
                    Function2 content = (Function2) fourth;
                    UiComposer composer = (UiComposer) param1;
                    // Hands colors, shapes, typography and content to the theme provider, in slot
                    // order.
                    ThemeProvider.provide(colors, shapes, typography, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    // Not a composable body. The item scope and the Boolean are passed, together
                    // with context, sink and state, into a new coroutine launched in the captured
                    // scope. invoke returns at once without waiting for it. Unboxing param2 throws
                    // NullPointerException if it is null.
                    CoroutineScope scope = (CoroutineScope) second;
                    UiContext context = (UiContext) third;
                    ResultSink sink = (ResultSink) fourth;
                    MutableValueState state = (MutableValueState) first;
                    ItemScope itemScope = (ItemScope) param1;
                    boolean booleanValue = (Boolean) param2;
                    CoroutineLauncher.launch(scope, null, null, new ResultCoroutine(booleanValue, context, itemScope, sink, state, null, (byte) 2), 3);
                    return unit;
                }
            case 11:
                {
                    SocialProfileSummaryDto dto = (SocialProfileSummaryDto) first;
                    String text = (String) second;
                    Integer count = (Integer) third;
                    Function0 function = (Function0) fourth;
                    UiComposer composer = (UiComposer) param1;
                    // Forwards the profile summary, text, nullable count and callback in slot
                    // order.
                    MusicHelpers.ProfileHeader(dto, text, count, function, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    List list = (List) first;
                    Function0 function = (Function0) fourth;
                    Function0 function1 = (Function0) second;
                    Function1 function2 = (Function1) third;
                    UiComposer composer = (UiComposer) param1;
                    // Follows the same slot layout as case 6: the list, then fourth, second and
                    // third.
                    ListScreens.listSheet(list, function, function1, function2, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 13:
                {
                    ImportPlaylistMode track = (ImportPlaylistMode) first;
                    ArrayList list = (ArrayList) second;
                    String text = (String) third;
                    Function1 function = (Function1) fourth;
                    UiComposer composer = (UiComposer) param1;
                    // Passes mode, provider list, text and selection callback in slot order.
                    ImportPreviewKt.ProviderSelector(track, list, text, function, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 14:
                {
                    FamilyMemberDto member = (FamilyMemberDto) first;
                    Function0 onAction = (Function0) fourth;
                    String firstDetail = (String) second;
                    String secondDetail = (String) third;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The row is padded 12 on both axes, with children starting at the row's
                        // start and centered vertically.
                        UiModifier rowModifier = Paddings.paddingSymmetric(modifierRoot, 12.0F, 12.0F);
                        AxisAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(BoxScope3.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = UiKit.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        NodeCheck keyHashCheck = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.apply(composer, keyHashCheck);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, materialized, setModifier);
                        // The avatar uses the member's display name and avatar URL, no detail
                        // text, and a fixed size of 44.
                        AppUiUtils.AvatarImage(member.getMemberDisplayName(), member.getMemberAvatarUrl(), null, 0.0F, 0.0F, 0.0F,
                                Sizing.size(modifierRoot, 44.0F), null, composer, 1572864, 188);
                        Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 12.0F));
                        // Weight 1 with fill true gives the column all width left after the fixed
                        // children. In a row 360 wide, padding leaves 336, and subtracting avatar
                        // 44, spacer 12 and button 32 leaves 248 for the text column.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The column stacks its texts with 2 between them, aligned to the start.
                        ColumnPolicy columnPolicy = BoxPolicyFactory.columnPolicy(new SpacedArrangement(2.0F, true, new SpacingLambda((byte) 19)), Alignments.START, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentCompositionLocalMap();
                        UiModifier columnModifier = UiKit.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        NodeUpdaterExtras.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashCheck);
                        NodeUpdater.set(composer, columnModifier, setModifier);
                        String memberDisplayName = member.getMemberDisplayName();
                        CompositionLocalKey typographyKey = ThemeColors.LocalColors;
                        TextStyle titleStyle = ((SessionState) composer.consume(typographyKey)).titleText;
                        TextViews.text(memberDisplayName, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                                1572864, 24960, 110526);
                        // The handle line prefixes "@", so handle "x" is shown as "@x" in the
                        // subtle color with the small style.
                        String handle = Strings.concat("@", member.getMemberHandle());
                        TextStyle smallStyle = ((SessionState) composer.consume(typographyKey)).smallText;
                        CompositionLocalKey colorsKey = ColorSchemeLocal.LOCAL;
                        TextViews.text(handle, null, ((ColorScheme) composer.consume(colorsKey)).subtleText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, smallStyle, composer,
                                0, 24960, 110586);
                        // The third line is the member id formatted by a shared helper, in the
                        // subtle color at 0.85 alpha.
                        String status = EqualizerScreensKt.formatMemberId(member);
                        TextStyle labelStyle = ((SessionState) composer.consume(typographyKey)).labelText;
                        TextViews.text(status, null, Colors.withAlpha(0.85F, ((ColorScheme) composer.consume(colorsKey)).subtleText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 0, 0, 131066);
                        // The detail line appears only when at least one detail is non-null. The
                        // empty replace group keeps the group structure the same either way.
                        if (firstDetail == null && secondDetail == null) {
                            composer.startReplaceGroup(-1493054309);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1493426774);
                            // listOfNotNull drops nulls before joining with " · ". Details ("a",
                            // null) give "a", and ("a", "b") give "a · b".
                            String details = Lists.joinToString(ListBuilders.listOfNotNull(new String[]{firstDetail, secondDetail}), " \u00b7 ", null, null, null, 62);
                            TextStyle detailStyle = ((SessionState) composer.consume(typographyKey)).labelText;
                            TextViews.text(details, null, Colors.withAlpha(0.9F, ((ColorScheme) composer.consume(colorsKey)).accent), 0L, null, null, 0L, null, 0L, 2, false, 2,
                                    0, null, detailStyle, composer, 0, 24960, 110586);
                            composer.endGroup(false);
                        }
                        // Closes the text column. The next endGroup closes the row, after the
                        // trailing action button has been added to it.
                        composer.endGroup(true);
                        // The member action button is 32 square at the row's end and runs onAction
                        // when pressed.
                        Widgets.iconButton(onAction, Sizing.size(modifierRoot, 32.0F), false, null, null, IconContents.MEMBER_ACTION_ICON, composer, 1572912, 60);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    FamilyScreenState familyState = (FamilyScreenState) first;
                    UiContext context = (UiContext) second;
                    Function0 function = (Function0) fourth;
                    Function1 function1 = (Function1) third;
                    UiComposer composer = (UiComposer) param1;
                    FamilyViews.inviteSheet(familyState, context, function, function1, composer, ChangedFlags.update(73));
                    return unit;
                }
            case 16:
                {
                    String text = (String) first;
                    UiContext context = (UiContext) second;
                    Function0 function = (Function0) fourth;
                    Function1 function1 = (Function1) third;
                    UiComposer composer = (UiComposer) param1;
                    ListScreens.inputSheet(text, context, function, function1, composer, ChangedFlags.update(65));
                    return unit;
                }
            case 17:
                {
                    NoticeData notice = (NoticeData) first;
                    String text = (String) second;
                    Function0 function = (Function0) fourth;
                    Function0 function1 = (Function0) third;
                    UiComposer composer = (UiComposer) param1;
                    NoticeDialogs.show(notice, text, function, function1, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    e24 audioLauncher = (e24) third;
                    e24 coverLauncher = (e24) fourth;
                    ValueState audioName = (MutableValueState) first;
                    ValueState coverName = (MutableValueState) second;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The column is padded 4 and spaces its two picker buttons 4 apart,
                        // starting at the start edge.
                        UiModifier padded = Paddings.padding(modifierRoot, 4.0F);
                        ColumnPolicy columnPolicy = BoxPolicyFactory.columnPolicy(new SpacedArrangement(4.0F, true, new SpacingLambda((byte) 19)), Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = UiKit.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, UiNodeSetters.SET_LOCALS);
                        NodeUpdater.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                        NodeUpdater.apply(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
                        // When the audio name state holds null, the button label falls back to
                        // fixed text. Otherwise it shows the stored name.
                        String audioLabel = (String) audioName.getValue();
                        if (audioLabel == null) {
                            audioLabel = "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b";
                        }
                        // Vector icon is built once and cached in a static field.
                        VectorIcon audioIcon = UiExtras.roundedAudioFile;
                        // The null check runs on every composition, but the path is built only on
                        // the first pass. After that, the stored icon is reused by every later
                        // caller that reads this field.
                        if (audioIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.AudioFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            IconPathBuilder path = new IconPathBuilder();
                            path.moveTo(19.41F, 7.41F);
                            path.lineToRelative(-4.83F, -4.83F);
                            path.curveTo(14.21F, 2.21F, 13.7F, 2.0F, 13.17F, 2.0F);
                            path.horizontalLineTo(6.0F);
                            path.curveTo(4.9F, 2.0F, 4.01F, 2.9F, 4.01F, 4.0F);
                            path.lineTo(4.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.horizontalLineTo(18.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(8.83F);
                            path.curveTo(20.0F, 8.3F, 19.79F, 7.79F, 19.41F, 7.41F);
                            path.close();
                            path.moveTo(15.0F, 13.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.61F);
                            path.curveToRelative(0.0F, 1.28F, -1.0F, 2.41F, -2.28F, 2.39F);
                            path.curveToRelative(-1.44F, -0.02F, -2.56F, -1.39F, -2.13F, -2.91F);
                            path.curveToRelative(0.21F, -0.72F, 0.8F, -1.31F, 1.53F, -1.51F);
                            path.curveToRelative(0.7F, -0.19F, 1.36F, -0.05F, 1.88F, 0.29F);
                            path.verticalLineTo(12.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.curveTo(16.0F, 12.55F, 15.55F, 13.0F, 15.0F, 13.0F);
                            path.close();
                            path.moveTo(14.0F, 9.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineTo(3.5F);
                            path.lineTo(18.5F, 9.0F);
                            path.horizontalLineTo(14.0F);
                            path.close();
                            // The finished path is added with a black solid fill at full alpha,
                            // and the built vector replaces the null in the static field.
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
                            audioIcon = builder.build();
                            UiExtras.roundedAudioFile = audioIcon;
                        }
                        // The audio pick callback is rebuilt only when the launcher instance
                        // changes. Byte tags 6 and 7 tell the two PickerLambdas callbacks apart.
                        boolean audioChanged = composer.changedInstance(audioLauncher);
                        Object rememberedAudioPick = composer.rememberedValue();
                        if (audioChanged || rememberedAudioPick == empty) {
                            rememberedAudioPick = new PickerLambdas(audioLauncher, (byte) 6);
                            composer.updateRememberedValue(rememberedAudioPick);
                        }
                        UploadViews.pickerButton(audioLabel, audioIcon, (Function0) rememberedAudioPick, composer, 0);
                        // The cover label uses its own fixed fallback text when the cover name
                        // state is null.
                        String coverLabel = (String) coverName.getValue();
                        if (coverLabel == null) {
                            coverLabel = "\u041e\u0431\u043b\u043e\u0436\u043a\u0430 (\u043d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e)";
                        }
                        // Uses the same lazy one-time construction as the audio icon, cached in
                        // ImageIcons.roundedImage.
                        VectorIcon imageIcon = ImageIcons.roundedImage;
                        if (imageIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            IconPathBuilder path = new IconPathBuilder();
                            path.moveTo(21.0F, 19.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.close();
                            path.moveTo(8.9F, 13.98F);
                            path.lineToRelative(2.1F, 2.53F);
                            path.lineToRelative(3.1F, -3.99F);
                            path.curveToRelative(0.2F, -0.26F, 0.6F, -0.26F, 0.8F, 0.01F);
                            path.lineToRelative(3.51F, 4.68F);
                            path.curveToRelative(0.25F, 0.33F, 0.01F, 0.8F, -0.4F, 0.8F);
                            path.horizontalLineTo(6.02F);
                            path.curveToRelative(-0.42F, 0.0F, -0.65F, -0.48F, -0.39F, -0.81F);
                            path.lineTo(8.12F, 14.0F);
                            path.curveToRelative(0.19F, -0.26F, 0.57F, -0.27F, 0.78F, -0.02F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
                            imageIcon = builder.build();
                            ImageIcons.roundedImage = imageIcon;
                        }
                        // The cover callback is keyed on the cover launcher's identity, the same
                        // way the audio callback is keyed on its launcher.
                        boolean coverChanged = composer.changedInstance(coverLauncher);
                        Object rememberedCoverPick = composer.rememberedValue();
                        if (coverChanged || rememberedCoverPick == empty) {
                            rememberedCoverPick = new PickerLambdas(coverLauncher, (byte) 7);
                            composer.updateRememberedValue(rememberedCoverPick);
                        }
                        UploadViews.pickerButton(coverLabel, imageIcon, (Function0) rememberedCoverPick, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    UserUploadedTrackDto dto = (UserUploadedTrackDto) first;
                    BackendApi api = (BackendApi) second;
                    Function0 function = (Function0) fourth;
                    Function0 function1 = (Function0) third;
                    UiComposer composer = (UiComposer) param1;
                    // Passes the uploaded track, the API object, then fourth before third,
                    // matching the slot swap used by the other delegating kinds.
                    UploadViews.trackEditor(dto, api, function, function1, composer, ChangedFlags.update(1));
                    return unit;
                }
            default:
                {
                    ValueState titleState = (MutableValueState) first;
                    ValueState artistState = (MutableValueState) second;
                    ValueState albumState = (MutableValueState) third;
                    ValueState coverState = (MutableValueState) fourth;
                    UiComposer composer = (UiComposer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The title is trimmed first, and blank text falls back to fixed text. A
                        // title of "  Song " shows as "Song".
                        String title = StringsKt.trim((CharSequence) (String) titleState.getValue()).toString();
                        String shownTitle = StringsKt.isBlank(title)
                                ? "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0442\u0440\u0435\u043a\u0430" : title;
                        String artist;
                        // The artist is trimmed the same way and, if blank, falls back to its own
                        // fixed text. It seeds the builder that becomes the subtitle.
                        StringBuilder builder = new StringBuilder(StringsKt.isBlank(artist = StringsKt.trim((CharSequence) (String) artistState.getValue()).toString())
                                ? "\u0410\u0440\u0442\u0438\u0441\u0442" : artist);
                        String album = StringsKt.trim((CharSequence) (String) albumState.getValue()).toString();
                        // After the trim, an empty or whitespace-only album becomes null, so no
                        // separator is added. Artist "Band" with album " X " gives "Band • X",
                        // while album "  " gives just "Band".
                        if (album.length() <= 0) {
                            album = null;
                        }
                        if (album != null) {
                            builder.append(" \u2022 ");
                            builder.append(album);
                        }
                        String subtitle = builder.toString();
                        // The cover is read as a Uri and passed on as its string form, or null
                        // when no cover is chosen.
                        Uri cover = (Uri) coverState.getValue();
                        // Renders the preview with the built title, subtitle and cover string. All
                        // other arguments are constants, so this row depends only on the four
                        // captured states.
                        SearchRowsKt.renderTrackInfo(shownTitle, subtitle, cover != null ? cover.toString() : null, "aoi", null, false, false, null, null,
                                false, SingleLists.listOf("aoi"), "aoi", Direction.ListedOnly, null, null, null, null, null, null, null,
                                composer, 3072, 805306806, 0, 1565680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
