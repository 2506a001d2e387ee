/*
 * Supplies the composable content for playlist and player screens: one two-argument function
 * object, where a byte chosen at construction picks one of 29 numbered branches (0–28) or a
 * default. Every branch casts the first argument to Composer and the second to an Integer of
 * change flags. It then asks composer.shouldExecute whether to emit anything, and otherwise calls
 * skipToGroupEnd. Branches emit themed text labels, icons through ActionButton.show, or layout
 * nodes opened with startNode and closed with endNode. Several vector icons are built on first use
 * and kept in static holder fields that every instance shares. Variant 4 nests a fresh instance
 * with variant 3, and variants 18–28 are handed to private helpers.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas for the playlist screens; {@link #variant} selects which one is drawn.
 */
public final class PlaylistContentLambda2 implements Function2 {
    /**
     * Fixed at construction and read once per invoke call to choose the branch. Values 0–28 have
     * their own case; any other byte value, negatives included, falls through to the default
     * "Изменить порядок" ("Change order") label.
     */
    public final byte variant;

    /**
     * Stores the selector unchanged and does no range check, so an out-of-range byte is only
     * noticed at invoke time, where it renders the default branch.
     */
    public PlaylistContentLambda2(byte b) {
        this.variant = b;
    }

    /**
     * Variant 19: shows the compare-arrows icon with no label, building its vector once and
     * reusing it from CompareArrowsIconHolder afterwards.
     */
    private Object drawCompareArrowsIcon(Object p1, int changed) {
        Composer composer = (Composer) p1;
        // The composer gets bit 0 of the flags and whether the low two bits differ from 2. For
        // changed = 6: 6 & 1 = 0 and 6 & 3 = 2, so the second argument is false. For changed = 3:
        // 3 & 1 = 1 and 3 & 3 = 3, so it is true. Every branch in this class uses the same test.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Read the shared static once into a local, so the null check and the later show call
            // both use the same reference.
            LabelStyle compareArrowsIcon = CompareArrowsIconHolder.compareArrowsIcon;
            // Builds the icon on first use and caches it
            if (compareArrowsIcon == null) {
                // The vector is created only while the holder field is null; later calls skip the
                // whole path construction below.
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.CompareArrows", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int blendMode = BlendModes.srcOver;
                SolidColor fill = new SolidColor(Color2.defaultColor);
                // The first subpath begins at the coordinates passed to StringFormat.startPath and
                // is closed before the second subpath starts with moveTo.
                PathBuilder pathBuilder = StringFormat.startPath(9.01f, 14.0f, 3.0f, 14.0f);
                pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.relativeSmoothCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.relativeHorizontalLineTo(6.01f);
                pathBuilder.relativeVerticalLineTo(1.79f);
                pathBuilder.relativeCurveTo(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                pathBuilder.relativeLineTo(2.78f, -2.79f);
                pathBuilder.relativeCurveTo(0.19f, -0.2f, 0.19f, -0.51f, 0.0f, -0.71f);
                pathBuilder.relativeLineTo(-2.78f, -2.79f);
                pathBuilder.relativeCurveTo(-0.31f, -0.32f, -0.85f, -0.09f, -0.85f, 0.35f);
                pathBuilder.lineTo(9.01f, 14.0f);
                pathBuilder.close();
                // A second closed subpath; both subpaths end up in one node list and so share one
                // fill.
                pathBuilder.moveTo(14.99f, 11.79f);
                pathBuilder.lineTo(14.99f, 10.0f);
                pathBuilder.lineTo(21.0f, 10.0f);
                pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.relativeSmoothCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.relativeHorizontalLineTo(-6.01f);
                pathBuilder.lineTo(14.99f, 6.21f);
                pathBuilder.relativeCurveTo(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
                pathBuilder.relativeLineTo(-2.78f, 2.79f);
                pathBuilder.relativeCurveTo(-0.19f, 0.2f, -0.19f, 0.51f, 0.0f, 0.71f);
                pathBuilder.relativeLineTo(2.78f, 2.79f);
                pathBuilder.relativeCurveTo(0.31f, 0.31f, 0.85f, 0.09f, 0.85f, -0.36f);
                pathBuilder.close();
                // Adds every node collected by pathBuilder as a single path filled with the
                // SolidColor made from Color2.defaultColor.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, 2, 1.0f);
                compareArrowsIcon = builder.build();
                // Publishing the built vector is what lets later compositions, and any other
                // instance, skip the build.
                CompareArrowsIconHolder.compareArrowsIcon = compareArrowsIcon;
            }
            // Passes no label, modifier or explicit color (null, null, 0L).
            ActionButton.show(compareArrowsIcon, null, null, 0L, composer, 48, 12);
        } else {
            // Taken when shouldExecute returns false; nothing is emitted for this group.
            composer.skipToGroupEnd();
        }
        // Returns the Kotlin Unit singleton whichever path was taken, as the Function2 contract
        // here requires.
        return Unit.INSTANCE;
    }

    /**
     * Variant 18: the label "Заменить версию трека" ("Replace track version") in the bodyLarge
     * style and labelWeight.
     */
    private Object showReplaceVersionLabel(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The value consumed under ThemeColors.LocalColors is cast to SessionState, and its
            // text-style fields give each label its typography. A different type under that key
            // would fail this cast.
            TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyLarge;
            TextComposable.text("Заменить версию трека", null, 0L, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 20: the "Активно" ("Active") label in the labelMedium style, with the color scheme's
     * primary color and emphasisWeight.
     */
    private Object showActiveLabel(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The color is read from the ColorScheme consumed under ColorSchemeLocal.key, so the
            // label follows whatever scheme the surrounding composition provides.
            long color = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary;
            TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelMedium;
            TextComposable.text("Активно", null, color, 0L, Alignment2.emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 21: a full-width, padded box with centered content holding the "Выключить таймер"
     * ("Turn off timer") text in the scheme's error color.
     */
    private Object showSleepTimerToggle(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Takes the fill-max-width modifier from ContentSlot.companion and pads it by 16 and
            // 14, the two values passed to EnumNames.padding.
            Modifier modifier = EnumNames.padding(ModifierFactory.fillMaxWidth(ContentSlot.companion, 1.0f), 16.0f, 14.0f);
            BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentTokens.center, false);
            // The key hash, composition context and resolved modifier are all gathered before
            // startNode. They are then written into the node in a fixed order once it exists.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource context = composer.getCompositionContext();
            Modifier materialized = SharedUiUtils.resolveModifier(composer, modifier);
            // Opens a layout node; endNode further down must close it, or the node tree the
            // composer builds stays unbalanced.
            composer.startNode();
            // A fresh node is created from the layout node factory while the composer is
            // inserting; otherwise the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(ScopeSupervisor.layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, context, key hash, node action, then modifier. The box blocks in
            // invoke apply these steps in the same order.
            ItemFilter.setNodeValue(composer, measurePolicy, MusicAppHelper.policyFourteen);
            ItemFilter.setNodeValue(composer, context, MusicAppHelper.policyThirteen);
            ItemFilter.setNodeValue(composer, keyHash, MusicAppHelper.neverEqualPolicy);
            ItemFilter.runNodeAction(composer, MusicAppHelper.structuralEqualityPolicy);
            ItemFilter.setNodeValue(composer, materialized, MusicAppHelper.policyTwelve);
            // Uses the error color rather than primary, unlike the other colored labels in this
            // class.
            long color = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).error;
            TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleSmall;
            TextComposable.text("Выключить таймер", null, color, 0L, Alignment2.emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131002);
            // Closes the box node opened by startNode above, after its only child text has been
            // emitted.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 22: shows PrimaryIcons.icon() with no label, modifier or explicit color.
     */
    private Object drawPrimaryIcon(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActionButton.show(PrimaryIcons.icon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 23: the "Скачать" ("Download") label in bodyLarge and labelWeight.
     */
    private Object showDownloadLabel(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyLarge;
            TextComposable.text("Скачать", null, 0L, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 24: shows SecondaryIcons.icon() with no label, modifier or explicit color.
     */
    private Object drawSecondaryIcon(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActionButton.show(SecondaryIcons.icon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 25: the "Слушать вместе" ("Listen together") label in bodyLarge and labelWeight.
     */
    private Object showListenTogetherLabel(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyLarge;
            TextComposable.text("Слушать вместе", null, 0L, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 26: shows TertiaryIcons.icon() with no label, modifier or explicit color.
     */
    private Object drawTertiaryIcon(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActionButton.show(TertiaryIcons.icon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 27: the "Таймер сна" ("Sleep timer") label in bodyLarge and labelWeight.
     */
    private Object showSleepTimerLabel(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyLarge;
            TextComposable.text("Таймер сна", null, 0L, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 28: shows TertiaryIcons.icon() with no label, modifier or explicit color.
     */
    private Object drawQuaternaryIcon(Object p1, int changed) {
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActionButton.show(TertiaryIcons.icon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point called with a Composer and a boxed int of change flags. A p1 of another type
     * throws ClassCastException, and a null p2 throws NullPointerException when unboxed. The
     * result is Unit.INSTANCE in every branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        // Hoisted once for the node-building cases (1, 3, 4, 5, 6, 7). showSleepTimerToggle reads
        // the same statics directly because it does not receive these locals.
        NodeFactory nodeFactory = ScopeSupervisor.layoutNodeFactory;
        ContentSlot modifier = ContentSlot.companion;
        // Cases 0–17 and the default are written inline, while 18–28 return straight from a
        // private helper.
        switch (variant) {
            // Variant 0: the "Выберите плейлист" ("Choose a playlist") heading in titleMedium with
            // emphasisWeight.
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The break skips the rendering below and leaves the switch for the shared
                    // Unit return.
                    composer.skipToGroupEnd();
                    break;
                }
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleMedium;
                TextComposable.text("Выберите плейлист", null, 0L, 0L, Alignment2.emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
                break;
            }
            // Variant 1: a box that fills all available space and centers Objects2.defaultIcon()
            // at size 22, tinted with the primary color.
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Starts from ContentSlot.companion, the base modifier that every size and padding
                // in invoke is chained onto.
                Modifier boxModifier = ModifierFactory.fillMaxSize(modifier, 1.0f);
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentTokens.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource context = composer.getCompositionContext();
                Modifier materialized = SharedUiUtils.resolveModifier(composer, boxModifier);
                // Same node protocol as showSleepTimerToggle: open, then create or reuse depending
                // on composer.inserting, then set the values, then the child, then endNode.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ItemFilter.setNodeValue(composer, measurePolicy, MusicAppHelper.policyFourteen);
                ItemFilter.setNodeValue(composer, context, MusicAppHelper.policyThirteen);
                ItemFilter.setNodeValue(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                ItemFilter.runNodeAction(composer, MusicAppHelper.structuralEqualityPolicy);
                ItemFilter.setNodeValue(composer, materialized, MusicAppHelper.policyTwelve);
                LabelStyle icon = Objects2.defaultIcon();
                long color = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary;
                // Unlike the bare icon variants, this one passes a size modifier and an explicit
                // tint, with a different pair of trailing flags.
                ActionButton.show(icon, null, ModifierFactory.size(modifier, 22.0f), color, composer, 432, 0);
                composer.endNode(true);
                break;
            }
            // Variant 2: a small "Сейчас" ("Now") tag in labelSmall and primary color, padded by
            // 10 and 4.
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier paddedModifier = EnumNames.padding(modifier, 10.0f, 4.0f);
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelSmall;
                // The padded modifier is the second argument here, where most labels pass null,
                // and the trailing flag values differ to match.
                TextComposable.text("Сейчас", paddedModifier, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary, 0L, Alignment2.emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572918, 0, 131000);
                break;
            }
            // Variant 3: a box that fills all available space and centers the cached playlist-play
            // icon tinted with primary. Variant 4 uses it as the content of its 48-size surface.
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier boxModifier = ModifierFactory.fillMaxSize(modifier, 1.0f);
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentTokens.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource context = composer.getCompositionContext();
                Modifier materialized = SharedUiUtils.resolveModifier(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ItemFilter.setNodeValue(composer, measurePolicy, MusicAppHelper.policyFourteen);
                ItemFilter.setNodeValue(composer, context, MusicAppHelper.policyThirteen);
                ItemFilter.setNodeValue(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                ItemFilter.runNodeAction(composer, MusicAppHelper.structuralEqualityPolicy);
                ItemFilter.setNodeValue(composer, materialized, MusicAppHelper.policyTwelve);
                // Cached in Timeouts.playlistPlayIcon, shared with every other reader of that
                // field.
                LabelStyle playlistPlayIcon = Timeouts.playlistPlayIcon;
                // Builds the icon on first use and caches it
                if (playlistPlayIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.PlaylistPlay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int blendMode = BlendModes.srcOver;
                    SolidColor fill = new SolidColor(Color2.defaultColor);
                    // Starts with an empty PathBuilder and an explicit moveTo, whereas
                    // drawCompareArrowsIcon gets its builder from StringFormat.startPath.
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(5.0f, 10.0f);
                    pathBuilder.relativeHorizontalLineTo(10.0f);
                    pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.relativeSmoothCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.lineTo(5.0f, 12.0f);
                    pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.relativeSmoothCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
                    // StringFormat.nextSubpath is given the builder and three coordinates before
                    // the next bar is drawn with the same curve pattern. It is called again for
                    // the third bar.
                    StringFormat.nextSubpath(pathBuilder, 5.0f, 6.0f, 10.0f);
                    pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.relativeSmoothCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.lineTo(5.0f, 8.0f);
                    pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.relativeSmoothCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
                    StringFormat.nextSubpath(pathBuilder, 5.0f, 14.0f, 6.0f);
                    pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.relativeSmoothCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.lineTo(5.0f, 16.0f);
                    pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.relativeSmoothCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.close();
                    // After the bars are closed, a separate closed subpath draws the play
                    // triangle. All subpaths go into one addPath call.
                    pathBuilder.moveTo(14.0f, 14.88f);
                    pathBuilder.relativeVerticalLineTo(4.23f);
                    pathBuilder.relativeCurveTo(0.0f, 0.39f, 0.42f, 0.63f, 0.76f, 0.43f);
                    pathBuilder.relativeLineTo(3.53f, -2.12f);
                    pathBuilder.relativeCurveTo(0.32f, -0.19f, 0.32f, -0.66f, 0.0f, -0.86f);
                    pathBuilder.relativeLineTo(-3.53f, -2.12f);
                    pathBuilder.relativeCurveTo(-0.34f, -0.19f, -0.76f, 0.05f, -0.76f, 0.44f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, 2, 1.0f);
                    playlistPlayIcon = builder.build();
                    Timeouts.playlistPlayIcon = playlistPlayIcon;
                }
                // The tint is read from the color scheme on each call, so only the vector shape is
                // cached and the color follows the current scheme.
                ActionButton.show(playlistPlayIcon, null, null, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary, composer, 48, 4);
                composer.endNode(true);
                break;
            }
            // Variant 4: a padded, full-width row with a tinted 48-size surface holding variant
            // 3's icon. Beside it is a weighted column with the "Плейлист не выбран" ("No playlist
            // selected") title and the "Нажмите чтобы выбрать" ("Tap to select") hint.
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Padding of 14 on all sides is applied first, then the full-width fill.
                Modifier rowModifier = ModifierFactory.fillMaxWidth(EnumNames.paddingAll(modifier, 14.0f), 1.0f);
                Alignment verticalAlignment = AlignmentTokens.centerVertically;
                // The row's measure policy is built from a CardShape instance and vertical center
                // alignment.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new CardShape(12.0f, true, new BorderStroke((byte) 19)), verticalAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource context = composer.getCompositionContext();
                Modifier materialized = SharedUiUtils.resolveModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters and node action are kept in locals because the nested column below
                // reuses the same ones.
                ComposeNodeSetter setPolicy = MusicAppHelper.policyFourteen;
                ItemFilter.setNodeValue(composer, rowPolicy, setPolicy);
                ComposeNodeSetter setContext = MusicAppHelper.policyThirteen;
                ItemFilter.setNodeValue(composer, context, setContext);
                Integer keyHashValue = keyHash;
                ComposeNodeSetter setKeyHash = MusicAppHelper.neverEqualPolicy;
                ItemFilter.setNodeValue(composer, keyHashValue, setKeyHash);
                ActionDispatcher3 nodeAction = MusicAppHelper.structuralEqualityPolicy;
                ItemFilter.runNodeAction(composer, nodeAction);
                ComposeNodeSetter setModifier = MusicAppHelper.policyTwelve;
                ItemFilter.setNodeValue(composer, materialized, setModifier);
                // Builds the leading 48-size surface that holds variant 3's icon.
                Modifier surfaceModifier = ModifierFactory.size(modifier, 48.0f);
                ComposeState surfaceShape = Dp2.shape;
                LocalKey colorsKey = ColorSchemeLocal.key;
                // The surface color comes from Color2.withAlpha with 0.16f and the primary color.
                // The content is a new instance with variant 3 wrapped in ComposableLambda2, so
                // the icon box is drawn by this same class.
                BoxUtils.surface(surfaceModifier, surfaceShape, Color2.withAlpha(0.16f, ((ColorScheme) composer.consume(colorsKey)).primary), 0L, 0.0f, 0.0f, null, new ComposableLambda2(false, 0, new PlaylistContentLambda2((byte) 3)), composer, 12582918, 120);
                // Weight 1 with the boolean flag set lets the column take the row space left over
                // after the 48-size surface.
                WeightModifier weightModifier = new WeightModifier(1.0f, true);
                ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnMeasurePolicy(BoxScope3.center, AlignmentTokens.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource columnContext = composer.getCompositionContext();
                Modifier columnMaterialized = SharedUiUtils.resolveModifier(composer, weightModifier);
                // Opens the column node inside the still-open row node; the nesting must match the
                // two endNode calls below.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ItemFilter.setNodeValue(composer, columnPolicy, setPolicy);
                ItemFilter.setNodeValue(composer, columnContext, setContext);
                // A single call to ComposeNodeUpdater.setKeyHash takes the place of the separate
                // key-hash setter and runNodeAction calls used for the row. It receives both the
                // setter and the node action.
                ComposeNodeUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeAction);
                ItemFilter.setNodeValue(composer, columnMaterialized, setModifier);
                LocalKey typographyKey = ThemeColors.LocalColors;
                TextStyle titleStyle = ((SessionState) composer.consume(typographyKey)).titleSmall;
                // The title uses onSurface from the same colorsKey the surface tint used.
                TextComposable.text("Плейлист не выбран", null, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, Alignment2.emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
                TextStyle hintStyle = ((SessionState) composer.consume(typographyKey)).bodySmall;
                // The hint passes no font weight and uses onSurfaceVariant, with the bodySmall
                // style.
                TextComposable.text("Нажмите чтобы выбрать", null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                // The first endNode closes the column and the second closes the row. Swapping or
                // dropping either would leave the wrong node open.
                composer.endNode(true);
                composer.endNode(true);
                break;
            }
            // Variant 5: a box that fills all available space and centers the icon from
            // MusicUiHelpers.copyIcon() at size 20, with the "Копировать" ("Copy") text passed
            // where other icons pass null.
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier boxModifier = ModifierFactory.fillMaxSize(modifier, 1.0f);
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentTokens.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource context = composer.getCompositionContext();
                Modifier materialized = SharedUiUtils.resolveModifier(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ItemFilter.setNodeValue(composer, measurePolicy, MusicAppHelper.policyFourteen);
                ItemFilter.setNodeValue(composer, context, MusicAppHelper.policyThirteen);
                ItemFilter.setNodeValue(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                ItemFilter.runNodeAction(composer, MusicAppHelper.structuralEqualityPolicy);
                ItemFilter.setNodeValue(composer, materialized, MusicAppHelper.policyTwelve);
                LabelStyle icon = MusicUiHelpers.copyIcon();
                // onSurface, not primary, is used as the tint here.
                long color = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onSurface;
                ActionButton.show(icon, "Копировать", ModifierFactory.size(modifier, 20.0f), color, composer, 432, 0);
                composer.endNode(true);
                break;
            }
            // Variant 6: the same centered box and icon as variant 1, but at size 28 instead of
            // 22.
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier boxModifier = ModifierFactory.fillMaxSize(modifier, 1.0f);
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentTokens.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource context = composer.getCompositionContext();
                Modifier materialized = SharedUiUtils.resolveModifier(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ItemFilter.setNodeValue(composer, measurePolicy, MusicAppHelper.policyFourteen);
                ItemFilter.setNodeValue(composer, context, MusicAppHelper.policyThirteen);
                ItemFilter.setNodeValue(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                ItemFilter.runNodeAction(composer, MusicAppHelper.structuralEqualityPolicy);
                ItemFilter.setNodeValue(composer, materialized, MusicAppHelper.policyTwelve);
                LabelStyle icon = Objects2.defaultIcon();
                long color = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary;
                ActionButton.show(icon, null, ModifierFactory.size(modifier, 28.0f), color, composer, 432, 0);
                composer.endNode(true);
                break;
            }
            // Variant 7: a row that fills all available space with a 22-size circular progress
            // indicator and the "Загружаем плейлист…" ("Loading playlist…") text.
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier rowModifier = ModifierFactory.fillMaxSize(modifier, 1.0f);
                HorizontalAlignment horizontalAlignment = AlignmentTokens.centerHorizontally;
                // The row's measure policy is built from a CardShape instance whose arguments wrap
                // centerHorizontally, while the items are aligned with centerVertically.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new CardShape(10.0f, true, new ShapeArgs(horizontalAlignment, (byte) 2)), AlignmentTokens.centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource context = composer.getCompositionContext();
                Modifier materialized = SharedUiUtils.resolveModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ItemFilter.setNodeValue(composer, rowPolicy, MusicAppHelper.policyFourteen);
                ItemFilter.setNodeValue(composer, context, MusicAppHelper.policyThirteen);
                ItemFilter.setNodeValue(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                ItemFilter.runNodeAction(composer, MusicAppHelper.structuralEqualityPolicy);
                ItemFilter.setNodeValue(composer, materialized, MusicAppHelper.policyTwelve);
                Modifier progressModifier = ModifierFactory.size(modifier, 22.0f);
                LocalKey colorsKey = ColorSchemeLocal.key;
                // The progress indicator and the text below both take onPrimary from the same
                // colorsKey, so they keep a matching color.
                CircularProgress.show(progressModifier, ((ColorScheme) composer.consume(colorsKey)).onPrimary, 2.5f, 0L, 0, 0.0f, composer, 390, 56);
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyMedium;
                TextComposable.text("Загружаем плейлист…", null, ((ColorScheme) composer.consume(colorsKey)).onPrimary, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131002);
                composer.endNode(true);
                break;
            }
            // Variant 8: the "Хост" ("Host") tag, laid out exactly like variant 2's "Сейчас" tag.
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier paddedModifier = EnumNames.padding(modifier, 10.0f, 4.0f);
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelSmall;
                TextComposable.text("Хост", paddedModifier, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary, 0L, Alignment2.emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572918, 0, 131000);
                break;
            }
            // Variant 9: the expand icon with the "Развернуть текст" ("Expand text") text, cached
            // in ExpandIconHolder.
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                LabelStyle expandIcon = ExpandIconHolder.expandIcon;
                // Builds the icon on first use and caches it
                if (expandIcon == null) {
                    // The boolean argument here is false, where the AutoMirrored icons in this
                    // class pass true.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.OpenInFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int blendMode = BlendModes.srcOver;
                    SolidColor fill = new SolidColor(Color2.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(21.0f, 8.59f);
                    pathBuilder.verticalLineTo(4.0f);
                    pathBuilder.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.relativeHorizontalLineTo(-4.59f);
                    pathBuilder.relativeCurveTo(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
                    pathBuilder.relativeLineTo(1.59f, 1.59f);
                    pathBuilder.relativeLineTo(-10.0f, 10.0f);
                    pathBuilder.relativeLineTo(-1.59f, -1.59f);
                    pathBuilder.curveTo(4.08f, 14.08f, 3.0f, 14.52f, 3.0f, 15.41f);
                    pathBuilder.verticalLineTo(20.0f);
                    pathBuilder.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.relativeHorizontalLineTo(4.59f);
                    pathBuilder.relativeCurveTo(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f);
                    pathBuilder.relativeLineTo(-1.59f, -1.59f);
                    pathBuilder.relativeLineTo(10.0f, -10.0f);
                    pathBuilder.relativeLineTo(1.59f, 1.59f);
                    pathBuilder.curveTo(19.92f, 9.92f, 21.0f, 9.48f, 21.0f, 8.59f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, 2, 1.0f);
                    expandIcon = builder.build();
                    ExpandIconHolder.expandIcon = expandIcon;
                }
                // The tint is onSurface passed through Color2.withAlpha with 0.88f and is
                // recomputed on each call; variant 10 uses the same tint.
                ActionButton.show(expandIcon, "Развернуть текст", null, Color2.withAlpha(0.88f, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onSurface), composer, 48, 4);
                break;
            }
            // Variant 10: the collapse icon with the "Свернуть текст" ("Collapse text") text,
            // cached in AnimationFactory.collapseIcon. It is built from two mirrored closed
            // subpaths.
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                LabelStyle collapseIcon = AnimationFactory.collapseIcon;
                // Builds the icon on first use and caches it
                if (collapseIcon == null) {
                    // Built only while AnimationFactory.collapseIcon is null, like the other
                    // cached vectors.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CloseFullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int blendMode = BlendModes.srcOver;
                    SolidColor fill = new SolidColor(Color2.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(21.29f, 4.12f);
                    pathBuilder.relativeLineTo(-4.59f, 4.59f);
                    pathBuilder.relativeLineTo(1.59f, 1.59f);
                    pathBuilder.relativeCurveTo(0.63f, 0.63f, 0.18f, 1.71f, -0.71f, 1.71f);
                    pathBuilder.horizontalLineTo(13.0f);
                    pathBuilder.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.verticalLineTo(6.41f);
                    pathBuilder.relativeCurveTo(0.0f, -0.89f, 1.08f, -1.34f, 1.71f, -0.71f);
                    pathBuilder.relativeLineTo(1.59f, 1.59f);
                    pathBuilder.relativeLineTo(4.59f, -4.59f);
                    pathBuilder.relativeCurveTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                    pathBuilder.relativeVerticalLineTo(0.0f);
                    pathBuilder.curveTo(21.68f, 3.1f, 21.68f, 3.73f, 21.29f, 4.12f);
                    pathBuilder.close();
                    pathBuilder.moveTo(4.12f, 21.29f);
                    pathBuilder.relativeLineTo(4.59f, -4.59f);
                    pathBuilder.relativeLineTo(1.59f, 1.59f);
                    pathBuilder.relativeCurveTo(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f);
                    pathBuilder.verticalLineTo(13.0f);
                    pathBuilder.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.horizontalLineTo(6.41f);
                    pathBuilder.relativeCurveTo(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
                    pathBuilder.relativeLineTo(1.59f, 1.59f);
                    pathBuilder.relativeLineTo(-4.59f, 4.59f);
                    pathBuilder.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    pathBuilder.relativeLineTo(0.0f, 0.0f);
                    pathBuilder.curveTo(3.1f, 21.68f, 3.73f, 21.68f, 4.12f, 21.29f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, 2, 1.0f);
                    collapseIcon = builder.build();
                    AnimationFactory.collapseIcon = collapseIcon;
                }
                ActionButton.show(collapseIcon, "Свернуть текст", null, Color2.withAlpha(0.88f, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onSurface), composer, 48, 4);
                break;
            }
            // Variant 11: shows the sample line "[00:12.34] Первая строка…" ("[00:12.34] First
            // line…").
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Passes null where other labels pass a consumed TextStyle and a weight, so this
                // branch reads no theme locals.
                TextComposable.text("[00:12.34] Первая строка…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            }
            // Variant 12: the question "Что не так с текстом?" ("What's wrong with the text?"),
            // also without a theme style or weight.
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                TextComposable.text("Что не так с текстом?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            }
            // Variant 13: the icon from CoroutineAwaiter.getScrollTopIcon() with the "Наверх" ("To
            // top") text.
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                ActionButton.show(CoroutineAwaiter.getScrollTopIcon(), "Наверх", null, 0L, composer, 48, 12);
                break;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Variant 15: the "Добавить в плейлист" ("Add to playlist") label in bodyLarge and
            // labelWeight.
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyLarge;
                TextComposable.text("Добавить в плейлист", null, 0L, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
                break;
            }
            // Variant 16: the timer icon, cached in TimerIconHolder. It is built from two
            // separately added paths.
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                LabelStyle timerIcon = TimerIconHolder.timerIcon;
                // Builds the icon on first use and caches it
                if (timerIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int blendMode = BlendModes.srcOver;
                    long fillColor = Color2.defaultColor;
                    SolidColor fill = new SolidColor(fillColor);
                    // The first path is assembled from explicit node objects in a list, not
                    // through PathBuilder, and ends with the shared CloseNode instance.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(10.0f, 3.0f));
                    nodes.add(new RelativeHorizontalNode(4.0f));
                    nodes.add(new RelativeCurveNode(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f));
                    nodes.add(new RelativeCurveNode(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f));
                    nodes.add(new RelativeHorizontalNode(-4.0f));
                    nodes.add(new CurveToNode(9.45f, 1.0f, 9.0f, 1.45f, 9.0f, 2.0f));
                    nodes.add(new CurveToNode(9.0f, 2.55f, 9.45f, 3.0f, 10.0f, 3.0f));
                    nodes.add(CloseNode.instance);
                    // Adding this path before the next one is built means the icon holds two
                    // distinct paths.
                    ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, 2, 1.0f);
                    // A second SolidColor is made from the same fillColor, so both paths are
                    // filled with one color.
                    SolidColor dialFill = new SolidColor(fillColor);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(19.03f, 7.39f);
                    pathBuilder.relativeLineTo(0.75f, -0.75f);
                    pathBuilder.relativeCurveTo(0.38f, -0.38f, 0.39f, -1.01f, 0.0f, -1.4f);
                    pathBuilder.relativeCurveTo(0.0f, 0.0f, -0.01f, -0.01f, -0.01f, -0.01f);
                    pathBuilder.relativeCurveTo(-0.39f, -0.39f, -1.01f, -0.38f, -1.4f, 0.0f);
                    pathBuilder.relativeLineTo(-0.75f, 0.75f);
                    pathBuilder.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
                    pathBuilder.relativeCurveTo(-4.8f, 0.0f, -8.88f, 3.96f, -9.0f, 8.76f);
                    pathBuilder.curveTo(2.87f, 17.84f, 6.94f, 22.0f, 12.0f, 22.0f);
                    pathBuilder.relativeCurveTo(4.98f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    pathBuilder.curveTo(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 13.0f);
                    pathBuilder.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.relativeSmoothCurveTo(-1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.verticalLineTo(9.0f);
                    pathBuilder.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.relativeSmoothCurveTo(1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.verticalLineTo(13.0f);
                    pathBuilder.close();
                    // Adds the dial path, made of the outer ring and the hand subpath, as the
                    // icon's second path.
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, dialFill, 1.0f, 2, 1.0f);
                    timerIcon = builder.build();
                    TimerIconHolder.timerIcon = timerIcon;
                }
                ActionButton.show(timerIcon, null, null, 0L, composer, 48, 12);
                break;
            }
            // Variant 17: the icon from MusicUiHelpers.getLyricsIcon() with no label, modifier or
            // explicit color.
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                ActionButton.show(MusicUiHelpers.getLyricsIcon(), null, null, 0L, composer, 48, 12);
                break;
            }
            // Each helper does its own casting and change-flag check and returns Unit.INSTANCE
            // itself, so these cases return early instead of breaking.
            case 18:
                return showReplaceVersionLabel(p1, ((Integer) p2).intValue());
            case 19:
                return drawCompareArrowsIcon(p1, ((Integer) p2).intValue());
            case 20:
                return showActiveLabel(p1, ((Integer) p2).intValue());
            case 21:
                return showSleepTimerToggle(p1, ((Integer) p2).intValue());
            case 22:
                return drawPrimaryIcon(p1, ((Integer) p2).intValue());
            case 23:
                return showDownloadLabel(p1, ((Integer) p2).intValue());
            case 24:
                return drawSecondaryIcon(p1, ((Integer) p2).intValue());
            case 25:
                return showListenTogetherLabel(p1, ((Integer) p2).intValue());
            case 26:
                return drawTertiaryIcon(p1, ((Integer) p2).intValue());
            case 27:
                return showSleepTimerLabel(p1, ((Integer) p2).intValue());
            case 28:
                return drawQuaternaryIcon(p1, ((Integer) p2).intValue());
            // Reached for any variant outside 0–28: the "Изменить порядок" ("Change order") label
            // in bodyLarge and labelWeight.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyLarge;
                TextComposable.text("Изменить порядок", null, 0L, 0L, Alignment2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
                break;
            }
        }
        // Shared exit for every inline case, including those that skipped their group.
        return Unit.INSTANCE;
    }
}
