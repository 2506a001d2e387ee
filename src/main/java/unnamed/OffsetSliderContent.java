/*
 * Composes an offset-adjustment panel in two stages: kind 0 wraps a panel around a composable
 * lambda that holds a copy of this object with kind 1, and any other kind draws the panel body.
 * The body shows a mode label with a direction chip, a draggable track, a scale with minimum, zero
 * and maximum captions, and a reset button. The copy receives all ten fields unchanged, so both
 * stages work on the same offset, direction, state and callbacks. The drag handler, track drawer
 * and reset action are held as remembered values and are rebuilt only when the composer reports a
 * change in one of their inputs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 is the outer wrapper and any other value the body; kind 0 builds the body by creating a
 * second instance with kind 1.
 */
public final class OffsetSliderContent implements Function3 {
    public final byte kind;

    /**
     * Used only as an input and a change key of the reset action.
     */
    public final AsyncScope config;

    /**
     * Used only as an input and a change key of the reset action, alongside config.
     */
    public final AuthSessionManager scope;

    public final ArrowState colors;

    /**
     * Raw offset: it is divided by 25 for the slider position, shown through the track drawer, and
     * compared with zero to enable reset.
     */
    public final int offset;

    /**
     * Its sign selects the chip color and is passed to the arrow indicator: above zero, below
     * zero, or exactly zero.
     */
    public final int direction;

    public final OffsetState state;

    /**
     * While it holds true the header shows the first mode label, the track is dimmed, dragging is
     * off and reset is disabled.
     */
    public final MutableValue enabled;

    public final HapticHandler onSelect;

    public final MutableValue onOffsetChange;

    /**
     * The parameter order differs from the field order and kind comes last; the kind-0 branch
     * relies on this order when it builds the copy.
     */
    public OffsetSliderContent(int offset, OffsetState state, AsyncScope config, AuthSessionManager scope, int direction, ArrowState colors, MutableValue enabled, MutableValue onOffsetChange, HapticHandler onSelect, byte kind) {
        this.kind = kind;
        this.offset = offset;
        this.state = state;
        this.config = config;
        this.scope = scope;
        this.direction = direction;
        this.colors = colors;
        this.enabled = enabled;
        this.onOffsetChange = onOffsetChange;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit INSTANCE = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposeScope contentScope = (ComposeScope) arg0;
                UiComposer composer = (UiComposer) arg1;
                int changedFlags = (Integer) arg2;
                contentScope.getClass();
                // Tests bits 0 and 4 of the flags: flags 16 gives (0, false), while flags 17 or 0
                // makes the second argument true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // A new kind-1 instance is created on each run of this branch and wrapped in a
                    // composable lambda with a fixed key, which becomes the panel's content.
                    SketchComponentsKt.SketchPanel(null, null, null, LambdaFactory.composableLambda(474946142, (new OffsetSliderContent(offset, state, config, scope, direction, colors, enabled, onOffsetChange, onSelect, (byte) 1)), composer), xm2.of(composer), 0x000C00, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            default: {
                // PanelScope is only null-checked through getClass; the body never reads it.
                PanelScope panelScope = (PanelScope) arg0;
                UiComposer composer = (UiComposer) arg1;
                int changedFlags = (Integer) arg2;
                panelScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    SketchComponentsKt.drawLabelText("Смещение", null, 0L, composer, 6, 6);
                    ContentSlot slot = ContentSlot.INSTANCE;
                    // A 4-unit spacer between the title and the header row.
                    DividerKt.Divider(composer, ModifierFactory.height(slot, 4.0f));
                    DSModifier headerModifier = (ModifierFactory.fillMaxWidth(slot, 1.0f));
                    BoxAlignment verticalAlignment = (AlignmentTokens.centerVertically);
                    RowArrangement arrangement = Arrangements.spaceBetween;
                    // spaceBetween places the mode label at one edge of the row and the chip at
                    // the other.
                    BoxMeasurePolicy headerPolicy = (RowLayouts.measurePolicy(arrangement, verticalAlignment, composer, 54));
                    int headerKeyHash = (Long.hashCode(composer.compositeKeyHash));
                    CompositionLocalScope headerLocals = composer.currentCompositionLocalScope();
                    DSModifier headerMaterialized = (SharedUiUtils.materializeModifier(composer, headerModifier));
                    UiNodeFactory.COMPANION.getClass();
                    // Opens the header row node, which the endGroup(true) after the Surface
                    // closes.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CompositionRegistry.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, headerPolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, headerLocals, MusicAppHelper.setLocalScope);
                    ComposeNodeUpdater.set(composer, headerKeyHash, MusicAppHelper.setKeyHash);
                    ComposeNodeUpdater.apply(composer, MusicAppHelper.applyKeyHash);
                    ComposeNodeUpdater.set(composer, headerMaterialized, MusicAppHelper.setModifier);
                    String modeLabel = ((Boolean) enabled.getValue()).booleanValue() ? "Базовое смещение" : "Ручное смещение";
                    TextStyle labelStyle = MusicAppHelper.typography(composer).labelStyle;
                    Texts.Text(modeLabel, null, MusicAppHelper.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    DSModifier chipModifier = (ModifierShapes.clip(slot, CornerShapes.rounded(999.0f)));
                    RoundedShape chipShape = CornerShapes.rounded(999.0f);
                    int currentDirection = (this.direction);
                    ArrowState arrowColors = this.colors;
                    long chipColor;
                    // Each sign gets its own replaceable group with a distinct key, so a change of
                    // direction replaces the chip-color group instead of reusing a mismatched one.
                    if (currentDirection > 0) {
                        composer.startReplaceableGroup(2136917333);
                        composer.endGroup(false);
                        chipColor = ColorUtils.withAlpha(0.14f, arrowColors.positiveColor);
                    } else if (currentDirection < 0) {
                        composer.startReplaceableGroup(2136920085);
                        composer.endGroup(false);
                        chipColor = ColorUtils.withAlpha(0.14f, arrowColors.negativeColor);
                    } else {
                        // Only the neutral case reads the theme inside its group, because its
                        // color comes from the composer; the other two use arrowColors and close
                        // their group first.
                        composer.startReplaceableGroup(2136923188);
                        chipColor = ColorUtils.withAlpha(0.3f, MusicAppHelper.colors(composer).neutral);
                        composer.endGroup(false);
                    }
                    Surfaces.Surface(chipModifier, chipShape, chipColor, 0L, 0.0f, 0.0f, null, LambdaFactory.composableLambda(1366177565, new ArrowIndicatorContent(currentDirection, arrowColors, (byte) 5), composer), composer, 12804096, 72);
                    composer.endGroup(true);
                    DividerKt.Divider(composer, ModifierFactory.height(slot, 4.0f));
                    // For offset 125 the position is 5.0, for -60 it is -2.4, and 1000 gives 40,
                    // which is clamped to 20; so offsets of ±500, the scale captions, map to the
                    // ends of the range.
                    int currentOffset = (offset);
                    // Maps the offset onto the -20..20 slider range.
                    float sliderPosition = (AppHelpers2.coerceInFloat((((float) currentOffset) / 25.0f), (-20.0f), 20.0f));
                    boolean isEnabled = ((Boolean) enabled.getValue()).booleanValue();
                    boolean dragEnabled = !isEnabled;
                    // The track is 40 units tall and full width, and drops to 0.38 alpha while
                    // enabled holds true.
                    DSModifier trackModifier = (ModifierFactory.height(ModifierFactory.fillMaxWidth(slot, 1.0f), 40.0f).then(isEnabled ? CarouselSpacer.alpha(slot, 0.38f) : slot));
                    LayoutPolicy trackPolicy = (BoxLayouts.measurePolicy(AlignmentTokens.center, false));
                    int trackKeyHash = (Long.hashCode(composer.compositeKeyHash));
                    CompositionLocalScope trackLocals = composer.currentCompositionLocalScope();
                    DSModifier trackMaterialized = (SharedUiUtils.materializeModifier(composer, trackModifier));
                    // Opens the track box node, centered, closed by the endGroup(true) after
                    // SheetActionBar.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CompositionRegistry.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, trackPolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, trackLocals, MusicAppHelper.setLocalScope);
                    // Sets and applies the key hash in one helper call, where the header row used
                    // two separate calls.
                    ComposeNodeHelper.setCompositeKeyHash(trackKeyHash, composer, MusicAppHelper.setKeyHash, composer, MusicAppHelper.applyKeyHash);
                    ComposeNodeUpdater.set(composer, trackMaterialized, MusicAppHelper.setModifier);
                    AppColors themeColors = MusicAppHelper.colors(composer);
                    long trackColor = ColorUtils.withAlpha(0.8f, themeColors.accent);
                    long tickColor = ColorUtils.withAlpha(0.58f, themeColors.textSecondary);
                    long thumbColor = themeColors.surface;
                    DSModifier dragModifier = (ModifierFactory.height(ModifierFactory.fillMaxWidth(slot, 1.0f), 20.0f));
                    Boolean dragKey = (dragEnabled);
                    // The change checks are combined with a non-short-circuit OR, so every changed
                    // call runs on every pass and the composer compares each input every time.
                    boolean dragEnabledChanged = composer.changed(dragEnabled);
                    MutableValue offsetChange = this.onOffsetChange;
                    boolean offsetChangeChanged = dragEnabledChanged | composer.changed(offsetChange);
                    HapticHandler haptics = this.onSelect;
                    boolean hapticsChanged = offsetChangeChanged | composer.changedInstance(haptics);
                    OffsetState offsetState = this.state;
                    boolean dragChanged = hapticsChanged | composer.changed(offsetState);
                    // EMPTY marks a slot that has never been written, which forces the handler to
                    // be built on first composition.
                    Object dragHandler = composer.rememberedValue();
                    Object empty = ComposeDefaults.EMPTY;
                    // The drag handler only acts while the manual offset mode is selected.
                    if (dragChanged || dragHandler == empty) {
                        dragHandler = new OffsetDragHandler(dragEnabled, offsetChange, haptics, offsetState);
                        composer.updateRememberedValue(dragHandler);
                    }
                    // The drag flag is also the pointer-input key, so switching modes gives the
                    // track a different key while the remembered handler is rebuilt for the new
                    // flag.
                    DSModifier pointerModifier = (PointerInputs.pointerInput(dragModifier, dragKey, (PointerInputEventHandler) dragHandler));
                    // The track drawer is rebuilt when any of its six inputs change: position,
                    // offset, arrow colors, or the track, tick or thumb color.
                    boolean changed = composer.changed(sliderPosition) | composer.changed(trackColor) | composer.changed(currentOffset) | composer.changed(arrowColors) | composer.changed(tickColor) | composer.changed(thumbColor);
                    Object trackDrawer = composer.rememberedValue();
                    if (changed || trackDrawer == empty) {
                        trackDrawer = new AppHelpers2(sliderPosition, trackColor, currentOffset, arrowColors, tickColor, thumbColor);
                        composer.updateRememberedValue(trackDrawer);
                    }
                    // The remembered drawer is cast to Function1 and drawn inside the draggable
                    // area that the pointer modifier defines.
                    AppHelpers.SheetActionBar(pointerModifier, (Function1) trackDrawer, composer, 0);
                    composer.endGroup(true);
                    DSModifier scaleModifier = (ModifierFactory.fillMaxWidth(slot, 1.0f));
                    // The scale row reuses the spaceBetween arrangement and top alignment, so the
                    // three captions sit at the left edge, the middle and the right edge.
                    BoxMeasurePolicy scalePolicy = (RowLayouts.measurePolicy(arrangement, AlignmentTokens.top, composer, 6));
                    int scaleKeyHash = (Long.hashCode(composer.compositeKeyHash));
                    CompositionLocalScope scaleLocals = composer.currentCompositionLocalScope();
                    DSModifier scaleMaterialized = (SharedUiUtils.materializeModifier(composer, scaleModifier));
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CompositionRegistry.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, scalePolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, scaleLocals, MusicAppHelper.setLocalScope);
                    ComposeNodeHelper.setCompositeKeyHash(scaleKeyHash, composer, MusicAppHelper.setKeyHash, composer, MusicAppHelper.applyKeyHash);
                    ComposeNodeUpdater.set(composer, scaleMaterialized, MusicAppHelper.setModifier);
                    TextStyle minStyle = MusicAppHelper.typography(composer).captionStyle;
                    Texts.Text("−500 мс", null, MusicAppHelper.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, minStyle, composer, 6, 0, 131066);
                    TextStyle zeroStyle = MusicAppHelper.typography(composer).captionStyle;
                    Texts.Text("0", null, MusicAppHelper.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, zeroStyle, composer, 6, 0, 131066);
                    TextStyle maxStyle = MusicAppHelper.typography(composer).captionStyle;
                    Texts.Text("+500 мс", null, MusicAppHelper.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, maxStyle, composer, 6, 0, 131066);
                    composer.endGroup(true);
                    DividerKt.Divider(composer, ModifierFactory.height(slot, 8.0f));
                    // Reset is enabled only in manual mode with a non-zero offset: enabled false
                    // with offset 0 still leaves it disabled.
                    boolean resetEnabled = !((Boolean) enabled.getValue()).booleanValue() && currentOffset != 0;
                    DSModifier buttonModifier = ModifierFactory.fillMaxWidth(slot, 1.0f);
                    RoundedShape buttonShape = CornerShapes.rounded(14.0f);
                    // The reset action is keyed by a change in offset state and by the identity of
                    // config and scope, and is rebuilt only when one of them changes.
                    boolean stateChanged = composer.changed(offsetState);
                    AsyncScope asyncScope = config;
                    boolean scopeChanged = stateChanged | composer.changedInstance(asyncScope);
                    AuthSessionManager sessionManager = scope;
                    boolean clickChanged = scopeChanged | composer.changedInstance(sessionManager);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new OffsetClickAction(offsetState, asyncScope, sessionManager, (byte) 4);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The button shows the default icon, and its enabled flag comes from
                    // resetEnabled.
                    BaseListScope.Button((Function0) clickAction, buttonModifier, resetEnabled, buttonShape, null, null, null, ErrorMapper.defaultIcon, composer, 0x00C00030, 112);
                } else {
                    // When shouldExecute returns false the whole panel body is reused through
                    // skipToGroupEnd.
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
        }
    }
}
