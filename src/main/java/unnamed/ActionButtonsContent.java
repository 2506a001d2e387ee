/*
 * Supplies the inner content of buttons, headers, chips, text fields and panels as a
 * three-argument function: the caller passes a layout scope, a Composer and an int of change
 * flags, and the variant byte fixed at construction picks which block is emitted. Most blocks read
 * the single MutableState the instance was built with (a boolean busy flag, a string, a set, a
 * mode or a screen-state object) and turn it into a label, icon or child component. Every block
 * first asks the Composer whether to run and otherwise skips its group. Callbacks handed to
 * children are cached in the Composer and rebuilt when the state object changes or nothing is
 * stored yet. Three vector icons are built lazily on first use and kept in static fields on other
 * classes, and variants 18 and 26 nest new instances with variants 17 and 27 as panel content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3, so invoke receives plain Objects and casts them in each branch.
 * The scope type differs by branch (ColumnScope, ComposeScope, LazyItemScope, BoxScope or
 * FlowScope2), so a caller must pass the scope that matches the variant or the cast throws
 * ClassCastException.
 */
public final class ActionButtonsContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other byte, 29 and
     * negative values included, falls to the default search label.
     */
    public final byte variant;
    /**
     * Its value type depends on the variant: a Boolean busy flag for most button labels, otherwise
     * a String, Set, CatalogMode, CatalogArtistState, AlbumState or DownloadCounts. A value of the
     * wrong type ends in a ClassCastException when the branch casts it.
     */
    public final MutableState state;

    /**
     * The parameters come as state then variant, the reverse of the field order. Both fields are
     * final, so one instance always renders the same branch over the same state object.
     */
    public ActionButtonsContent(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Passed as the starting modifier to ModifierFactory.size, width and fillMaxWidth and to
        // EnumNames.padding wherever a branch needs a sized or padded element.
        ContentSlot contentSlot = ContentSlot.INSTANCE;
        // Compared by identity with what rememberedValue returns. A match means no object is
        // stored in that slot yet, so the branch must build and store its callback.
        Object emptyMarker2 = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Read once here so every branch works with the same state object held by this instance.
        MutableState mutableState = this.state;
        // Each case casts its own arguments instead of sharing casts above the switch, because the
        // scope type is not the same in every case.
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Called only for its null check: a null scope throws NullPointerException before
                // anything is emitted. Every branch opens with the same check.
                columnScope.getClass();
                // The low bit of the flags and a test of bits 0 and 4 decide whether the block
                // runs. For flags 16, 16 & 17 is 16, so the second argument is false; for flags 0,
                // 0 & 17 is 0, which is not 16, so it is true. Every branch repeats this test on
                // its own flags.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows the sending label while AppUtils2.getBooleanValue reports true,
                    // otherwise the confirm label. It is tinted with the theme's
                    // buttonContentColor, whereas most other text calls in this class pass 0L as
                    // the color.
                    TextComposable.text(AppUtils2.getBooleanValue(mutableState) ? "Отправка…" : "Подтвердить", null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).buttonContentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    // When the composer says not to execute, the group is skipped and the text
                    // emitted earlier stays as it was. Every branch ends its else path this way.
                    composer.skipToGroupEnd();
                }
                // Each case returns directly, so no case falls through into the next one.
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                columnScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Reads the boolean by casting the state value. True shows the cancelling
                    // label; false shows the "cancel deletion" button text.
                    TextComposable.text(((Boolean) mutableState.getValue()).booleanValue() ? "Отмена…" : "Отменить удаление", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                columnScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The busy flag chooses between two replace groups with distinct keys, so
                    // switching between the progress row and the plain label gives each layout its
                    // own group rather than mixing their content in one.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(1970932458);
                        // Busy layout: a progress indicator of size 16 colored with the theme
                        // progressColor, then an 8-wide spacer and the saving label, all inside
                        // the group that endReplaceGroup closes.
                        CircularProgress.show(ModifierFactory.size(contentSlot, 16.0f), ((ColorScheme) composer3.consume(ColorSchemeLocal.LOCAL)).progressColor, 2.0f, 0L, 0, 0.0f, composer3, 390, 56);
                        DividerKt.spacer(composer3, ModifierFactory.width(contentSlot, 8.0f));
                        TextComposable.text("Сохраняем…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                        // Every startReplaceGroup has a matching endReplaceGroup on the same path.
                        // Leaving one out would leave the composer's group nesting unbalanced for
                        // everything emitted after it.
                        composer3.endReplaceGroup(false);
                    } else {
                        composer3.startReplaceGroup(1971335737);
                        // Idle layout shows only the save text with Alignment2.EMPHASIZED and no
                        // icon or spacer.
                        TextComposable.text("Сохранить", null, 0L, 0L, Alignment2.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 1572870, 0, 262078);
                        composer3.endReplaceGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope columnScope4 = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                columnScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The same busy and idle split as case 2. Here the progress indicator gets 0L
                    // as its color, and the idle path draws a rotate icon before its label.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-442121944);
                        CircularProgress.show(ModifierFactory.size(contentSlot, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                        DividerKt.spacer(composer4, ModifierFactory.width(contentSlot, 8.0f));
                        TextComposable.text("Поворачиваем…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                        composer4.endReplaceGroup(false);
                    } else {
                        composer4.startReplaceGroup(-441752455);
                        // The rotate icon lives in a static field on ScrollAnimator. Null means it
                        // has not been built yet, so the first idle composition builds it and
                        // later ones reuse the stored object.
                        LabelStyle imageVector = ScrollAnimator.cachedRotateIcon;
                        if (imageVector == null) {
                            // Viewport and size are 24 by 24. The boolean true here is the one
                            // argument that differs from the photo icon builder in case 21, which
                            // passes false.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int blendMode = BlendModes.DEFAULT;
                            SolidColor solidColor = new SolidColor(Color2.BLACK);
                            // The path is a fixed sequence of absolute and relative drawing
                            // commands. Each close followed by moveTo starts a new subpath, giving
                            // four subpaths in all, and changing any coordinate changes the drawn
                            // shape.
                            PathBuilder pathBuilder = StringFormat.startPath(14.83f, 4.83f, 12.7f, 2.7f);
                            pathBuilder.curveToRelative(-0.62f, -0.62f, -1.7f, -0.18f, -1.7f, 0.71f);
                            pathBuilder.verticalLineToRelative(0.66f);
                            pathBuilder.curveTo(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
                            pathBuilder.curveToRelative(0.0f, 3.64f, 2.43f, 6.71f, 5.77f, 7.68f);
                            pathBuilder.curveToRelative(0.62f, 0.18f, 1.23f, -0.32f, 1.23f, -0.96f);
                            pathBuilder.verticalLineToRelative(-0.03f);
                            pathBuilder.curveToRelative(0.0f, -0.43f, -0.27f, -0.82f, -0.68f, -0.94f);
                            pathBuilder.curveTo(7.82f, 17.03f, 6.0f, 14.73f, 6.0f, 12.0f);
                            pathBuilder.curveToRelative(0.0f, -2.97f, 2.16f, -5.43f, 5.0f, -5.91f);
                            pathBuilder.verticalLineToRelative(1.53f);
                            pathBuilder.curveToRelative(0.0f, 0.89f, 1.07f, 1.33f, 1.7f, 0.71f);
                            pathBuilder.lineToRelative(2.13f, -2.08f);
                            pathBuilder.curveToRelative(0.4f, -0.38f, 0.4f, -1.02f, 0.0f, -1.42f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.67f, 9.76f);
                            pathBuilder.curveToRelative(-0.16f, -0.55f, -0.38f, -1.08f, -0.66f, -1.59f);
                            pathBuilder.curveToRelative(-0.31f, -0.57f, -1.1f, -0.66f, -1.56f, -0.2f);
                            pathBuilder.lineToRelative(-0.01f, 0.01f);
                            pathBuilder.curveToRelative(-0.31f, 0.31f, -0.38f, 0.78f, -0.17f, 1.16f);
                            pathBuilder.curveToRelative(0.2f, 0.37f, 0.36f, 0.76f, 0.48f, 1.16f);
                            pathBuilder.curveToRelative(0.12f, 0.42f, 0.51f, 0.7f, 0.94f, 0.7f);
                            pathBuilder.horizontalLineToRelative(0.02f);
                            pathBuilder.curveToRelative(0.65f, 0.0f, 1.15f, -0.62f, 0.96f, -1.24f);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0f, 18.68f);
                            pathBuilder.verticalLineToRelative(0.02f);
                            pathBuilder.curveToRelative(0.0f, 0.65f, 0.62f, 1.14f, 1.24f, 0.96f);
                            pathBuilder.curveToRelative(0.55f, -0.16f, 1.08f, -0.38f, 1.59f, -0.66f);
                            pathBuilder.curveToRelative(0.57f, -0.31f, 0.66f, -1.1f, 0.2f, -1.56f);
                            pathBuilder.lineToRelative(-0.02f, -0.02f);
                            pathBuilder.curveToRelative(-0.31f, -0.31f, -0.78f, -0.38f, -1.16f, -0.17f);
                            pathBuilder.curveToRelative(-0.37f, 0.21f, -0.76f, 0.37f, -1.16f, 0.49f);
                            pathBuilder.curveToRelative(-0.41f, 0.12f, -0.69f, 0.51f, -0.69f, 0.94f);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.44f, 16.03f);
                            pathBuilder.curveToRelative(0.46f, 0.46f, 1.25f, 0.37f, 1.56f, -0.2f);
                            pathBuilder.curveToRelative(0.28f, -0.51f, 0.5f, -1.04f, 0.67f, -1.59f);
                            pathBuilder.curveToRelative(0.18f, -0.62f, -0.31f, -1.24f, -0.96f, -1.24f);
                            pathBuilder.horizontalLineToRelative(-0.02f);
                            pathBuilder.curveToRelative(-0.44f, 0.0f, -0.82f, 0.28f, -0.94f, 0.7f);
                            pathBuilder.curveToRelative(-0.12f, 0.4f, -0.28f, 0.79f, -0.48f, 1.17f);
                            pathBuilder.curveToRelative(-0.21f, 0.38f, -0.13f, 0.86f, 0.17f, 1.16f);
                            pathBuilder.close();
                            // Adds the whole node list as one path filled with the solid black
                            // brush created above.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
                            imageVector = imageVectorBuilder.build();
                            // Stored before use, so the next composition skips the build. This
                            // code never clears the field.
                            ScrollAnimator.cachedRotateIcon = imageVector;
                        }
                        // The icon is drawn at size 18, followed by an 8-wide spacer and the
                        // "rotate by 90°" label, all inside the idle replace group.
                        ActionButton.show(imageVector, null, ModifierFactory.size(contentSlot, 18.0f), 0L, composer4, 432, 8);
                        DividerKt.spacer(composer4, ModifierFactory.width(contentSlot, 8.0f));
                        TextComposable.text("Повернуть на 90°", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                        composer4.endReplaceGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // From here on several branches take a ComposeScope, so an instance with these
                // variants must be invoked with that scope type.
                ComposeScope composeScope = (ComposeScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                composeScope.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The header title is fixed. The subtitle comes from CountFormat.withSuffix
                    // applied to the number of trackGroups, so a state holding 5 groups passes 5
                    // together with the " найдено" suffix.
                    AlbumPlaylistKt.ItemHeader("Треки", CountFormat.withSuffix(((CatalogArtistState) mutableState.getValue()).trackGroups.size(), " найдено"), composer5, 6, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ComposeScope composeScope2 = (ComposeScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                composeScope2.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The current mode is read on every run. The callback passed alongside it is
                    // built only when needed, as the check below decides.
                    CatalogMode optionState = (CatalogMode) mutableState.getValue();
                    boolean changed = composer6.changed(mutableState);
                    Object remembered = composer6.rememberedValue();
                    // The callback captures the state object, so it is rebuilt when changed
                    // reports a different object. Without that, the child would keep a callback
                    // that refers to the old state.
                    if (changed || remembered == emptyMarker2) {
                        remembered = new Callback4(mutableState, (byte) 13);
                        composer6.updateRememberedValue(remembered);
                    }
                    // The Composer is cast to UiComposer for this call, so the composer given to
                    // variant 5 must also be of that type.
                    AlbumPlaylistKt.showOptionRow(optionState, (Function1) remembered, (UiComposer) composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeScope composeScope3 = (ComposeScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) flagsArg).intValue();
                composeScope3.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // A null string falls back to the fixed message saying no tracks could be
                    // gathered for this artist yet.
                    String str = (String) mutableState.getValue();
                    if (str == null) {
                        str = "Для этого исполнителя пока не удалось собрать треки.";
                    }
                    // The text always reaches showTextAction non-null because of the fallback
                    // above.
                    AlbumPlaylistKt.showTextAction(str, null, composer7, 0, 2);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeScope composeScope4 = (ComposeScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) flagsArg).intValue();
                composeScope4.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The error field must be set whenever this branch runs. getClass throws
                    // NullPointerException on null, so null is never passed on to showTextAction.
                    String str2 = ((AlbumState) mutableState.getValue()).error;
                    str2.getClass();
                    AlbumPlaylistKt.showTextAction(str2, null, composer8, 0, 2);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposeScope composeScope5 = (ComposeScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) flagsArg).intValue();
                composeScope5.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The DownloadCounts taken from the state is passed to the summary composable
                    // as it is.
                    AppHelpers.DownloadSummary((DownloadCounts) mutableState.getValue(), composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ComposeScope composeScope6 = (ComposeScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) flagsArg).intValue();
                composeScope6.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The state string becomes the scaffold's first argument and the remembered
                    // Callback4 its Function1. The SubmitCallback built with byte 6 is wrapped by
                    // rememberValueHolder under a fixed key with the same state.
                    String str3 = (String) mutableState.getValue();
                    boolean changed2 = composer10.changed(mutableState);
                    Object remembered2 = composer10.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker2) {
                        remembered2 = new Callback4(mutableState, (byte) 17);
                        composer10.updateRememberedValue(remembered2);
                    }
                    // fillMaxWidth with fraction 1.0 makes the scaffold span the available width.
                    // The shape argument comes from Dp2.rounded(14.0f), and ActionButtonSlots
                    // supplies the two slot values passed in the eighth and ninth positions.
                    SketchComponentsKt.SketchScaffold(str3, (Function1) remembered2, ModifierFactory.fillMaxWidth(contentSlot, 1.0f), false, false, null, null, ActionButtonSlots.bodyLarge, ActionButtonSlots.bodyMedium, LyricsUiHelpers.rememberValueHolder(1546835281, new SubmitCallback(mutableState, (byte) 6), composer10), null, false, null, null, null, true, 0, 0, Dp2.rounded(14.0f), xm2.of(composer10), 918552960, 12582912, 6159480);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ComposeScope composeScope7 = (ComposeScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) flagsArg).intValue();
                composeScope7.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Unlike the branches that fall back to an empty string, this one requires a
                    // non-null value: getClass throws on null before the text is drawn.
                    String str4 = (String) mutableState.getValue();
                    str4.getClass();
                    // The style comes from ThemeColors.LocalColors and the color from the
                    // ColorScheme's secondaryTextColor. Both are read from the composer on each
                    // run, so theme changes are picked up.
                    TextStyle textStyle = ((SessionState) composer11.consume(ThemeColors.LocalColors)).bodyStyle;
                    TextComposable.text(str4, null, ((ColorScheme) composer11.consume(ColorSchemeLocal.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer11, 0, 0, 131066);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ColumnScope columnScope5 = (ColumnScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) flagsArg).intValue();
                columnScope5.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The labelLarge style and the EMPHASIZED alignment are the same in both
                    // states; only the color computed below changes.
                    TextStyle textStyle2 = ((SessionState) composer12.consume(ThemeColors.LocalColors)).labelLarge;
                    Alignment2 alignment2 = Alignment2.EMPHASIZED;
                    long textColor;
                    // While the state is true, the label color is the theme textColor with alpha
                    // 0.38; otherwise it is the full textColor. Each choice reads the theme inside
                    // its own replace group.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer12.startReplaceGroup(909382495);
                        textColor = Color2.withAlpha(0.38f, ((ColorScheme) composer12.consume(ColorSchemeLocal.LOCAL)).textColor);
                        composer12.endReplaceGroup(false);
                    } else {
                        composer12.startReplaceGroup(909293587);
                        textColor = ((ColorScheme) composer12.consume(ColorSchemeLocal.LOCAL)).textColor;
                        composer12.endReplaceGroup(false);
                    }
                    // The "reject" label is always drawn; its color is the only part that depends
                    // on the state.
                    TextComposable.text("Отклонить", null, textColor, 0L, alignment2, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer12, 1572870, 0, 131002);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ComposeScope composeScope8 = (ComposeScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) flagsArg).intValue();
                composeScope8.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    String str5 = (String) mutableState.getValue();
                    // Null becomes an empty string, so InfoBanner always receives a string.
                    if (str5 == null) {
                        str5 = "";
                    }
                    AppUtils2.InfoBanner(str5, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ColumnScope columnScope6 = (ColumnScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) flagsArg).intValue();
                columnScope6.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // When busy, this shows a larger progress indicator (20) and spacer (10) than
                    // case 2. When idle, it shows the login icon at size 18 with an 8-wide spacer.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer14.startReplaceGroup(1852303711);
                        CircularProgress.show(ModifierFactory.size(contentSlot, 20.0f), ((ColorScheme) composer14.consume(ColorSchemeLocal.LOCAL)).progressColor, 2.0f, 0L, 0, 0.0f, composer14, 390, 56);
                        DividerKt.spacer(composer14, ModifierFactory.width(contentSlot, 10.0f));
                        composer14.endReplaceGroup(false);
                    } else {
                        composer14.startReplaceGroup(1852638728);
                        // Cached on BatchFileParser in the same way as the rotate icon: built on
                        // the first idle composition, then reused.
                        LabelStyle imageVector2 = BatchFileParser.cachedLoginIcon;
                        if (imageVector2 == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Rounded.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int blendMode2 = BlendModes.DEFAULT;
                            SolidColor solidColor2 = new SolidColor(Color2.BLACK);
                            // StringFormat.startPath opens the builder. Later, continuePath adds
                            // to the same builder, so both outlines end up in one node list.
                            PathBuilder pathBuilder2 = StringFormat.startPath(10.3f, 7.7f, 10.3f, 7.7f);
                            pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.01f, 0.0f, 1.4f);
                            pathBuilder2.lineToRelative(1.9f, 1.9f);
                            pathBuilder2.horizontalLineTo(3.0f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder2.verticalLineToRelative(0.0f);
                            pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder2.horizontalLineToRelative(9.2f);
                            pathBuilder2.lineToRelative(-1.9f, 1.9f);
                            pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.01f, 0.0f, 1.4f);
                            pathBuilder2.lineToRelative(0.0f, 0.0f);
                            pathBuilder2.curveToRelative(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f);
                            pathBuilder2.lineToRelative(3.59f, -3.59f);
                            pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder2.lineTo(11.7f, 7.7f);
                            pathBuilder2.curveTo(11.31f, 7.31f, 10.69f, 7.31f, 10.3f, 7.7f);
                            StringFormat.continuePath(pathBuilder2, 20.0f, 19.0f, -7.0f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder2.verticalLineToRelative(0.0f);
                            pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder2.horizontalLineToRelative(7.0f);
                            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.verticalLineTo(5.0f);
                            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.horizontalLineToRelative(-7.0f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder2.verticalLineToRelative(0.0f);
                            pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder2.horizontalLineToRelative(7.0f);
                            pathBuilder2.verticalLineTo(19.0f);
                            pathBuilder2.close();
                            // One path, one solid black brush, the same addPath arguments as the
                            // rotate icon.
                            ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, 0, solidColor2, 1.0f, 2, 1.0f);
                            imageVector2 = imageVectorBuilder2.build();
                            BatchFileParser.cachedLoginIcon = imageVector2;
                        }
                        ActionButton.show(imageVector2, null, ModifierFactory.size(contentSlot, 18.0f), 0L, composer14, 432, 8);
                        DividerKt.spacer(composer14, ModifierFactory.width(contentSlot, 8.0f));
                        composer14.endReplaceGroup(false);
                    }
                    // The label is emitted after both replace groups have closed, so it appears in
                    // the busy and idle states alike.
                    DimensionKeys.label("Подключиться", null, ((SessionState) composer14.consume(ThemeColors.LocalColors)).labelLarge, 0L, Alignment2.EMPHASIZED, 0, false, composer14, 24582, 106);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Integer) flagsArg).intValue();
                lazyItemScope.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Cases 14 and 15 differ only in the FlagSetterAction byte (27 or 29) and the
                    // final boolean passed to actionItem (false or true).
                    boolean changed3 = composer15.changed(mutableState);
                    Object remembered3 = composer15.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker2) {
                        // The action captures the state object, so it is rebuilt whenever changed
                        // reports a new one.
                        remembered3 = new FlagSetterAction(mutableState, (byte) 27);
                        composer15.updateRememberedValue(remembered3);
                    }
                    CoroutineRunner.actionItem(6, composer15, null, (Function0) remembered3, false);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Integer) flagsArg).intValue();
                lazyItemScope2.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    boolean changed4 = composer16.changed(mutableState);
                    Object remembered4 = composer16.rememberedValue();
                    if (changed4 || remembered4 == emptyMarker2) {
                        remembered4 = new FlagSetterAction(mutableState, (byte) 29);
                        composer16.updateRememberedValue(remembered4);
                    }
                    // The same call as case 14 except for true as the last argument and the action
                    // built with byte 29.
                    CoroutineRunner.actionItem(6, composer16, null, (Function0) remembered4, true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ColumnScope columnScope7 = (ColumnScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Integer) flagsArg).intValue();
                columnScope7.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Reads the flag through LyricsUiHelpers.readBooleanState rather than a direct
                    // cast. True shows the sending label; false shows "send this text".
                    TextComposable.text(LyricsUiHelpers.readBooleanState(mutableState) ? "Отправка…" : "Отправить этот текст", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Integer) flagsArg).intValue();
                boxScope.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Case 18 nests this branch as its panel content. A null value shows an empty
                    // string in the secondary text color.
                    String str6 = (String) mutableState.getValue();
                    if (str6 == null) {
                        str6 = "";
                    }
                    TextComposable.text(str6, null, ((ColorScheme) composer18.consume(ColorSchemeLocal.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeScope composeScope9 = (ComposeScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Integer) flagsArg).intValue();
                composeScope9.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The panel's content is a new ActionButtonsContent with variant 17 over the
                    // same state, so the panel body is the text from case 17. The instance is
                    // handed to rememberValueHolder with a fixed key.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(366132863, new ActionButtonsContent(mutableState, (byte) 17), composer19), xm2.of(composer19), 3072, 7);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Integer) flagsArg).intValue();
                lazyItemScope3.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The surface's content comes from a SubmitCallback built with byte 10 over
                    // the same state. The shape argument comes from Dp2.rounded(16.0f), and the
                    // trailing 61 and 1572864 are passed as they are.
                    SketchComponentsKt.SketchSurface(null, Dp2.rounded(16.0f), 0.0f, null, null, false, LyricsUiHelpers.rememberValueHolder(1043417603, new SubmitCallback(mutableState, (byte) 10), composer20), xm2.of(composer20), 1572864, 61);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ColumnScope columnScope8 = (ColumnScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Integer) flagsArg).intValue();
                columnScope8.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // While true shows "Сохранение...", written with three ASCII dots unlike the
                    // single ellipsis character in cases 0 to 3; otherwise shows "make public".
                    TextComposable.text(((Boolean) mutableState.getValue()).booleanValue() ? "Сохранение..." : "Сделать публичным", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ColumnScope columnScope9 = (ColumnScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Integer) flagsArg).intValue();
                columnScope9.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // The third lazily built icon, cached on MapUtils. Unlike the other two, it
                    // starts from a bare PathBuilder with moveTo instead of
                    // StringFormat.startPath.
                    LabelStyle imageVector3 = MapUtils.cachedAddPhotoIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Rounded.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode3 = BlendModes.DEFAULT;
                        SolidColor solidColor3 = new SolidColor(Color2.BLACK);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        pathBuilder3.moveTo(21.02f, 5.0f);
                        pathBuilder3.horizontalLineTo(19.0f);
                        pathBuilder3.verticalLineTo(2.98f);
                        pathBuilder3.curveToRelative(0.0f, -0.54f, -0.44f, -0.98f, -0.98f, -0.98f);
                        pathBuilder3.horizontalLineToRelative(-0.03f);
                        pathBuilder3.curveToRelative(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.98f);
                        pathBuilder3.verticalLineTo(5.0f);
                        pathBuilder3.horizontalLineToRelative(-2.01f);
                        pathBuilder3.curveToRelative(-0.54f, 0.0f, -0.98f, 0.44f, -0.99f, 0.98f);
                        pathBuilder3.verticalLineToRelative(0.03f);
                        pathBuilder3.curveToRelative(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                        pathBuilder3.horizontalLineTo(17.0f);
                        pathBuilder3.verticalLineToRelative(2.01f);
                        pathBuilder3.curveToRelative(0.0f, 0.54f, 0.44f, 0.99f, 0.99f, 0.98f);
                        pathBuilder3.horizontalLineToRelative(0.03f);
                        pathBuilder3.curveToRelative(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
                        pathBuilder3.verticalLineTo(7.0f);
                        pathBuilder3.horizontalLineToRelative(2.02f);
                        pathBuilder3.curveToRelative(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
                        pathBuilder3.verticalLineToRelative(-0.04f);
                        pathBuilder3.curveToRelative(0.0f, -0.54f, -0.44f, -0.98f, -0.98f, -0.98f);
                        pathBuilder3.close();
                        // Second subpath; each of the three subpaths here ends in close before the
                        // next moveTo.
                        pathBuilder3.moveTo(16.0f, 9.01f);
                        pathBuilder3.verticalLineTo(8.0f);
                        pathBuilder3.horizontalLineToRelative(-1.01f);
                        pathBuilder3.curveToRelative(-0.53f, 0.0f, -1.03f, -0.21f, -1.41f, -0.58f);
                        pathBuilder3.curveToRelative(-0.37f, -0.38f, -0.58f, -0.88f, -0.58f, -1.44f);
                        pathBuilder3.curveToRelative(0.0f, -0.36f, 0.1f, -0.69f, 0.27f, -0.98f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.verticalLineToRelative(12.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.horizontalLineToRelative(12.0f);
                        pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.verticalLineToRelative(-8.28f);
                        pathBuilder3.curveToRelative(-0.3f, 0.17f, -0.64f, 0.28f, -1.02f, 0.28f);
                        pathBuilder3.curveToRelative(-1.09f, -0.01f, -1.98f, -0.9f, -1.98f, -1.99f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(15.96f, 19.0f);
                        pathBuilder3.horizontalLineTo(6.0f);
                        pathBuilder3.curveToRelative(-0.41f, 0.0f, -0.65f, -0.47f, -0.4f, -0.8f);
                        pathBuilder3.lineToRelative(1.98f, -2.63f);
                        pathBuilder3.curveToRelative(0.21f, -0.28f, 0.62f, -0.26f, 0.82f, 0.02f);
                        pathBuilder3.lineTo(10.0f, 18.0f);
                        pathBuilder3.lineToRelative(2.61f, -3.48f);
                        pathBuilder3.curveToRelative(0.2f, -0.26f, 0.59f, -0.27f, 0.79f, -0.01f);
                        pathBuilder3.lineToRelative(2.95f, 3.68f);
                        pathBuilder3.curveToRelative(0.26f, 0.33f, 0.03f, 0.81f, -0.39f, 0.81f);
                        pathBuilder3.close();
                        // Added to the builder the same way as the other two icons, as one path
                        // with a black brush.
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, 0, solidColor3, 1.0f, 2, 1.0f);
                        imageVector3 = imageVectorBuilder3.build();
                        // Kept in the static field so later compositions reuse the icon without
                        // rebuilding it.
                        MapUtils.cachedAddPhotoIcon = imageVector3;
                    }
                    // Only the third of the four padding values, 6, is non-zero, which separates
                    // the icon from the label.
                    ActionButton.show(imageVector3, null, EnumNames.padding(contentSlot, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer22, 432, 8);
                    // A null state means no cover has been chosen yet and shows "choose cover";
                    // any non-null value shows "replace cover". The 2 and 1 arguments and the
                    // trailing ints differ from the other text calls, so copy them together when
                    // reusing this call.
                    TextComposable.text(mutableState.getValue() == null ? "Выбрать обложку" : "Заменить обложку", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer22, 0, 28032, 233470);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ComposeScope composeScope12 = (ComposeScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Integer) flagsArg).intValue();
                composeScope12.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Null becomes an empty string before it reaches the chip (actionChip). Cases 22 and
                    // 23 differ only in the scope type and the callback's byte.
                    String str7 = (String) mutableState.getValue();
                    if (str7 == null) {
                        str7 = "";
                    }
                    // Rebuilt when changed(mutableState) is true or the slot is empty, so the chip
                    // always gets a callback bound to the current state object.
                    boolean changed5 = composer23.changed(mutableState);
                    Object remembered5 = composer23.rememberedValue();
                    if (changed5 || remembered5 == emptyMarker2) {
                        remembered5 = new ToggleCallback(mutableState, (byte) 23);
                        composer23.updateRememberedValue(remembered5);
                    }
                    ImportJobUiKt.actionChip(str7, (Function0) remembered5, composer23, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                FlowScope2 flowScope2 = (FlowScope2) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Integer) flagsArg).intValue();
                flowScope2.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Same null fallback as case 22, so actionChip never gets null.
                    String str8 = (String) mutableState.getValue();
                    if (str8 == null) {
                        str8 = "";
                    }
                    // The same remember check as case 22.
                    boolean changed6 = composer24.changed(mutableState);
                    Object remembered6 = composer24.rememberedValue();
                    if (changed6 || remembered6 == emptyMarker2) {
                        remembered6 = new ToggleCallback(mutableState, (byte) 21);
                        composer24.updateRememberedValue(remembered6);
                    }
                    ImportJobUiKt.actionChip(str8, (Function0) remembered6, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ColumnScope columnScope10 = (ColumnScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Integer) flagsArg).intValue();
                columnScope10.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // A save icon from ActionIcons.saveIcon with 8 in the third padding slot, then
                    // a label that switches to "saving..." while the state is true and reads "save
                    // profile" otherwise.
                    ActionButton.show(ActionIcons.saveIcon(), null, EnumNames.padding(contentSlot, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, composer25, 432, 8);
                    TextComposable.text(((Boolean) mutableState.getValue()).booleanValue() ? "Сохранение..." : "Сохранить профиль", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ComposeScope composeScope10 = (ComposeScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Integer) flagsArg).intValue();
                composeScope10.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // The value may be null and is passed on as it is; unlike the other text
                    // branches, no fallback is applied.
                    String str9 = (String) mutableState.getValue();
                    // The modifier and the padding object are created on every run. Only the two
                    // callbacks below are remembered.
                    Modifier2 modifier = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    ContentPadding contentPadding = new ContentPadding(0, 0, 3, 119);
                    Object remembered7 = composer26.rememberedValue();
                    // The dispatcher captures no state, so it is remembered once with no changed
                    // check and kept in its slot from then on.
                    if (remembered7 == emptyMarker2) {
                        remembered7 = new ActionDispatcher5((byte) 13);
                        composer26.updateRememberedValue(remembered7);
                    }
                    Function1 function1 = (Function1) remembered7;
                    // ScaffoldConfig wraps the remembered dispatcher, so it holds the same
                    // function object on each run.
                    ScaffoldConfig scaffoldConfig = new ScaffoldConfig(47, function1);
                    boolean changed7 = composer26.changed(mutableState);
                    Object remembered8 = composer26.rememberedValue();
                    // The StateCallback depends on the state object and is rebuilt when that
                    // object changes, as in the other branches.
                    if (changed7 || remembered8 == emptyMarker2) {
                        remembered8 = new StateCallback(mutableState, (byte) 17);
                        composer26.updateRememberedValue(remembered8);
                    }
                    // Differs from case 9 in its SubmitCallback byte (17 rather than 6), in the
                    // slot values taken from AppUtils2, and in passing contentPadding and
                    // scaffoldConfig where case 9 passes null.
                    SketchComponentsKt.SketchScaffold(str9, (Function1) remembered8, modifier, false, false, null, AppUtils2.composableLambda7, AppUtils2.composableLambda8, null, LyricsUiHelpers.rememberValueHolder(944488579, new SubmitCallback(mutableState, (byte) 17), composer26), null, false, null, contentPadding, scaffoldConfig, true, 0, 0, null, xm2.of(composer26), 819462528, 12779520, 8158520);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ComposeScope composeScope11 = (ComposeScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Integer) flagsArg).intValue();
                composeScope11.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Mirrors case 18 with variant 27, whose text branch behaves like case 17.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1521176122, new ActionButtonsContent(mutableState, (byte) 27), composer27), xm2.of(composer27), 3072, 7);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                BoxScope boxScope2 = (BoxScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Integer) flagsArg).intValue();
                boxScope2.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // A null value falls back to an empty string, as in case 17.
                    String str10 = (String) mutableState.getValue();
                    if (str10 == null) {
                        str10 = "";
                    }
                    TextComposable.text(str10, null, ((ColorScheme) composer28.consume(ColorSchemeLocal.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262138);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ColumnScope columnScope11 = (ColumnScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Integer) flagsArg).intValue();
                columnScope11.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // The add icon is passed with a null modifier. The label then places the set
                    // size between its two literal parts, so a set of 3 elements passes 3.
                    ActionButton.show(DatabaseUtil.addIcon(), null, null, 0L, composer29, 48, 12);
                    TextComposable.text(StringFormat.concat("Добавить (", ((Set) mutableState.getValue()).size(), ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for variant 29 and any other byte not matched above, including negative
            // values.
            default:
                ColumnScope columnScope12 = (ColumnScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = ((Integer) flagsArg).intValue();
                columnScope12.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Shows the searching label while the flag is true, otherwise "find".
                    TextComposable.text(((Boolean) mutableState.getValue()).booleanValue() ? "Ищем..." : "Найти", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
