/*
 * Renders the sections of a stream-preferences screen as composable content, with the kind byte
 * choosing the section. Kinds 0 to 4 each place a panel whose body is a new instance of this class
 * with the same preferences and callback but a content kind, so drawing a section takes two
 * invocations. Each option section emits a header, a spacer and one clickable row per option. A
 * row is bold, tinted and checked when its value equals the matching preferences field, and
 * clicking it runs a StreamPreferenceUpdater built from that value and onSelect.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.UserStreamPreferencesDto;

/**
 * Called as a three-argument function: the second argument is the composer and the third the
 * integer change flags, while the first is never read.
 */
public final class StreamPreferenceChips implements Function3 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8, including the 9 used by kind 1,
     * falls into the tempo section.
     */
    public final byte kind;
    /**
     * Read on each pass to decide which row is selected, and used as a key for the remembered
     * click handlers, so passing a different instance rebuilds them.
     */
    public final UserStreamPreferencesDto preferences;
    /**
     * Handed on to every click handler and to nested instances; invoke never calls it directly.
     */
    public final PreferencesState onSelect;

    /**
     * No argument checks: values are stored as given and only used later, inside invoke.
     */
    public StreamPreferenceChips(UserStreamPreferencesDto preferences, PreferencesState onSelect, byte kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Factory handed to createNode whenever a row or column node is inserted for the first
        // time.
        NodeFactory nodeFactory = ScopeSupervisor.Constructor;
        ArrangementSpec rowArrangement = Arrangements.DefaultMeasurePolicy;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        // Sentinel returned for an unfilled remembered slot; comparing against it separates first
        // composition from a reused handler.
        Object empty = ComposeDefaults.Empty;
        Unit unit = Unit.INSTANCE;
        PreferencesState onSelect = this.onSelect;
        UserStreamPreferencesDto preferences = this.preferences;
        // Kinds 0-4 wrap a section in a panel; kinds 5-9 render the section contents.
        switch (kind) {
            case 0: {
                // obj2 must be the composer and obj3 a boxed Integer: other types throw
                // ClassCastException, and a null obj3 throws NullPointerException when unboxed.
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // shouldExecute gets bit 0 of the flags and a second argument that is false only
                // when bit 4 is set and bit 0 is clear (flags & 17 == 16). When it returns false,
                // skipToGroupEnd keeps the output emitted earlier. The same gate opens every
                // branch.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The panel body is kind 7, the mood section. rememberValueHolder stores it
                    // under this panel's own numeric key, so each panel keeps a separate
                    // remembered slot.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(873024101, new StreamPreferenceChips(preferences, onSelect, (byte) 7), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 9 has no case of its own and reaches the default tempo section.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(188793796, new StreamPreferenceChips(preferences, onSelect, (byte) 9), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 8 is the recommendation-source section, the only one with a description
                    // line per option.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-495436509, new StreamPreferenceChips(preferences, onSelect, (byte) 8), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 5 is the language section.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1179666814, new StreamPreferenceChips(preferences, onSelect, (byte) 5), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 6 is the explicit-content control, not an option list.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1863897119, new StreamPreferenceChips(preferences, onSelect, (byte) 6), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // headerStyle comes from the ThemeColors local, which also supplies the
                    // bodyStyle and captionStyle used below.
                    TextStyle headerStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle;
                    TextComposable.Text("Язык и вокал", null, 0L, 0L, TextWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131006);
                    Spacers.spacer(composer, SizeModifiers.padding(modifierCompanion, 8.0f));
                    // Each Pair holds the stored value first and the shown label second; only the
                    // value is compared with getLanguage().
                    for (Pair pair : (List<Pair>) ListFactory.listOf(new Pair[]{new Pair("any", "Любой"),
                            new Pair("foreign", "Иностранные"),
                            new Pair("russian", "Русские"),
                            new Pair("japanese", "Японские"),
                            new Pair("instrumental", "Без вокала")})) {
                        String value = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        boolean selected = Equality.areEqual(preferences.getLanguage(), value);
                        UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        // The bitwise or makes both change checks run on every pass. The handler
                        // is rebuilt when preferences is a different instance, when value changed,
                        // or when the slot is still empty; otherwise the stored one is reused.
                        boolean changed = composer.changedInstance(preferences) | composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The tag is the only argument besides value that differs between
                            // sections: 0 for tempo, 1 for language, 2 for mood and 3 for source.
                            rememberedValue = new StreamPreferenceUpdater(preferences, value, onSelect, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiModifier rowModifier = EnumNames.padding(AnimationFactory.clickable(fillMaxWidth, false, null, null, (Function0) rememberedValue, 15), 0.0f, 6.0f, 1);
                        RowMeasurePolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(rowArrangement, AlignmentTokens.CenterVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ContextSource compositionContext = composer.getCompositionContext();
                        UiModifier resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
                        // Opens the row node. On first composition a node is created with
                        // nodeFactory, and later passes reuse the existing one. The setters below
                        // then push measure policy, composition context, hash, key state and
                        // modifier into it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, ComposeNodeSetter.SetMeasurePolicy);
                        NodeUpdater.set(composer, compositionContext, ComposeNodeSetter.SetCompositionContext);
                        NodeUpdater.set(composer, hashCode, ComposeNodeSetter.SetHash);
                        NodeUpdater.run(composer, ComposeNodeSetter.SetKeyState);
                        NodeUpdater.set(composer, resolvedModifier, ComposeNodeSetter.SetSubtreeCache);
                        TextStyle bodyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                        TextWeight weight;
                        LocalKey colorsLocal;
                        long color;
                        // The selected and unselected paths open groups with different keys, so
                        // switching selection swaps the group instead of reusing the other
                        // branch's slots. Both paths set colorsLocal to the same local, which the
                        // icon tint below reuses.
                        if (selected) {
                            weight = TextWeight.Bold;
                            composer.startReplaceableGroup(-563097356);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).primary;
                        } else {
                            weight = TextWeight.Normal;
                            composer.startReplaceableGroup(-563096106);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                        }
                        // Closed right after the colour read, so the Text that follows lies
                        // outside this group.
                        composer.endReplaceableGroup(false);
                        TextComposable.Text(label, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131002);
                        // The unselected path still opens an empty group and closes it below, so
                        // the group sequence balances in both states.
                        if (selected) {
                            composer.startReplaceableGroup(-276054517);
                            LabelStyle checkIcon = MusicUiHelpers.getCheckIcon();
                            long tint = ((ColorScheme) composer.consume(colorsLocal)).primary;
                            ActionButton.Icon(checkIcon, null, SizeModifiers.width(modifierCompanion, 20.0f), tint, composer, 432, 0);
                        } else {
                            composer.startReplaceableGroup(-275952651);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the row node opened by startReusableNode for this option.
                        composer.endReplaceableGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The control shows allowExplicit as read on this pass. Its change handler
                    // carries no per-option value, so only a new preferences instance rebuilds it.
                    boolean allowExplicit = preferences.getAllowExplicit();
                    boolean changed = composer.changedInstance(preferences);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Receives only preferences and onSelect; tag 25 selects the adapter's
                        // behaviour.
                        rememberedValue = new LambdaAdapter(preferences, onSelect, (byte) 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Title, subtitle, current value and the handler go to ValidatedTextField; the
                    // handler is passed as a Function1.
                    EqualizerScreensKt.ValidatedTextField("Нецензурная лексика", "Показывать треки с грубым контентом", allowExplicit, (Function1) rememberedValue, false, null, null, null, 0, composer, 54, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle headerStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle;
                    TextComposable.Text("Настроение", null, 0L, 0L, TextWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131006);
                    Spacers.spacer(composer, SizeModifiers.padding(modifierCompanion, 8.0f));
                    // Mood options use the same row layout as the language section, with updater
                    // tag 2.
                    for (Pair pair : (List<Pair>) ListFactory.listOf(new Pair[]{new Pair("any", "Любое"),
                            new Pair("energetic", "Энергичное"),
                            new Pair("calm", "Спокойное"),
                            new Pair("melancholic", "Грустное"),
                            new Pair("happy", "Весёлое")})) {
                        String value = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        boolean changed = composer.changedInstance(preferences) | composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StreamPreferenceUpdater(preferences, value, onSelect, (byte) 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiModifier rowModifier = EnumNames.padding(AnimationFactory.clickable(fillMaxWidth, false, null, null, (Function0) rememberedValue, 15), 0.0f, 6.0f, 1);
                        RowMeasurePolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(rowArrangement, AlignmentTokens.CenterVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ContextSource compositionContext = composer.getCompositionContext();
                        UiModifier resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, ComposeNodeSetter.SetMeasurePolicy);
                        NodeUpdater.set(composer, compositionContext, ComposeNodeSetter.SetCompositionContext);
                        NodeUpdater.set(composer, hashCode, ComposeNodeSetter.SetHash);
                        NodeUpdater.run(composer, ComposeNodeSetter.SetKeyState);
                        NodeUpdater.set(composer, resolvedModifier, ComposeNodeSetter.SetSubtreeCache);
                        TextStyle bodyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                        // The match is evaluated separately for weight, colour and icon, and each
                        // check calls getMood() again.
                        TextWeight weight = Equality.areEqual(preferences.getMood(), value) ? TextWeight.Bold : TextWeight.Normal;
                        LocalKey colorsLocal;
                        long color;
                        if (Equality.areEqual(preferences.getMood(), value)) {
                            composer.startReplaceableGroup(682883799);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).primary;
                        } else {
                            composer.startReplaceableGroup(682885049);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                        }
                        composer.endReplaceableGroup(false);
                        TextComposable.Text(label, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131002);
                        if (Equality.areEqual(preferences.getMood(), value)) {
                            composer.startReplaceableGroup(-305333464);
                            LabelStyle checkIcon = MusicUiHelpers.getCheckIcon();
                            long tint = ((ColorScheme) composer.consume(colorsLocal)).primary;
                            ActionButton.Icon(checkIcon, null, SizeModifiers.width(modifierCompanion, 20.0f), tint, composer, 432, 0);
                        } else {
                            composer.startReplaceableGroup(-305231598);
                        }
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle headerStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle;
                    TextComposable.Text("Источник рекомендаций", null, 0L, 0L, TextWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131006);
                    Spacers.spacer(composer, SizeModifiers.padding(modifierCompanion, 8.0f));
                    // Three options with no "any" entry. Each Triple carries value, label and
                    // description, so each row holds a column for the two texts followed by the
                    // check icon.
                    for (Triple triple : (List<Triple>) ListFactory.listOf(new Triple[]{new Triple("unfamiliar", "Незнакомые", "Артисты, которых вы ещё не слушали"),
                            new Triple("favorites", "Избранные", "Треки ваших артистов из плейлистов"),
                            new Triple("charts", "Чарты", "Самые популярные треки за месяц")})) {
                        String value = (String) triple.getFirst();
                        String label = (String) triple.getSecond();
                        String description = (String) triple.getThird();
                        // Unlike the mood and tempo sections, the match is computed once here and
                        // reused for weight, colour and icon.
                        boolean selected = Equality.areEqual(preferences.getSeedSource(), value);
                        UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        boolean changed = composer.changedInstance(preferences) | composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StreamPreferenceUpdater(preferences, value, onSelect, (byte) 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiModifier rowModifier = EnumNames.padding(AnimationFactory.clickable(fillMaxWidth, false, null, null, (Function0) rememberedValue, 15), 0.0f, 6.0f, 1);
                        RowMeasurePolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(rowArrangement, AlignmentTokens.CenterVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ContextSource compositionContext = composer.getCompositionContext();
                        UiModifier resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals because the inner column node reuses
                        // them.
                        NodeSetter setMeasurePolicy = ComposeNodeSetter.SetMeasurePolicy;
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeSetter setCompositionContext = ComposeNodeSetter.SetCompositionContext;
                        NodeUpdater.set(composer, compositionContext, setCompositionContext);
                        Integer boxedHashCode = hashCode;
                        NodeSetter setHash = ComposeNodeSetter.SetHash;
                        NodeUpdater.set(composer, boxedHashCode, setHash);
                        NodeKeyAction setKeyState = ComposeNodeSetter.SetKeyState;
                        NodeUpdater.run(composer, setKeyState);
                        NodeSetter setModifier = ComposeNodeSetter.SetSubtreeCache;
                        NodeUpdater.set(composer, resolvedModifier, setModifier);
                        // Title and description stacked in a column that takes the remaining width.
                        WeightModifier weightModifier = new WeightModifier(1.0f, true);
                        ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.rememberBoxPolicy(Arrangements.DefaultAlignment, AlignmentTokens.Start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        ContextSource columnContext = composer.getCompositionContext();
                        UiModifier columnModifier = SharedUiUtils.resolveModifier(composer, weightModifier);
                        // The column node is opened inside the row node, with the same
                        // create-or-reuse step.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, columnContext, setCompositionContext);
                        // updateCompositeKey applies hash and key state in one call, in place of
                        // the separate set and run used for the row.
                        NodeUpdates.updateCompositeKey(columnHashCode, composer, setHash, composer, setKeyState);
                        NodeUpdater.set(composer, columnModifier, setModifier);
                        LocalKey typographyLocal = ThemeColors.LocalColors;
                        TextStyle bodyStyle = ((SessionState) composer.consume(typographyLocal)).bodyStyle;
                        TextWeight weight;
                        LocalKey colorsLocal;
                        long color;
                        if (selected) {
                            weight = TextWeight.Bold;
                            composer.startReplaceableGroup(-2045873913);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).primary;
                        } else {
                            weight = TextWeight.Normal;
                            composer.startReplaceableGroup(-2045872663);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                        }
                        composer.endReplaceableGroup(false);
                        TextComposable.Text(label, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131002);
                        // The description uses captionStyle and onSurfaceVariant, read through the
                        // colorsLocal set in the branch above, with default weight in either
                        // state.
                        TextStyle captionStyle = ((SessionState) composer.consume(typographyLocal)).captionStyle;
                        TextComposable.Text(description, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        // Closes the column, so the check icon below is the column's sibling in
                        // the row and follows it after the weighted column takes the remaining
                        // width.
                        composer.endReplaceableGroup(true);
                        if (selected) {
                            composer.startReplaceableGroup(-1644181426);
                            LabelStyle checkIcon = MusicUiHelpers.getCheckIcon();
                            long tint = ((ColorScheme) composer.consume(colorsLocal)).primary;
                            ActionButton.Icon(checkIcon, null, SizeModifiers.width(modifierCompanion, 20.0f), tint, composer, 432, 0);
                        } else {
                            composer.startReplaceableGroup(-1644079560);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the row node for this option.
                        composer.endReplaceableGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for kind 9 and for any other value outside 0 to 8.
            default: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle headerStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle;
                    TextComposable.Text("Темп", null, 0L, 0L, TextWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131006);
                    Spacers.spacer(composer, SizeModifiers.padding(modifierCompanion, 8.0f));
                    // Four tempo options, with updater tag 0.
                    for (Pair pair : (List<Pair>) ListFactory.listOf(new Pair[]{new Pair("any", "Любой"),
                            new Pair("slow", "Медленный"),
                            new Pair("medium", "Средний"),
                            new Pair("fast", "Быстрый")})) {
                        String value = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        boolean changed = composer.changedInstance(preferences) | composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StreamPreferenceUpdater(preferences, value, onSelect, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiModifier rowModifier = EnumNames.padding(AnimationFactory.clickable(fillMaxWidth, false, null, null, (Function0) rememberedValue, 15), 0.0f, 6.0f, 1);
                        RowMeasurePolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(rowArrangement, AlignmentTokens.CenterVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ContextSource compositionContext = composer.getCompositionContext();
                        UiModifier resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, ComposeNodeSetter.SetMeasurePolicy);
                        NodeUpdater.set(composer, compositionContext, ComposeNodeSetter.SetCompositionContext);
                        NodeUpdater.set(composer, hashCode, ComposeNodeSetter.SetHash);
                        NodeUpdater.run(composer, ComposeNodeSetter.SetKeyState);
                        NodeUpdater.set(composer, resolvedModifier, ComposeNodeSetter.SetSubtreeCache);
                        TextStyle bodyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                        // Bold weight, primary colour and check icon each depend on whether
                        // getTempo() equals this option's value.
                        TextWeight weight = Equality.areEqual(preferences.getTempo(), value) ? TextWeight.Bold : TextWeight.Normal;
                        LocalKey colorsLocal;
                        long color;
                        if (Equality.areEqual(preferences.getTempo(), value)) {
                            composer.startReplaceableGroup(267557046);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).primary;
                        } else {
                            composer.startReplaceableGroup(267558296);
                            colorsLocal = ColorSchemeLocal.Alignment;
                            color = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                        }
                        composer.endReplaceableGroup(false);
                        TextComposable.Text(label, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131002);
                        if (Equality.areEqual(preferences.getTempo(), value)) {
                            composer.startReplaceableGroup(-295559927);
                            LabelStyle checkIcon = MusicUiHelpers.getCheckIcon();
                            long tint = ((ColorScheme) composer.consume(colorsLocal)).primary;
                            ActionButton.Icon(checkIcon, null, SizeModifiers.width(modifierCompanion, 20.0f), tint, composer, 432, 0);
                        } else {
                            composer.startReplaceableGroup(-295458061);
                        }
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch ends here; all output goes through the composer.
        return unit;
    }
}
