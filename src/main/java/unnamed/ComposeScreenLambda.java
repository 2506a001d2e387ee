/*
 * Holds a byte kind, a callback and a boolean flag, and when invoked as a three-argument Compose
 * content function it picks one of eleven UI blocks by kind. Kind 0 turns a Modifier into a
 * clickable one. Every other kind receives a scope, a Composer and an int of change flags, and
 * either emits its block or skips the group. The flag chooses texts, is passed negated to action
 * components and decides whether the callback is forwarded. Kinds 1 and 9 nest new instances of
 * this class with kinds 2 and 10, sharing the same flag and callback.
 */
package unnamed;

import com.talvador.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The only state is the three final fields, so one instance can be invoked repeatedly, and any
 * kind value outside 0 to 9 takes the default branch.
 */
public final class ComposeScreenLambda implements Function3 {
    public final byte kind;
    public final Function0 onAction;
    public final boolean isSubscribed;

    /**
     * The two constructors differ only in parameter order and store the same three fields, with
     * kind as the last argument in both.
     */
    public ComposeScreenLambda(boolean z, Function0 function0, byte b) {
        this.kind = b;
        this.isSubscribed = z;
        this.onAction = function0;
    }

    public ComposeScreenLambda(Function0 function0, boolean z, byte b) {
        this.kind = b;
        this.onAction = function0;
        this.isSubscribed = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Starts null so that case 8 and the default branch can leave a subtitle unset or fill it
        // only under a condition.
        String str = null;
        byte b = this.kind;
        Function0 function0 = this.onAction;
        Unit unit = Unit.INSTANCE;
        boolean z = this.isSubscribed;
        // Every branch except 0 reads p3 as change flags and calls shouldExecute with bit 0 and
        // with whether bits 0 and 4 differ from bit 4 alone. For p3 = 16 that is (0, false), and
        // for p3 = 17 it is (1, true). When shouldExecute returns false the branch calls
        // skipToGroupEnd and emits nothing.
        switch (b) {
            case 0:
                Modifier2 modifier = (Modifier2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                // Case 0 wraps its work in a replaceable group, which endGroup(false) closes
                // before the modifier is returned.
                composer.startReplaceableGroup(-196777734);
                long j = ((ColorValue) composer.consume(LocalContentColor.local)).packedValue;
                // The click lambda is rebuilt only when the content colour, the callback or the
                // flag has changed, or when nothing is remembered yet (EmptyMarker.empty).
                // Otherwise the cached ModifierLambda is reused, so the modifier stays the same
                // object across recompositions.
                boolean changedInstance = composer.changedInstance(j) | composer.changed(function0) | composer.changed(z);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == EmptyMarker.empty) {
                    rememberedValue = new ModifierLambda(j, function0, z);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Returns the clickable modifier itself; this is the only branch that does not
                // return Unit.
                Modifier2 clickable = CoroutineLauncher.clickable(modifier, (Function1) rememberedValue);
                composer.endGroup(false);
                return clickable;
            case 1:
                BoxScope boxScope = (BoxScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // getClass() on the scope throws NullPointerException when the scope is null; the
                // scope is not used otherwise, and the later branches repeat this check.
                boxScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Wraps a kind-2 instance, the LoginPrompt block, in a remembered composable
                    // and passes it to SketchPanel as content.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(1587093282, new ComposeScreenLambda(z, function0, (byte) 2), composer2), xm2.of(composer2), 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Passes the flag and two fixed texts. The callback is forwarded only when the
                    // flag is false and is replaced by null when the flag is true.
                    AppHelpers2.LoginPrompt(z, "Палитра, фон и оформление доступны на подписке Plus и выше.", "Войдите в аккаунт, чтобы менять палитру, фон и оформление.", z ? null : function0, null, null, xm2.of(composer3), 432, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope columnScope2 = (ColumnScope) p1;
                Composer panelComposer = (Composer) p2;
                int panelChanged = ((Integer) p3).intValue();
                columnScope2.getClass();
                if (!panelComposer.shouldExecute(panelChanged & 1, (panelChanged & 17) != 16)) {
                    panelComposer.skipToGroupEnd();
                } else {
                    // Builds a column measure policy and then emits the layout node directly: a
                    // new node is created when the composer is inserting, and otherwise the
                    // existing node is reused.
                    BoxMeasurePolicy policy = BoxPolicyFactory.columnMeasurePolicy(new CardShape(4.0f, true, new BorderStroke((byte) 19)), Alignment2.start, panelComposer, 6);
                    int currentCompositeKeyHash = Long.hashCode(panelComposer.compositeKeyHash);
                    ContextSource currentCompositionLocalContext = panelComposer.getCompositionContext();
                    Modifier2 applyIf = SharedUiUtils.resolveModifier(panelComposer, ContentSlot.instance);
                    ComposeUiNode.Companion.getClass();
                    panelComposer.startReusableNode();
                    if (panelComposer.inserting) {
                        panelComposer.createNode(LayoutNodeFactory.constructor);
                    } else {
                        panelComposer.useNode();
                    }
                    // Sets the node's measure policy, composition locals, compound key hash and
                    // modifier in this order, with MusicAppHelper.deactivatedNodeAssertion applied
                    // before the modifier. endGroup(true) closes this reusable node after its
                    // children are emitted.
                    ComposeNodeUpdater.set(panelComposer, policy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(panelComposer, currentCompositionLocalContext, MusicAppHelper.setCompositionLocals);
                    ComposeNodeUpdater.set(panelComposer, currentCompositeKeyHash, MusicAppHelper.neverEqualPolicy);
                    ComposeNodeUpdater.apply(panelComposer, MusicAppHelper.deactivatedNodeAssertion);
                    ComposeNodeUpdater.set(panelComposer, applyIf, MusicAppHelper.setModifier);
                    CompositionLocal typographyLocal = ThemeColors.LocalColors;
                    TextStyle titleStyle = ((SessionState) panelComposer.consume(typographyLocal)).title;
                    CompositionLocal colorsLocal = ColorSchemeLocal.local;
                    // Title and body text both take their text style from ThemeColors.LocalColors
                    // and their colour from ColorSchemeLocal.local: primary for the title,
                    // secondary for the body.
                    TextComposable.text("Треки пока недоступны", null, ((ColorScheme) panelComposer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, panelComposer, 6, 0, 131066);
                    TextStyle bodyStyle = ((SessionState) panelComposer.consume(typographyLocal)).body;
                    TextComposable.text("Релиз ещё не появился у провайдера. Загляните позже.", null, ((ColorScheme) panelComposer.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, panelComposer, 6, 0, 131066);
                    EdgeInsets paddingForInsets = PaddingKt.paddingAll(0.0f, 0.0f, 0.0f, 14);
                    // The menu action runs the callback and receives the negated flag. Its content
                    // is a remembered SessionScreenContent of kind 0, built with the same flag.
                    ComposableLambda panelBody = LyricsUiHelpers.rememberValueHolder(-1281733730, new SessionScreenContent((byte) 0, z), panelComposer);
                    MenuActionKt.SketchMenuAction(function0, null, !z, null, null, paddingForInsets, panelBody, panelComposer, 817889280, 378);
                    panelComposer.endGroup(true);
                }
                return unit;
            case 4:
                ColumnScope columnScope3 = (ColumnScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                columnScope3.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Shows the home-feed error title in bold headline style and the message in
                    // body style with the secondary text colour. Both strings are string resources
                    // resolved through the composer.
                    String stringResource = ThemeKt.stringResource(R.string.home_feed_error_title, composer4);
                    TextStyle textStyle = ((SessionState) composer4.consume(ThemeColors.LocalColors)).headline;
                    TextComposable.text(stringResource, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 1572864, 0, 131006);
                    String stringResource2 = ThemeKt.stringResource(R.string.home_feed_error_message, composer4);
                    TextStyle textStyle2 = ((SessionState) composer4.consume(ThemeColors.LocalColors)).body;
                    long j2 = ((ColorScheme) composer4.consume(ColorSchemeLocal.local)).textSecondary;
                    TextComposable.text(stringResource2, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 0, 0, 131066);
                    ComposableLambda content = SharedUiUtils.labelTextStyle;
                    // The button runs the callback, takes the negated flag as its third argument
                    // and uses the shared SharedUiUtils.labelTextStyle composable as its content.
                    BaseListScope.Button(function0, null, !z, null, null, null, null, content, composer4, 12582912, 122);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                BoxScope SketchFullScreenEmpty = (BoxScope) p1;
                Composer composer5 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                SketchFullScreenEmpty.getClass();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Cases 5 and 6 both hand the callback and the flag to PlaylistComposablesKt
                    // bodies; they differ only in the body called and the scope type received.
                    PlaylistComposablesKt.fullScreenEmptyBody(0, composer5, null, function0, z);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                FlowScope2 CenteredSyncFeedColumn = (FlowScope2) p1;
                Composer composer6 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                CenteredSyncFeedColumn.getClass();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    PlaylistComposablesKt.centeredFeedBody(0, composer6, null, function0, z);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                LazyItemScope SketchArtistGridTile = (LazyItemScope) p1;
                Composer composer7 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                SketchArtistGridTile.getClass();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    CompositionLocal colorSchemeLocal = ColorSchemeLocal.local;
                    long j3 = ((ColorScheme) composer7.consume(colorSchemeLocal)).textPrimary;
                    long j4 = ((ColorScheme) composer7.consume(colorSchemeLocal)).surface;
                    // The first corner value is 0, and the other three come from ErrorMapper
                    // constants.
                    CornerRadii topStart = new CornerRadii(0.0f, ErrorMapper.cornerTopEnd, ErrorMapper.cornerBottomEnd, ErrorMapper.cornerBottomStart);
                    PlaylistDialogLambda leadingContent = new PlaylistDialogLambda((byte) 9, z);
                    // The first two slots are PlaylistDialogLambda kinds 9 and 10, each given the
                    // flag and each remembered under its own key. The callback, the text colour
                    // and the surface colour complete the dialog.
                    VectorUtils.showDialog(LyricsUiHelpers.rememberValueHolder(-1812838737, leadingContent, composer7), LyricsUiHelpers.rememberValueHolder(1658317744, new PlaylistDialogLambda((byte) 10, z), composer7), function0, null, false, null, j3, j4, topStart, composer7, 54);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                BoxScope boxScope5 = (BoxScope) p1;
                Composer composer8 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                boxScope5.getClass();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The subtitle is set only when the flag is false. When the flag is true, str
                    // stays null and the action gets only its title.
                    if (!z) {
                        str = "Прослушивание, медиатека и активность";
                    }
                    SketchComponentsKt.SketchDialogAction(function0, "Статистика", str, null, 0, 0, null, xm2.of(composer8), 48, 248);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                BoxScope boxScope6 = (BoxScope) p1;
                Composer composer9 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                boxScope6.getClass();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Has the same shape as case 1, but the nested instance has kind 10, so it
                    // renders the default branch below.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(2100079422, new ComposeScreenLambda(z, function0, (byte) 10), composer9), xm2.of(composer9), 3072, 7);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            default:
                // Default branch, reached by kind 10 and by any other kind not handled above: a
                // heading followed by a row whose subtitle depends on the flag.
                ColumnScope columnScope4 = (ColumnScope) p1;
                Composer composer10 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                columnScope4.getClass();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    SketchComponentsKt.drawLabelText("Задний фон приложения", null, 0L, composer10, 6, 6);
                    // When the flag is true the first text is chosen. Otherwise str is still null
                    // here and the fallback text is used, so the null check only affects the false
                    // case.
                    if (z) {
                        str = "Картинка выбрана · затемнение, зум, размытие";
                    }
                    if (str == null) {
                        str = "Выбрать картинку, затемнение, зум, размытие";
                    }
                    LabelStyle icon = ClearIcons.wallpaperIcon;
                    // Builds the wallpaper icon once and caches it.
                    if (icon == null) {
                        // The path is drawn with a solid black fill. The built vector is stored in
                        // the static ClearIcons.wallpaperIcon, shared by every instance, so later
                        // compositions skip this whole block.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Wallpaper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(BaseColors.black);
                        PathBuilder path = PathBuilders.startAt(4.0f, 5.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(4.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(4.0f, 5.0f);
                        path.close();
                        path.moveTo(9.61f, 13.49f);
                        path.lineToRelative(-2.96f, 3.7f);
                        path.curveToRelative(-0.26f, 0.33f, -0.03f, 0.81f, 0.39f, 0.81f);
                        path.lineTo(17.0f, 18.0f);
                        path.curveToRelative(0.41f, 0.0f, 0.65f, -0.47f, 0.4f, -0.8f);
                        path.lineToRelative(-2.0f, -2.67f);
                        path.curveToRelative(-0.2f, -0.27f, -0.6f, -0.27f, -0.8f, 0.0f);
                        path.lineToRelative(-1.63f, 2.18f);
                        path.lineToRelative(-2.58f, -3.22f);
                        path.curveToRelative(-0.2f, -0.25f, -0.58f, -0.25f, -0.78f, 0.0f);
                        path.close();
                        path.moveTo(17.0f, 8.5f);
                        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(14.0f, 7.67f, 14.0f, 8.5f);
                        path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f);
                        path.reflectiveCurveTo(17.0f, 9.33f, 17.0f, 8.5f);
                        PathHelpers.moveAndLineRight(path, 20.0f, 2.0f, -6.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(5.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(20.0f, 19.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(5.0f);
                        path.close();
                        path.moveTo(3.0f, 13.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(5.0f, 20.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(-5.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                        icon = builder.build();
                        ClearIcons.wallpaperIcon = icon;
                    }
                    // The row gets the fixed title, the chosen subtitle and the cached icon, and
                    // runs the callback.
                    SketchComponentsKt.SketchLoadingRow("Изображение за интерфейсом", str, icon, true, null, false, function0, xm2.of(composer10), 196614, 216);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
