/*
 * Builds a sorting bar from a fixed list of five sort options. SortMenu lays out a full-width
 * horizontal row holding two buttons side by side. The first button, SortOptionRow, shows the
 * current sort text and forwards clicks to the caller's callbacks. The second, SortSelector, shows
 * the option matching the queue's sort type and opens a dropdown to pick another. Each composable
 * follows the same protocol: it opens a restart group, builds a dirty mask from the changed flags,
 * either emits UI or skips, and then registers a restart block that re-invokes it with the same
 * arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SortMenuKt {

    /**
     * Fixed order matters: SortSelector returns the first entry whose mode matches and falls back
     * to the last entry, which is the SHUFFLE option.
     */
    public static final List sortOptions;
    /**
     * Shared by both buttons, so the two halves of the bar have the same 12-unit corner rounding.
     */
    public static final RoundedShape shape;
    public static final float rowHeight;
    public static final float iconSize;
    public static final float iconPadding;
    public static final float padding;

    static {
        // The static initializer is the only writer of these final fields; it runs once before any
        // composable here reads them.
        IconVector playlistOrderIcon = ClockState.icon();
        SortType customType = SortType.CUSTOM;
        SortOption customOption = new SortOption(customType, "По порядку в плейлисте", playlistOrderIcon);
        // The title icon is built once and cached
        IconVector titleIcon = TextFieldsIcon.cached;
        if (titleIcon == null) {
            // The builder uses a 24 by 24 size and viewport, which are the coordinates the path
            // points below are drawn in.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.TextFields", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorValues.black;
            SolidColorBrush brush = new SolidColorBrush(black);
            VectorPathBuilder path = PathBuilders.moveTo(2.5F, 5.5F);
            path.curveTo(2.5F, 6.33F, 3.17F, 7.0F, 4.0F, 7.0F);
            path.horizontalLineToRelative(3.5F);
            path.verticalLineToRelative(10.5F);
            path.curveToRelative(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
            path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
            path.verticalLineTo(7.0F);
            path.horizontalLineTo(14.0F);
            path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
            path.reflectiveCurveTo(14.83F, 4.0F, 14.0F, 4.0F);
            path.horizontalLineTo(4.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
            PathSegments.closeAndMoveHorizontally(path, 20.0F, 9.0F, -6.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
            path.reflectiveCurveTo(13.17F, 12.0F, 14.0F, 12.0F);
            path.horizontalLineToRelative(1.5F);
            path.verticalLineToRelative(5.5F);
            path.curveToRelative(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
            path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
            path.verticalLineTo(12.0F);
            path.horizontalLineTo(20.0F);
            path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
            path.reflectiveCurveTo(20.83F, 9.0F, 20.0F, 9.0F);
            path.close();
            // Registers the finished path nodes with a solid black brush and alpha 1.0; build()
            // must come after this, or the icon would have no path.
            ImageVectorBuilder.addPathWithDefaults(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
            titleIcon = builder.build();
            // Later readers find the icon non-null and skip the rebuild.
            TextFieldsIcon.cached = titleIcon;
        }
        // The option order here fixes the menu order and the fallback: index 4 is returned when no
        // option matches the current sort type.
        SortOption[] options = new SortOption[5];
        options[0] = customOption;
        options[1] = new SortOption(SortType.TITLE, "По названию (А–Я)", titleIcon);
        options[2] = new SortOption(SortType.ARTIST, "По исполнителю", ComposeNodeUpdater.icon());
        options[3] = new SortOption(SortType.ADDED_AT, "По дате добавления", DateIcons.icon());
        options[4] = new SortOption(SortType.SHUFFLE, "Случайный порядок", FormatIcons.icon());
        sortOptions = ArrayHelpers.listOf(options);
        shape = RoundedShapes.rounded(12.0F);
        rowHeight = 46.0F;
        iconSize = 14.0F;
        iconPadding = 20.0F;
        padding = 10.0F;
    }

    /**
     * Uses three bits per parameter in changed and dirty, starting at bit 1. When the caller
     * leaves a parameter's slot as zero, the composer is asked, and the slot is set to 4 (changed)
     * or 2 (same), shifted into place. The button content is a remembered lambda that captures
     * height, tint, the text, both callbacks, the colors and iconUrl.
     */
    public static final void SortOptionRow(String currentSortText, Function1 onSortMenuClick, Function0 onCurrentSortClick, float height, UiModifier modifier, String iconUrl, UiComposer composer, int changed) {
        composer.startRestartGroup(1200475416);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentSortText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSortMenuClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCurrentSortClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(iconUrl) ? 131072 : 65536;
        }
        // Composition is skipped only when every slot reads "same". For example, all six unchanged
        // gives 2|16|128|1024|8192|65536 = 74898, which equals the mask result, so the body runs
        // only if bit 0 forces it.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColorScheme colors = (AppColorScheme) composer.consume(ColorSchemeLocal.scheme);
            // The content color at 78% alpha is passed into the button content as its tint.
            long tint = ColorValues.withAlpha(0.78F, colors.content);
            UiModifier sizedModifier = SizeModifiers.height(modifier, height);
            ComposableContent content = ComposableLambdas.remember(-39467779, new SortOptionRowContent(height, tint, currentSortText, onCurrentSortClick, colors, onSortMenuClick, iconUrl), composer);
            Buttons.button(sizedModifier, SortMenuKt.shape, 0.0F, null, null, false, content, composer, 1572912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that can re-run this function alone with the original
        // changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SortOptionRowRestart(currentSortText, onSortMenuClick, onCurrentSortClick, height, modifier, iconUrl, changed);
        }
    }

    /**
     * Computes every parameter's slot at once instead of checking the caller's bits first. The
     * modifier and height slots are hard-set to 6 (0x1b0000), so neither is ever compared.
     */
    public static final void SortMenu(String currentSortText, Function1 onSortMenuClick, Function0 onCurrentSortClick, QueueSnapshot currentSort, Function1 onSortSelected, UiModifier modifier, float height, String iconUrl, boolean enabled, UiComposer composer, int changed) {
        composer.startRestartGroup(-2141268670);
        int dirty = changed | (composer.changed(currentSortText) ? 4 : 2) | (composer.changedInstance(onSortMenuClick) ? 32 : 16) | (composer.changedInstance(onCurrentSortClick) ? 256 : 128)
                | (composer.changed(currentSort) ? 2048 : 1024) | (composer.changedInstance(onSortSelected) ? 16384 : 8192) | 0x1b0000
                | (composer.changed(iconUrl) ? 8388608 : 4194304) | (composer.changedBoolean(enabled) ? 67108864 : 33554432);
        UiModifier restartModifier;
        // With those two slots fixed at 6, only the seven compared parameters and bit 0 decide
        // whether the row is rebuilt.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // A new layout node is created while inserting and reused otherwise. The setters after
            // it must run before composer.end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
            ComposeNodeUpdater.set(composer, hashCode, NodeSetters.setKeyHash);
            ComposeNodeUpdater.update(composer, NodeSetters.nodeCheck);
            ComposeNodeUpdater.set(composer, materialized, NodeSetters.setModifier);
            float weight = 1.35F;
            // Weights must be positive; the selector's weight passes the same check.
            if (!(1.35F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Values above Float.MAX_VALUE are clamped to it, so the current-sort row and the
            // selector get weights 1.35 and 1.0.
            WeightModifier rowWeight = new WeightModifier(1.35F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            int selectorFlags = dirty >> 9;
            // Both children use the fixed rowHeight of 46. This value is also what the restart
            // block captures on this path.
            height = SortMenuKt.rowHeight;
            // Shifts this function's slots into SortOptionRow's layout. Bits 0x3fe carry the text
            // and both callbacks, the iconUrl slot moves down by 6 bits, and 0xc00 marks the
            // height slot so it is not compared.
            SortOptionRow(currentSortText, onSortMenuClick, onCurrentSortClick, height, rowWeight, iconUrl, composer, dirty >> 6 & 0x70000 | (dirty & 0x3fe | 0xc00));
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // selectorFlags moves the currentSort and onSortSelected slots to the bottom six bits,
            // the enabled slot is shifted down by 18, and 0xc00 again fixes the height slot.
            SortSelector(currentSort, onSortSelected, enabled, height, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer,
                    selectorFlags & 0x7e | dirty >> 18 & 0x380 | 0xc00);
            composer.end(true);
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SortMenuRestart(currentSortText, onSortMenuClick, onCurrentSortClick, currentSort, onSortSelected, restartModifier, height, iconUrl, enabled, changed);
        }
    }

    /**
     * Bit 8 of changed chooses whether currentSort is compared with changedInstance or with
     * changed.
     */
    public static final void SortSelector(QueueSnapshot currentSort, Function1 onSortSelected, boolean enabled, float height, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1958106411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(currentSort) : composer.changedInstance(currentSort)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSortSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, meaning all five parameters are unchanged, so that case
        // skips unless bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColorScheme colors = (AppColorScheme) composer.consume(ColorSchemeLocal.scheme);
            ArrowState arrowState = ArrowStates.remember(composer);
            // Each rememberedValue call reads the next remembered slot. The order of these reads
            // must stay the same on every pass, or values would land in the wrong slots.
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (rememberedExpanded == empty) {
                // The expanded flag starts false and is created only once; later passes reuse the
                // same state.
                rememberedExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ValueState expanded = (ValueState) rememberedExpanded;
            List options = SortMenuKt.sortOptions;
            // A linear search that stops at the first option whose mode equals
            // currentSort.sortType. found is null when the list is exhausted.
            Iterator iterator = options.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((SortOption) found).mode != currentSort.sortType);
            SortOption match = (SortOption) found;
            // Falls back to the last option when the current sort type is not listed
            SortOption selected = match == null ? (SortOption) ListHelpers.last(options) : match;
            // This state comes from the snapshot and is distinct from the enabled parameter; the
            // button content receives both.
            boolean enabledState = currentSort.isEnabled();
            Object rememberedSource = composer.rememberedValue();
            // A stored tracker is reused, and a new one is created only when the slot is empty.
            InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty ? InteractionTrackers.rememberNew(composer) : rememberedSource);
            long tint = ColorValues.withAlpha(0.78F, colors.content);
            BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(AlignmentTokens.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
            ComposeNodeUpdater.set(composer, hashCode, NodeSetters.setKeyHash);
            ComposeNodeUpdater.update(composer, NodeSetters.nodeCheck);
            ComposeNodeUpdater.set(composer, materialized, NodeSetters.setModifier);
            UiModifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), height);
            // The click action is built around the expanded state once and cached, so the
            // clickable modifier gets the same instance on every pass.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new ExpandedStateAction(expanded, (byte) 17);
                composer.updateRememberedValue(openMenu);
            }
            UiModifier clickableModifier = ClickModifiers.clickable(buttonModifier, interactions, null, false, null, (Function0) openMenu, 28);
            ComposableContent content = ComposableLambdas.remember(-826245610, new SortSelectorContent(selected, tint, colors, enabledState, enabled), composer);
            Buttons.button(clickableModifier, SortMenuKt.shape, 0.0F, null, null, false, content, composer, 1572912, 60);
            // Read on every pass, so the dropdown shows whenever the state holds true.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new ExpandedStateAction(expanded, (byte) 18);
                composer.updateRememberedValue(dismissMenu);
            }
            // The menu content receives the arrow state, the snapshot, the selection callback, the
            // colors and the expanded state, which lets a selection both report upward and change
            // the flag.
            DropdownMenus.dropdownMenu(isExpanded, (Function0) dismissMenu, null, 0L,
                    ComposableLambdas.remember(1952168651, new PlaylistContentLambda(arrowState, currentSort, onSortSelected, colors, (MutableState) expanded, (byte) 4), composer), composer, 24624, 12);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other two composables, the restart block captures the original changed flags
        // rather than the computed dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SortSelectorRestart(currentSort, onSortSelected, enabled, height, modifier, changed);
        }
    }
}
