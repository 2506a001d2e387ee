/*
 * Provides many small Compose content lambdas in one class, chosen by a kind byte and all reading
 * the same MutableState. Kinds 0, 8 and 12 wrap a SketchPanel whose content is a new SlotContent
 * of kind 4, 9 or 13 with the same state. Kinds 1, 5 and 6 show an 18-unit DrawUtils element and
 * spacer before a fixed label while the Boolean state is true. Kind 7 and the default case show
 * either the element or the label. The remaining kinds render text derived from a String or List
 * state, and kind 3 builds a box-and-column layout by hand.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SlotContent implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 13 falls to the default branch.
     */
    public final byte kind;
    /**
     * Its value type depends on kind. It is a Boolean for 1, 5, 6, 7 and default; a String for 2,
     * 4, 9, 11 and 13; a List for 3; and for 10 it is read through StateReaders.readFlag. A
     * mismatched type fails with a ClassCastException.
     */
    public final MutableState state;

    public SlotContent(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ContentSlot contentSlot = ContentSlot.instance;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Calling getClass on the scope throws a NullPointerException if it is null, so a
                // null scope fails here before anything is composed.
                composeScope.getClass();
                // Composition runs only when shouldExecute agrees; it is given the lowest flag bit
                // and whether flags & 17 differ from 16. Otherwise the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The inner content is a kind-4 SlotContent over the same state, remembered
                    // under a fixed key, so the panel shows this state's String as body text.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-213091150, new SlotContent(mutableState, (byte) 4), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Unboxing the Boolean throws a NullPointerException if the state holds null.
                    if ((Boolean) mutableState.getValue()) {
                        composer2.startReplaceableGroup(-1050399320);
                        long j = ((ColorScheme) composer2.consume(ColorSchemeLocal.current)).accent;
                        DrawUtils.draw(ModifierFactory.size(contentSlot, 18.0F), j, 2.0F, 0L, 0, 0.0F, composer2, 390, 56);
                        DividerKt.Spacer(composer2, ModifierFactory.padding(contentSlot, 8.0F));
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1050079307);
                        composer2.endReplaceableGroup(false);
                    }
                    // The label is shown in both cases; only the leading element depends on the
                    // flag.
                    TextComposable.Text("Покинуть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                composeScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String str = (String) mutableState.getValue();
                    // The change callback is rebuilt only when the state object itself changes,
                    // not when its text changes. It is passed to SketchScaffold along with the
                    // current text, full width and 12-unit rounded corners.
                    boolean changed2 = composer3.changedState(mutableState);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposeDefaults.EMPTY) {
                        rememberedValue2 = new StateChangeLambda(mutableState, (byte) 29);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    SketchComponentsKt.SketchScaffold(str, (Function1) rememberedValue2, ModifierFactory.fillMaxWidth(contentSlot, 1.0F), false, false, null, null, InviteFieldTexts.defaultLabel, null, null, null, false, null, null, null, true, 0, 0, CornerShapes.rounded(12.0F), xm2.of(composer3), 12583296, 12582912, 6160248);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeScope composeScope3 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                composeScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Box node of fixed height holding a column with the empty-state text
                    Modifier2 fillMaxWidth = ModifierFactory.height(ModifierFactory.fillMaxWidth(contentSlot, 1.0F), 180.0F);
                    BoxAlignment boxAlignment = BoxLayouts.create(AlignmentTokens.defaultAlignment, false);
                    // Each layout node is set up in the same order: key hash and composition
                    // context, then start a reusable node, then create it on insertion or reuse it
                    // otherwise. The measure policy, locals, key hash, reuse update and modifier
                    // are set afterwards. The column repeats this inside the 180-high box.
                    int hashCodeLong = Long.hashCode(composer4.compositeKeyHash);
                    ContextSource compositionContext = composer4.getCompositionContext();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer4, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    NodeConstructor constructor = NodeFactories.layoutNode;
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    ItemFilter.set(composer4, boxAlignment, setMeasurePolicy);
                    NodeSetter setCompositionLocals = NodeSetters.SetResolvedCompositionLocals;
                    ItemFilter.set(composer4, compositionContext, setCompositionLocals);
                    Integer keyHash = hashCodeLong;
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    ItemFilter.set(composer4, keyHash, setKeyHash);
                    NodeUpdate reuseUpdate = NodeSetters.ReuseUpdate;
                    ItemFilter.apply(composer4, reuseUpdate);
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    ItemFilter.set(composer4, resolvedModifier, setModifier);
                    HorizontalAlignment centerHorizontally = AlignmentTokens.centerHorizontally;
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composer4, 48);
                    int columnKeyHash = Long.hashCode(composer4.compositeKeyHash);
                    ContextSource columnContext = composer4.getCompositionContext();
                    Modifier2 columnModifier = SharedUiUtils.resolveModifier(composer4, contentSlot);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ItemFilter.set(composer4, columnPolicy, setMeasurePolicy);
                    ItemFilter.set(composer4, columnContext, setCompositionLocals);
                    // Applies the column's key hash and reuse update in a single call, the same
                    // steps the box performs separately above.
                    DiagFormatter.updateKeyHash(columnKeyHash, composer4, setKeyHash, composer4, reuseUpdate);
                    ItemFilter.set(composer4, columnModifier, setModifier);
                    // An empty list selects the "no disliked tracks" text; a non-empty list
                    // selects "nothing found".
                    String str2 = ((List) mutableState.getValue()).isEmpty() ? "Нет дизлайкнутых треков" : "Ничего не найдено";
                    TextStyle textStyle = ((SessionState) composer4.consume(ThemeColors.LocalColors)).titleStyle;
                    long j2 = ((ColorScheme) composer4.consume(ColorSchemeLocal.current)).secondary;
                    TextComposable.Text(str2, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 131066);
                    // Closes the column node and then the box node, matching the two
                    // startReusableNode calls in reverse order.
                    composer4.endReplaceableGroup(true);
                    composer4.endReplaceableGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                boxScope.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String str3 = (String) mutableState.getValue();
                    // A null String throws here, unlike kinds 9 and 13, which substitute an empty
                    // string.
                    str3.getClass();
                    TextStyle textStyle2 = ((SessionState) composer5.consume(ThemeColors.LocalColors)).bodyStyle;
                    long j3 = ((ColorScheme) composer5.consume(ColorSchemeLocal.current)).onBackground;
                    // Body text at full width in the onBackground color; TextLayoutOption(3) is
                    // passed in the layout-option position.
                    TextComposable.Text(str3, ModifierFactory.fillMaxWidth(contentSlot, 1.0F), j3, 0L, null, null, 0L, new TextLayoutOption(3), 0L, 0, false, 0, 0, null, textStyle2, composer5, 48, 0, 130040);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    if ((Boolean) mutableState.getValue()) {
                        composer6.startReplaceableGroup(-30502549);
                        long j4 = ((ColorScheme) composer6.consume(ColorSchemeLocal.current)).primary;
                        DrawUtils.draw(ModifierFactory.size(contentSlot, 18.0F), j4, 2.0F, 0L, 0, 0.0F, composer6, 390, 56);
                        DividerKt.Spacer(composer6, ModifierFactory.padding(contentSlot, 8.0F));
                        composer6.endReplaceableGroup(false);
                    } else {
                        composer6.startReplaceableGroup(-30287285);
                        composer6.endReplaceableGroup(false);
                    }
                    TextComposable.Text("Сохранить настройки", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                columnScope3.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    if ((Boolean) mutableState.getValue()) {
                        composer7.startReplaceableGroup(2079885258);
                        long j5 = ((ColorScheme) composer7.consume(ColorSchemeLocal.current)).primary;
                        DrawUtils.draw(ModifierFactory.size(contentSlot, 18.0F), j5, 2.0F, 0L, 0, 0.0F, composer7, 390, 56);
                        DividerKt.Spacer(composer7, ModifierFactory.padding(contentSlot, 8.0F));
                        composer7.endReplaceableGroup(false);
                    } else {
                        composer7.startReplaceableGroup(2080287917);
                        composer7.endReplaceableGroup(false);
                    }
                    TextComposable.Text("Пригласить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                columnScope4.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    if ((Boolean) mutableState.getValue()) {
                        composer8.startReplaceableGroup(1803665864);
                        long j6 = ((ColorScheme) composer8.consume(ColorSchemeLocal.current)).primary;
                        // Unlike kinds 5 and 6, the element is 16 units with no spacer, and it
                        // replaces the label instead of preceding it.
                        DrawUtils.draw(ModifierFactory.size(contentSlot, 16.0F), j6, 2.0F, 0L, 0, 0.0F, composer8, 390, 56);
                        composer8.endReplaceableGroup(false);
                    } else {
                        composer8.startReplaceableGroup(1803900875);
                        TextComposable.Text("Принять", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                        composer8.endReplaceableGroup(false);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposeScope composeScope4 = (ComposeScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                composeScope4.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-117072315, new SlotContent(mutableState, (byte) 9), composer9), xm2.of(composer9), 3072, 7);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                boxScope2.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    String str4 = (String) mutableState.getValue();
                    if (str4 == null) {
                        str4 = "";
                    }
                    long j7 = ((ColorScheme) composer10.consume(ColorSchemeLocal.current)).secondary;
                    TextComposable.Text(str4, null, j7, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                columnScope5.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // readFlag selects between the in-progress text "Замена…" and the idle text
                    // "Заменить".
                    TextComposable.Text(StateReaders.readFlag(mutableState) ? "Замена…" : "Заменить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                columnScope6.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    String str6 = (String) mutableState.getValue();
                    // A selected name is shown after "Файл: ", so "a.mp3" becomes "Файл: a.mp3";
                    // null shows the upload prompt instead.
                    TextComposable.Text(str6 != null ? "Файл: ".concat(str6) : "Загрузить свой файл", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer12, 0, 24960, 241662);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ComposeScope composeScope5 = (ComposeScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                composeScope5.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-419713559, new SlotContent(mutableState, (byte) 13), composer13), xm2.of(composer13), 3072, 7);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                boxScope3.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    String str7 = (String) mutableState.getValue();
                    if (str7 == null) {
                        str7 = "";
                    }
                    long j8 = ((ColorScheme) composer14.consume(ColorSchemeLocal.current)).onBackground;
                    TextStyle textStyle3 = ((SessionState) composer14.consume(ThemeColors.LocalColors)).bodyStyle;
                    TextComposable.Text(str7, null, j8, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer14, 0, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                columnScope7.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    if ((Boolean) mutableState.getValue()) {
                        composer15.startReplaceableGroup(2063346576);
                        // Only a height of 18 is set here and every other draw argument is left at
                        // its default, with no size or color given; the label appears only when
                        // the flag is false.
                        DrawUtils.draw(ModifierFactory.height(contentSlot, 18.0F), 0L, 0.0F, 0L, 0, 0.0F, composer15, 6, 62);
                        composer15.endReplaceableGroup(false);
                    } else {
                        composer15.startReplaceableGroup(2063442459);
                        TextComposable.Text("Загрузить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                        composer15.endReplaceableGroup(false);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
