/*
 * Renders one of nineteen composable UI fragments, picked by the kind byte fixed at construction,
 * and hands each the stored content callback as its action. invoke receives the composer and an
 * integer of changed flags as untyped arguments, as Function2 requires, and every branch returns
 * Unit.INSTANCE. Most branches read the flags and either compose their body or call
 * skipToGroupEnd. The rest unbox the flags only to check them and pass updateChangedFlags(1) to a
 * helper that composes the fragment. Kind 0 builds a row node inline and caches a vector icon in a
 * static field that every instance reads and writes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance holds one kind and one callback, so many different fragments can share this single
 * Function2 implementation.
 */
public final class MenuContent implements Function2 {
    /**
     * Values 0 to 17 each select their own branch; any other byte, including 18 and every negative
     * value, falls through to the default branch.
     */
    public final byte kind;
    /**
     * Forwarded to whichever helper the selected branch calls, as its click or action callback;
     * invoke itself never calls it.
     */
    public final Function0 content;

    public MenuContent(Function0 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Stores kind and content exactly as the two-argument constructor does.
     */
    public MenuContent(Function0 content, int diff, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        ContentSlot slot = ContentSlot.INSTANCE;
        Function0 onClick = this.content;
        Unit INSTANCE = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                // The composer receives bit 0 of the flags and whether the low two bits differ
                // from 2; for flags 2 this is (0, false), for flags 3 it is (1, true). When
                // shouldExecute returns false, the else branch reuses the previous output through
                // skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    // The row's modifier is full width, padded and height-constrained, and is then
                    // materialized against the composer before the node exists.
                    DSModifier rowModifier = (ModifierFactory.heightIn(EnumNames.padding(ModifierFactory.fillMaxWidth(slot, 1.0f), 12.0f, 5.0f, 6.0f, 5.0f), 40.0f, 0.0f, 2));
                    BoxAlignment verticalAlignment = (AlignmentTokens.centerVertically);
                    // The row measure policy combines a 6-unit spacing arrangement with vertical
                    // centering of the children.
                    BoxMeasurePolicy rowPolicy = (RowLayouts.measurePolicy(new CardShape(6.0f, true, new SpacingAlignment((byte) 19)), verticalAlignment, composer, 54));
                    // The composite key hash is captured before startReusableNode, so it is the
                    // hash of the enclosing group.
                    int keyHash = (Long.hashCode(composer.compositeKeyHash));
                    CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                    DSModifier materialized = (SharedUiUtils.materializeModifier(composer, rowModifier));
                    UiNodeFactory.COMPANION.getClass();
                    // Opens the row node; the endGroup(true) after the icon must close it, or
                    // later groups would nest inside this row.
                    composer.startReusableNode();
                    // On first composition a new node is created from the registry constructor; on
                    // recomposition the existing node is reused, and the following set calls
                    // update only what changed.
                    if (composer.inserting) {
                        composer.createNode(CompositionRegistry.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Policy, local scope, key hash and modifier are written into the node in this
                    // order, and applyKeyHash runs after the hash has been set.
                    ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, localScope, MusicAppHelper.setLocalScope);
                    ComposeNodeUpdater.set(composer, keyHash, MusicAppHelper.setKeyHash);
                    ComposeNodeUpdater.apply(composer, MusicAppHelper.applyKeyHash);
                    ComposeNodeUpdater.set(composer, materialized, MusicAppHelper.setModifier);
                    VectorIcon offlineIcon = BaseListScope.offlineIcon();
                    ColorProvider colorsLocal = ColorSchemeLocal.LOCAL;
                    // Icon tint and text color are both read from the same colors local, so a
                    // theme change recolors both together.
                    long iconTint = ((AppColors) composer.consume(colorsLocal)).iconTint;
                    ActionButton.Icon(offlineIcon, null, ModifierFactory.size(slot, 16.0f), iconTint, composer, 0x1B0, 0);
                    TextStyle bodyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                    Alignment2 weight = Alignment2.emphasis;
                    long textColor = ((AppColors) composer.consume(colorsLocal)).textPrimary;
                    // The label receives a weight modifier of 1 with fill true, together with the
                    // emphasis weight and the body style from the session state local.
                    Texts.text("Офлайн-режим", new WeightModifier(1.0f, true), textColor, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0x180006, 24960, 110520);
                    // Builds the rounded Wi-Fi icon once and caches it.
                    VectorIcon wifiIcon = UploadUtils.cachedIconAlt;
                    // cachedIconAlt is static, so the path below is built at most once while it
                    // stays non-null, and later compositions of any instance reuse the same
                    // VectorIcon.
                    if (wifiIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = BlendModes.srcOver;
                        SolidFill fill = new SolidFill(ColorUtils.black);
                        // The path starts at (2.06, 10.06) in the 24 by 24 viewport and consists
                        // of three closed subpaths, each begun at its own point.
                        PathCommands path = HashUtils.start(2.06f, 10.06f);
                        path.curveToRelative(0.51f, 0.51f, 1.32f, 0.56f, 1.87f, 0.1f);
                        path.curveToRelative(4.67f, -3.84f, 11.45f, -3.84f, 16.13f, -0.01f);
                        path.curveToRelative(0.56f, 0.46f, 1.38f, 0.42f, 1.89f, -0.09f);
                        path.curveToRelative(0.59f, -0.59f, 0.55f, -1.57f, -0.1f, -2.1f);
                        path.curveToRelative(-5.71f, -4.67f, -13.97f, -4.67f, -19.69f, 0.0f);
                        path.curveToRelative(-0.65f, 0.52f, -0.7f, 1.5f, -0.1f, 2.1f);
                        path.close();
                        path.moveTo(9.82f, 17.82f);
                        path.lineToRelative(1.47f, 1.47f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineToRelative(1.47f, -1.47f);
                        path.curveToRelative(0.47f, -0.47f, 0.37f, -1.28f, -0.23f, -1.59f);
                        path.curveToRelative(-1.22f, -0.63f, -2.68f, -0.63f, -3.91f, 0.0f);
                        path.curveToRelative(-0.57f, 0.31f, -0.68f, 1.12f, -0.21f, 1.59f);
                        path.close();
                        path.moveTo(6.09f, 14.09f);
                        path.curveToRelative(0.49f, 0.49f, 1.26f, 0.54f, 1.83f, 0.13f);
                        path.curveToRelative(2.44f, -1.73f, 5.72f, -1.73f, 8.16f, 0.0f);
                        path.curveToRelative(0.57f, 0.4f, 1.34f, 0.36f, 1.83f, -0.13f);
                        path.lineToRelative(0.01f, -0.01f);
                        path.curveToRelative(0.6f, -0.6f, 0.56f, -1.62f, -0.13f, -2.11f);
                        path.curveToRelative(-3.44f, -2.49f, -8.13f, -2.49f, -11.58f, 0.0f);
                        path.curveToRelative(-0.69f, 0.5f, -0.73f, 1.51f, -0.12f, 2.12f);
                        path.close();
                        // The finished path nodes are added with the solid fill at full alpha
                        // before build turns the builder into the cached icon.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                        wifiIcon = builder.build();
                        UploadUtils.cachedIconAlt = wifiIcon;
                    }
                    // The cached icon is shown with onClick, which makes the stored callback this
                    // fragment's only action.
                    AuthSessionUtils.Icon(wifiIcon, onClick, composer, 0x000C06);
                    // Closes the row node opened by startReusableNode; its children are the
                    // offline icon, the label and the icon button.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                AuthSessionUtils.ActionContent(BitMaskHelper.updateChangedFlags(1), composer, onClick);
                return INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    // The only plain text button in this switch with an explicit shape, rounded by
                    // 18 units; the other text-button branches pass null.
                    RoundedShape buttonShape = (CornerShapes.rounded(18.0f));
                    LambdaHelper label = ListFactory.buttonLabel;
                    AppHelpers3.PlainTextButton(onClick, null, false, buttonShape, null, null, label, composer, 0x30000000, 502);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                // Cases 3, 5, 6, 7 and 17 pass identical arguments to PlainTextButton and differ
                // only in the label lambda.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper label = EnumNames.buttonLabel;
                    AppHelpers3.PlainTextButton(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                ActionIcons.actionIcons(BitMaskHelper.updateChangedFlags(1), composer, onClick);
                return INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper label = AppHelpers3.primaryLabel;
                    AppHelpers3.PlainTextButton(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper label = AppHelpers3.secondaryLabel;
                    AppHelpers3.PlainTextButton(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper label = ButtonLabels.textButtonLabel;
                    AppHelpers3.PlainTextButton(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper iconContent = CarouselSpacer.iconButtonContent;
                    // Unlike the text-button cases, this one calls ClickableIconButton, which
                    // takes one more null argument before the content lambda.
                    AppHelpers3.ClickableIconButton(onClick, null, false, null, null, null, null, iconContent, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                CoroutineAwaiter.pendingContent(BitMaskHelper.updateChangedFlags(1), composer, onClick);
                return INSTANCE;
            }
            case 10: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                MediaResolver.mediaContent(BitMaskHelper.updateChangedFlags(1), composer, onClick);
                return INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    // Fills the whole slot and then clips it to the pill shape, so the panel is
                    // drawn inside that outline.
                    DSModifier panelModifier = ModifierShapes.clip(ModifierFactory.fillMaxSize(slot, 1.0f), CornerShapes.pillShape);
                    LambdaHelper panel = CoroutineLauncher.panelContent;
                    // Expanding panel with onClick as its action; cases 15 and default call the
                    // same function without a modifier.
                    SharedUiUtils.drawExpandingPanel(onClick, panelModifier, false, null, null, panel, composer, 0x180000, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                // The same flag test as the other branches, written without the ternary.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Menu row with the dislike icon, its label and two boolean options; the
                    // stored callback becomes the row's action.
                    SearchRowsKt.MenuRow(MenuIcons.dislikeIcon(), "Убрать из дизлайков", false, true, onClick, composer, 0xDB0);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                AppHelpers2.LockedContent(BitMaskHelper.updateChangedFlags(1), composer, onClick);
                return INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                AppHelpers2.LockBanner(BitMaskHelper.updateChangedFlags(1), composer, onClick);
                return INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper panel = ButtonLabels.panelContent;
                    // Identical to the default branch apart from the panel lambda, which here
                    // comes from ButtonLabels.
                    SharedUiUtils.drawExpandingPanel(onClick, null, false, null, null, panel, composer, 0x180000, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 16: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    ButtonStyleDefaults styleDefaults = ButtonStyles.INSTANCE;
                    // Button colors are derived from the theme's primary color; the three other
                    // color arguments are passed as 0L.
                    ButtonPalette palette = ButtonStyles.colors(((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).primary, 0L, 0L, 0L, composer, 14);
                    LambdaHelper label = SharedUiUtils.filledButtonLabel;
                    BaseListScope.IconButton(onClick, null, false, null, palette, null, label, composer, 0x6000000, 238);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    LambdaHelper label = SharedUiUtils.textButtonLabel;
                    AppHelpers3.PlainTextButton(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
            default: {
                // Reached for kind 18 and for any byte not listed above, so a mistyped kind still
                // renders this panel instead of failing.
                UiComposer composer = (UiComposer) arg0;
                int changedFlags = (Integer) arg1;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    LambdaHelper panel = CarouselSpacer.panelContent;
                    SharedUiUtils.drawExpandingPanel(onClick, null, false, null, null, panel, composer, 0x180000, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            }
        }
    }
}
