/*
 * A Function2 that draws one of several small Compose-style UI pieces, picked by the screen byte
 * fixed at construction. invoke takes a Composer and an Integer of change flags. Every branch runs
 * the same shouldExecute test and either draws or calls skipToGroupEnd, then returns
 * Unit.INSTANCE. The ColorScheme gives the tints, and the boolean flips each piece between two
 * looks: list or grid, check mark or blank, pause or play, strong or plain tint. Case 1 builds a
 * nested layout whose node start and end calls must stay paired in order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContent implements Function2 {
    /**
     * Selects the invoke branch: 0 through 7 each pick a piece, and any other value, negative
     * bytes included, falls to the default play or pause button.
     */
    public final byte screen;
    public final ColorScheme model;
    /**
     * Despite its name, the flag drives every branch. For example, case 7 picks the pause icon
     * over play and case 4 picks primary strong text over plain onSurface text.
     */
    public final boolean showList;

    /**
     * Any screen value is accepted; out-of-range values reach the default branch rather than
     * failing.
     */
    public PlayerContent(boolean z, ColorScheme colorScheme, byte b) {
        this.screen = b;
        this.showList = z;
        this.model = colorScheme;
    }

    /** The form PlaylistContentLambda's source menu calls (its entry is not read). */
    public PlayerContent(LoadSource source, boolean z, ColorScheme colorScheme, byte b) {
        this(z, colorScheme, b);
    }

    /**
     * Fixes screen to 1, so instances made this way always draw the header card of case 1.
     */
    public PlayerContent(ColorScheme colorScheme, boolean z) {
        this.screen = (byte) 1;
        this.model = colorScheme;
        this.showList = z;
    }

    /**
     * obj is cast to Composer and obj2 to Integer in every branch, so other argument types throw
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screen) {
            case 0:
                Composer composer = (Composer) obj;
                // The low flag bit is passed as the first argument. The second argument is false
                // only when the low two bits equal 2: flags 2 give (0, false) and flags 3 give (1,
                // true). A false result skips the whole group.
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    boolean z = this.showList;
                    // True shows the list icon with "Показать списком" (show as list); false shows
                    // the grid icon with "Показать сеткой" (show as grid). Both are tinted
                    // onSurface with no modifier.
                    ActionButton.render(z ? ListIcons.legacyUiHelpers() : AppHelpers3.gridIcon(), z ? "Показать списком" : "Показать сеткой", null, this.model.onSurface, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Read once for the gradient and the border; the stream icon tint reads
                // primary colour from the model again.
                long primary = this.model.primary;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Outer box with the gradient background
                    Modifier fillWidth = ModifierFactory.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                    BoxAlignment boxAlignment = BoxLayouts.rememberPolicy(AlignmentTokens.TOP_START, false);
                    // Key hash, current locals and materialized modifier are captured before
                    // startNode and written onto the node just after it. Every node in this file
                    // repeats this capture, start and set order.
                    int hash = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap locals = composer2.currentLocals();
                    Modifier materialized = SharedUiUtils.materialize(composer2, fillWidth);
                    AppScope.COMPANION.getClass();
                    composer2.startNode();
                    // On first composition a node is created from nodeFactory; on recomposition
                    // useNode reuses the existing one. Either way the node stays open until its
                    // matching end(true).
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, boxAlignment, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, locals, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer2, Integer.valueOf(hash), MusicAppHelper.neverEqualPolicy);
                    ItemFilter.applyKey(composer2, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer2, materialized, MusicAppHelper.policyTwelve);
                    // The gradient layer fills the outer box, whose height comes from the row that
                    // follows.
                    Modifier matchParent = BoxContent.INSTANCE.fillParent(EmptyModifier.INSTANCE);
                    ColorValue[] gradientStops = new ColorValue[3];
                    // With the flag set, the stops run primary at 0.08, then transparent, then
                    // surface at 0.05. Without it they run 0.14, transparent, 0.08, so the flag
                    // gives a fainter background.
                    gradientStops[0] = new ColorValue(ColorValue.withAlpha(this.showList ? 0.08f : 0.14f, primary));
                    gradientStops[1] = new ColorValue(ColorValue.TRANSPARENT);
                    gradientStops[2] = new ColorValue(ColorValue.withAlpha(this.showList ? 0.05f : 0.08f, this.model.surface));
                    List gradientColors = UiUtils.asList(gradientStops);
                    // The gradient box has no content and is emitted before the row, making it the
                    // outer box's first child.
                    BoxLayouts.emptyBox(AppHelpers3.backgroundWithShape(matchParent, new GradientBrush(gradientColors, null, 0L, 9187343241974906880L), null, 6), composer2, 0);

                    // Row: icon box, text column, update icon
                    Modifier rowModifier = UnixTime1.padding(ModifierFactory.fillWidth(EmptyModifier.INSTANCE, 1.0f), 20.0f, 18.0f);
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(16.0f, true, new SpaceAlignment((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer2, 54);
                    int hash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap locals2 = composer2.currentLocals();
                    Modifier materialized2 = SharedUiUtils.materialize(composer2, rowModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, rowPolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, locals2, MusicAppHelper.policyThirteen);
                    NodeUpdater.setKeyHash(hash2, composer2, MusicAppHelper.neverEqualPolicy, composer2, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer2, materialized2, MusicAppHelper.policyTwelve);

                    // Builds a 52-unit square clipped to an 18-radius corner, filled with primary
                    // at 0.12 alpha (flag set) or 0.18, and outlined by a 1.0-wide primary border
                    // at 0.28 alpha with the same corner.
                    Modifier iconBoxModifier = UiUtils.border(AppHelpers3.backgroundWithColor(ClipUtils.clip(ModifierFactory.size(EmptyModifier.INSTANCE, 52.0f), CornerShapes.rounded(18.0f)), ColorValue.withAlpha(this.showList ? 0.12f : 0.18f, primary), SharedUiUtils.defaultShape),
                            1.0f, ColorValue.withAlpha(0.28f, primary), CornerShapes.rounded(18.0f));
                    BoxAlignment iconBoxAlignment = BoxLayouts.rememberPolicy(AlignmentTokens.CENTER, false);
                    int hash3 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap locals3 = composer2.currentLocals();
                    Modifier materialized3 = SharedUiUtils.materialize(composer2, iconBoxModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, iconBoxAlignment, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, locals3, MusicAppHelper.policyThirteen);
                    NodeUpdater.setKeyHash(hash3, composer2, MusicAppHelper.neverEqualPolicy, composer2, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer2, materialized3, MusicAppHelper.policyTwelve);
                    // The 24-unit stream icon is tinted with the model's primary colour and has no
                    // description.
                    ActionButton.render(StreamIcons.streamIcon(), null, ModifierFactory.size(EmptyModifier.INSTANCE, 24.0f), this.model.primary, composer2, 432, 0);
                    // Closes the icon box, so the column opened next is a sibling inside the row,
                    // not a child of the box.
                    composer2.end(true);

                    // Weight 1.0 with fill set makes the text column take the row width left
                    // between the 52-unit icon box and the 22-unit update icon.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // The column stacks the title row and the body text 6 apart, aligned to the
                    // start edge.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0f, true, new SpaceAlignment((byte) 19)), AlignmentTokens.START, composer2, 6);
                    int hash4 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap locals4 = composer2.currentLocals();
                    Modifier materialized4 = SharedUiUtils.materialize(composer2, weight);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, columnPolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, locals4, MusicAppHelper.policyThirteen);
                    NodeUpdater.setKeyHash(hash4, composer2, MusicAppHelper.neverEqualPolicy, composer2, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer2, materialized4, MusicAppHelper.policyTwelve);

                    // The title row has no modifier, spaces its children 8 apart and centres them
                    // vertically.
                    RowPolicy titleRowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0f, true, new SpaceAlignment((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer2, 54);
                    int hash5 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap locals5 = composer2.currentLocals();
                    Modifier materialized5 = SharedUiUtils.materialize(composer2, EmptyModifier.INSTANCE);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, titleRowPolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, locals5, MusicAppHelper.policyThirteen);
                    NodeUpdater.setKeyHash(hash5, composer2, MusicAppHelper.neverEqualPolicy, composer2, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer2, materialized5, MusicAppHelper.policyTwelve);
                    // Both text styles are read from the theme value provided through LocalColors
                    // at this point in composition.
                    TextStyle titleStyle = ((SessionState) composer2.consume(ThemeColors.LocalColors)).titleStyle;
                    // Draws the title "Мой поток" (my stream) in onSurface with STRONG weight.
                    TextComposable.text("Мой поток", null, this.model.onSurface, 0L, Alignment2.STRONG, null, 0L, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer2, 1572870, 0, 131002);
                    LayoutHelpers.spacer(6, composer2);
                    // Closes the title row; the body text below is emitted directly into the
                    // column.
                    composer2.end(true);
                    TextStyle bodyStyle = ((SessionState) composer2.consume(ThemeColors.LocalColors)).bodyStyle;
                    // The body says the feature is not yet available and will come in later
                    // updates. It is tinted secondary, with no weight override.
                    TextComposable.text("Пока недоступен — ждите в следующих обновлениях.",
                            null, this.model.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 6, 0, 131066);
                    // Closes the column; the update icon that follows becomes the row's third
                    // child.
                    composer2.end(true);

                    // The update icon is built once and cached
                    LabelStyle updateIcon = IconCache.updateIcon;
                    // Null until the first render builds the icon; later renders reuse the stored
                    // icon. Path coordinates lie in the 24 by 24 viewport given to the
                    // builder.
                    if (updateIcon == null) {
                        // Names the vector "Rounded.Update" with 24 by 24 default size and 24 by
                        // 24 viewport.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Update", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                        SolidFill fill = new SolidFill(ColorValue.BLACK);
                        IconPathBuilder path = new IconPathBuilder();
                        path.moveTo(11.0f, 8.75f);
                        path.verticalLineToRelative(3.68f);
                        path.curveToRelative(0.0f, 0.35f, 0.19f, 0.68f, 0.49f, 0.86f);
                        path.lineToRelative(3.12f, 1.85f);
                        path.curveToRelative(0.36f, 0.21f, 0.82f, 0.09f, 1.03f, -0.26f);
                        path.curveToRelative(0.21f, -0.36f, 0.1f, -0.82f, -0.26f, -1.03f);
                        path.lineToRelative(-2.87f, -1.71f);
                        path.verticalLineToRelative(-3.4f);
                        path.curveTo(12.5f, 8.34f, 12.16f, 8.0f, 11.75f, 8.0f);
                        path.reflectiveCurveTo(11.0f, 8.34f, 11.0f, 8.75f);
                        path.close();
                        path.moveTo(21.0f, 9.5f);
                        path.verticalLineTo(4.21f);
                        path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
                        path.lineToRelative(-1.78f, 1.78f);
                        path.curveToRelative(-1.81f, -1.81f, -4.39f, -2.85f, -7.21f, -2.6f);
                        path.curveToRelative(-4.19f, 0.38f, -7.64f, 3.75f, -8.1f, 7.94f);
                        path.curveTo(2.46f, 16.4f, 6.69f, 21.0f, 12.0f, 21.0f);
                        path.curveToRelative(4.59f, 0.0f, 8.38f, -3.44f, 8.93f, -7.88f);
                        path.curveToRelative(0.07f, -0.6f, -0.4f, -1.12f, -1.0f, -1.12f);
                        path.curveToRelative(-0.5f, 0.0f, -0.92f, 0.37f, -0.98f, 0.86f);
                        path.curveToRelative(-0.43f, 3.49f, -3.44f, 6.19f, -7.05f, 6.14f);
                        path.curveToRelative(-3.71f, -0.05f, -6.84f, -3.18f, -6.9f, -6.9f);
                        path.curveTo(4.94f, 8.2f, 8.11f, 5.0f, 12.0f, 5.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.68f, 0.79f, 4.95f, 2.05f);
                        path.lineToRelative(-2.09f, 2.09f);
                        path.curveTo(14.54f, 9.46f, 14.76f, 10.0f, 15.21f, 10.0f);
                        path.horizontalLineToRelative(5.29f);
                        path.curveTo(20.78f, 10.0f, 21.0f, 9.78f, 21.0f, 9.5f);
                        path.close();
                        // The two closed subpaths are added with a solid black fill at full alpha.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                        updateIcon = builder.build();
                        // The static cache is shared by every instance, so the path is built only
                        // while the field is still null.
                        IconCache.updateIcon = updateIcon;
                    }
                    // secondary colour at 0.55 alpha.
                    long updateTint = ColorValue.withAlpha(0.55f, this.model.secondary);
                    ActionButton.render(updateIcon, null, ModifierFactory.size(EmptyModifier.INSTANCE, 22.0f), updateTint, composer2, 432, 0);
                    // Closes the row and then the outer box; this branch opens five nodes and
                    // closes all five, in reverse order of opening.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Centres a single 22-unit icon in a box that fills the available size.
                    Modifier h2 = ModifierFactory.fillSize(EmptyModifier.INSTANCE, 1.0f);
                    BoxAlignment boxAlignment2 = BoxLayouts.rememberPolicy(AlignmentTokens.CENTER, false);
                    int m2 = Long.hashCode(composer3.compoundKeyHash);
                    LocalValueMap l2 = composer3.currentLocals();
                    Modifier y8 = SharedUiUtils.materialize(composer3, h2);
                    AppScope.COMPANION.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ItemFilter.set(composer3, boxAlignment2, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer3, l2, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer3, Integer.valueOf(m2), MusicAppHelper.neverEqualPolicy);
                    ItemFilter.applyKey(composer3, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer3, y8, MusicAppHelper.policyTwelve);
                    // The icon is tinted primary when the flag is set and secondary otherwise,
                    // with no description.
                    ActionButton.render(CoroutineActiveCheck.icon(), null, ModifierFactory.size(EmptyModifier.INSTANCE, 22.0f), this.showList ? this.model.primary : this.model.secondary, composer3, 432, 0);
                    // Closes the only node this branch opens.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    if (this.showList) {
                        // Each branch opens a group with its own key and closes it with
                        // end(false), so the two looks never share a group.
                        composer4.startGroup(-1591180815);
                        // The 18-unit check mark is labelled "Выбрано" (selected) and tinted
                        // primary.
                        ActionButton.render(LayoutHelpers.checkIcon(), "Выбрано", ModifierFactory.size(EmptyModifier.INSTANCE, 18.0f), this.model.primary, composer4, 432, 0);
                        composer4.end(false);
                    } else {
                        composer4.startGroup(-1590843566);
                        // An 18-wide blank matches the 18-unit check mark, so neighbouring content
                        // keeps its position whichever branch runs.
                        BlankSpace.show(composer4, ModifierFactory.width(EmptyModifier.INSTANCE, 18.0f));
                        composer4.end(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    java.lang.String m22 = "Обратный порядок";
                    TextStyle textStyle = ((SessionState) composer5.consume(ThemeColors.LocalColors)).bodyStyle;
                    long j = this.model.onSurface;
                    Alignment2 alignment2 = Alignment2.REGULAR;
                    // Text "Обратный порядок" (reverse order) is drawn in primary with STRONG
                    // weight when the flag is set, else in onSurface with REGULAR.
                    if (this.showList) {
                        j = this.model.primary;
                        alignment2 = Alignment2.STRONG;
                    }
                    TextComposable.text(m22, null, j, 0L, alignment2, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 6, 0, 131002);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // An 18-unit toggle icon with no description, tinted primary when the flag is
                    // set and secondary otherwise.
                    ActionButton.render(MaterialIcons.toggleIcon(), null, ModifierFactory.size(EmptyModifier.INSTANCE, 18.0f), this.showList ? this.model.primary : this.model.secondary, composer6, 432, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    if (this.showList) {
                        composer7.startGroup(853337769);
                        // Same check-or-blank pattern as case 3, but labelled "Включён" (enabled)
                        // and with its own pair of group keys.
                        ActionButton.render(LayoutHelpers.checkIcon(), "Включён", ModifierFactory.size(EmptyModifier.INSTANCE, 18.0f), this.model.primary, composer7, 432, 0);
                        composer7.end(false);
                    } else {
                        composer7.startGroup(853647862);
                        BlankSpace.show(composer7, ModifierFactory.width(EmptyModifier.INSTANCE, 18.0f));
                        composer7.end(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    boolean z2 = this.showList;
                    // A 15-unit icon, always tinted tertiary: pause labelled "Пауза" when the flag
                    // is set, otherwise play labelled "Прослушать" (listen).
                    ActionButton.render(z2 ? UserActionsKt.pauseIcon() : AppUiHelpers.getPlayArrowIcon(), z2 ? "Пауза" : "Прослушать", ModifierFactory.size(EmptyModifier.INSTANCE, 15.0f), this.model.tertiary, composer8, 384, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Reached for any screen value not matched above. It draws pause in primary or
                    // play "Послушать" (listen) in secondary, with no size modifier, each branch
                    // inside its own keyed group.
                    if (this.showList) {
                        composer9.startGroup(606848001);
                        ActionButton.render(UserActionsKt.pauseIcon(), "Пауза", null, this.model.primary, composer9, 48, 4);
                        composer9.end(false);
                    } else {
                        composer9.startGroup(607079664);
                        ActionButton.render(AppUiHelpers.getPlayArrowIcon(), "Послушать", null, this.model.secondary, composer9, 48, 4);
                        composer9.end(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
