/*
 * Renders one of several UI blocks chosen by caseId, and every branch reads the same two
 * ValueState fields. A call gets the composer as its second argument and change flags as its
 * third, and ignores the first. Cases 0 and 3 wrap a panel around a new ComposableBlock over the
 * same states with caseId 1 or 4, so those states reach the account row and the empty-category
 * message. Case 2 builds a scrollable row of category chips with match counts, case 5 a rounded
 * text field, and case 6 a row with an optional outlined icon button. Any other caseId gives the
 * label text of a sign-in button. What each state must hold depends on the case, and the casts
 * fail at run time when the types don't match.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import music.aoi.shared.api.AuthUserDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * caseId is fixed at construction and picks the branch of invoke; the two states are shared by
 * every branch and passed on unchanged to the nested blocks built in cases 0 and 3.
 */
public final class ComposableBlock implements Function3 {
    public final byte caseId;
    public final ValueState firstState;
    public final ValueState secondState;

    public ComposableBlock(ValueState stateHolder, ValueState stateHolder2, byte b) {
        this.caseId = b;
        this.firstState = stateHolder;
        this.secondState = stateHolder2;
    }

    /**
     * Each branch passes the low flag bit and the 0x11-masked test to shouldExecute; when that
     * returns false the branch calls skipToGroupEnd and draws nothing. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte caseId = this.caseId;
        ContentSlot modifierRoot = ContentSlot.INSTANCE;
        // emptySlot is the value rememberedValue is compared with to tell an unfilled slot; cases
        // 2, 5 and 6 build their click or change handlers only when they see it.
        Object emptySlot = SlotDefaults.EMPTY;
        NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
        Unit unit = Unit.INSTANCE;
        ValueState secondState = this.secondState;
        ValueState firstState = this.firstState;
        switch (caseId) {
            case 0: {
                xm2 composer = (xm2) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The panel content is remembered under a fixed key and is a case 1 block over
                    // these same two states.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(340456159, new ComposableBlock(firstState, secondState, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                xm2 composer = (xm2) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Section heading above the account row; the text means "Current account".
                    SketchComponentsKt.sectionTitle(6, composer, null, "Текущий аккаунт");
                    UiModifier rowModifier = ModifierFactory.fillMaxWidth(modifierRoot, 1.0f);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new BorderParams(14.0f, true, new ArrangementLambda((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ComposeUtils.materialize(composer, rowModifier);
                    // Opens the row's node group: while the composer is inserting, a new layout
                    // node is created, otherwise the existing one is reused. The setters that
                    // follow push measure policy, locals, key hash and modifier onto that node,
                    // and the last of the two endGroup(true) calls below closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = AppTheme.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, rowPolicy, setPolicy);
                    NodeSetter setLocals = AppTheme.SET_LOCALS;
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = AppTheme.SET_KEY_HASH;
                    NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
                    NodeAction applyNode = AppTheme.APPLY_NODE;
                    NodeUpdater.update(composer, applyNode);
                    NodeSetter setModifier = AppTheme.SET_MODIFIER;
                    NodeUpdater.set(composer, materialized, setModifier);
                    // In this case firstState must hold an AvatarSpec and secondState an
                    // AuthUserDto.
                    AppUiUtils.drawAvatar(((AvatarSpec) firstState.getValue()).source, ((AvatarSpec) firstState.getValue()).contentDescription, null, ((AvatarSpec) firstState.getValue()).placeholder,
                            ((AvatarSpec) firstState.getValue()).error, 0.0f, ModifierFactory.size(modifierRoot, 52.0f), null, composer, 1572864, 164);
                    // The text column is weighted 1.0, so it gets the row width left after the
                    // avatar of size 52.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new BorderParams(2.0f, true, new ArrangementLambda((byte) 19)), AlignmentTokens.START, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues columnLocals = composer.currentLocals();
                    UiModifier columnModifier = ComposeUtils.materialize(composer, weight);
                    // A second reusable node, nested inside the row, holds the two text lines; the
                    // first endGroup(true) below closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeUpdater.set(composer, columnLocals, setLocals);
                    // Takes both the key-hash setter and the apply action, covering the two steps
                    // the row performs in separate calls.
                    NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    AuthUserDto account = (AuthUserDto) secondState.getValue();
                    String displayName = account.getDisplayName();
                    LocalKey typographyKey = ThemeColors.LocalColors;
                    // ThemeColors.LocalColors must provide a SessionState (source of titleStyle
                    // and bodyStyle) and ColorSchemeLocal.LOCAL a ColorPalette, or these casts
                    // fail.
                    TextStyle titleStyle = ((SessionState) composer.consume(typographyKey)).titleStyle;
                    LocalKey colorsKey = ColorSchemeLocal.LOCAL;
                    TextComposable.render(displayName, null, ((ColorPalette) composer.consume(colorsKey)).onSurface, 0L, Alignment2.EMPHASIZED, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                            1572864, 24960, 110522);
                    AuthUserDto account1 = (AuthUserDto) secondState.getValue();
                    // The handle gets a leading "@", e.g. "abc" becomes "@abc", and is drawn in
                    // the primary colour under the name.
                    String handle = "@".concat(account1.getHandle());
                    TextStyle bodyStyle = ((SessionState) composer.consume(typographyKey)).bodyStyle;
                    TextComposable.render(handle, null, ((ColorPalette) composer.consume(colorsKey)).primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0,
                            24960, 110586);
                    // The first call closes the column node and the second the row node; dropping
                    // either would leave the composer's groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                xm2 composer = (xm2) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The row fills the width and scrolls horizontally with a remembered scroll
                    // state, so the chips may be wider than the row.
                    UiModifier modifier = ScrollUtils.horizontalScroll(ModifierFactory.fillMaxWidth(modifierRoot, 1.0f), ScrollUtils.rememberScrollState(composer), false);
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(new BorderParams(8.0f, true, new ArrangementLambda((byte) 19)), AlignmentTokens.TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ComposeUtils.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policy, AppTheme.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, locals, AppTheme.SET_LOCALS);
                    NodeUpdater.set(composer, keyHash, AppTheme.SET_KEY_HASH);
                    NodeUpdater.update(composer, AppTheme.APPLY_NODE);
                    NodeUpdater.set(composer, materialized, AppTheme.SET_MODIFIER);
                    // A keyed replace group surrounds the chip loop; it is closed by
                    // endGroup(false) before endGroup(true) closes the row node.
                    composer.startReplaceGroup(1858096627);
                    // One chip per Category constant, in declaration order; firstState must hold a
                    // List of LogEntry and secondState the selected Category.
                    for (Category category : Category.values()) {
                        int count;
                        switch (category) {
                            case ALL:
                                // ALL counts every entry without filtering.
                                count = ((List) firstState.getValue()).size();
                                break;
                            default: {
                                List items = (List) firstState.getValue();
                                // An empty list gives 0 without iterating.
                                if (items != null && items.isEmpty()) {
                                    count = 0;
                                    break;
                                }
                                Iterator iterator = items.iterator();
                                count = 0;
                                while (iterator.hasNext()) {
                                    // Counts the entries that matches accepts for this category.
                                    // If the int count wraps past its maximum, ++count turns
                                    // negative and control goes to throwCountOverflow; the throw
                                    // null after it keeps that path from falling through.
                                    if (CoroutineAwaiter.matches((LogEntry) iterator.next(), category) && ++count < 0) {
                                        CollectionErrors.throwCountOverflow();
                                        throw null;
                                    }
                                }
                                break;
                            }
                        }
                        String label = category.label;
                        // Example: a chip labelled L with count 3 reads "L · 3"; a count of 0
                        // leaves the label bare.
                        if (count > 0) {
                            label = new StringBuilder(label).append(" · ").append(count).toString();
                        }
                        // Selection compares the Category in secondState by identity.
                        boolean selected = secondState.getValue() == category;
                        // The click handler is remembered per chip slot and rebuilt only when
                        // changed reports a different ordinal for that slot or the slot is still
                        // empty. Each handler captures its own category and secondState.
                        boolean changed = composer.changed(category.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptySlot) {
                            onClick = new CategorySelection(category, secondState, (byte) 19);
                            composer.updateRememberedValue(onClick);
                        }
                        SketchComponentsKt.SketchFrame(label, selected, (Function0) onClick, null, null, composer, 0, 24);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                xm2 composer = (xm2) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Same panel wrapping as case 0, with a case 4 block under its own remember
                    // key.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-395279844, new ComposableBlock(firstState, secondState, (byte) 4), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // An empty list gives the general text: nothing is here yet, and an entry will
                    // appear when the app meets an error or warning. Otherwise the text says the
                    // selected Category, its label shown inside «», has no entries.
                    String message = ((List) firstState.getValue()).isEmpty()
                            ? "Здесь пока пусто. Когда приложение столкнётся с ошибкой или предупреждением, запись появится здесь."
                            : HashUtils.concat("В категории «", ((Category) secondState.getValue()).label, "» записей нет.");
                    TextStyle bodyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                    TextComposable.render(message, null, ((ColorPalette) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // firstState must hold the String shown in the field.
                    String value = (String) firstState.getValue();
                    UiModifier fieldModifier = ModifierFactory.fillMaxWidth(modifierRoot, 1.0f);
                    RoundedShape shape = Dp2.rounded(14.0f);
                    // The change handler is remembered with no key, so it is built once for this
                    // slot with the states current then, and reused on every later recomposition.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == emptySlot) {
                        onValueChange = new SelectionHandler(firstState, secondState, (byte) 7);
                        composer.updateRememberedValue(onValueChange);
                    }
                    SketchComponentsKt.SketchScaffold(value, (Function1) onValueChange, (vi4) fieldModifier, false, false, null, BatchFileParser.KEYBOARD_OPTIONS, BatchFileParser.KEYBOARD_ACTIONS, null, null, null, false, null,
                            null, null, true, 0, 0, shape, xm2.of(composer), 14156208, 12582912, 6160184);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ContentSlot slot = ContentSlot.INSTANCE;
                    UiModifier inset = EnumNames.padding(slot, 4.0f, 0.0f, 0.0f, 4.0f, 6);
                    VerticalAlignment alignment = AlignmentTokens.CENTER_VERTICALLY;
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(BoxScope3.START, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ComposeUtils.materialize(composer, inset);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policy, AppTheme.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, locals, AppTheme.SET_LOCALS);
                    NodeUpdater.set(composer, keyHash, AppTheme.SET_KEY_HASH);
                    NodeUpdater.update(composer, AppTheme.APPLY_NODE);
                    NodeUpdater.set(composer, materialized, AppTheme.SET_MODIFIER);
                    // The weight-1 spacer takes the free width and pushes the button, when
                    // present, to the end of the row.
                    SpacerLayout.spacer(new WeightModifier(1.0f, true), composer, 6);
                    // The button shows only while firstState is non-null; secondState must then be
                    // a MutableState, as the cast requires.
                    if (firstState.getValue() != null) {
                        // Each branch opens its own keyed replace group, so switching between them
                        // replaces the group rather than reusing the other branch's remembered
                        // handler.
                        composer.startReplaceGroup(-804183420);
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptySlot) {
                            onClick = new ClickLambda((MutableState) secondState, (byte) 22);
                            composer.updateRememberedValue(onClick);
                        }
                        BaseListScope.iconButton((Function0) onClick, ModifierFactory.size(slot, 40.0f), false, Dp2.CIRCLE, null,
                                BatchFileParser.border(1.0f, ((ColorPalette) composer.consume(ColorSchemeLocal.LOCAL)).outline), new EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f), AudioConfig.ICON_CONTENT, composer,
                                14155830, 20);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-803405010);
                        composer.endGroup(false);
                    }
                    // Closes the row node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Busy wins over the flag. When busy the label means "Please wait...";
                    // otherwise secondState's Boolean, which must not be null, picks "Sign in"
                    // when true and "Get code" when false.
                    String label = AppUiUtils.isBusy(firstState) ? "Подождите..."
                            : ((Boolean) secondState.getValue()).booleanValue() ? "Войти"
                            : "Получить код";
                    Alignment2 weight = Alignment2.EMPHASIZED;
                    // The label is drawn at toSp(15) with EMPHASIZED.
                    TextComposable.render(label, null, 0L, MetadataParserBase.toSp(15), weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440,
                            0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
