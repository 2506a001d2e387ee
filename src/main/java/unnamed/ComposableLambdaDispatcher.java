/*
 * Supplies the bodies of many small composable pieces: button labels, icon-and-text rows, sign-in
 * buttons, status messages, sketch panels and progress boxes. The byte given to the constructor
 * picks one branch of the switch in invoke, and that choice is fixed for the life of the object.
 * Every branch casts the three arguments to a scope, a Composer and an int of change flags, then
 * tests composer.shouldExecute. If the test passes the branch emits its content; otherwise it
 * calls skipToGroupEnd, and in both cases it returns Unit.INSTANCE. Branches that open their own
 * layout node run the same fixed sequence: start a reusable node, create or reuse it, write five
 * values, emit the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas (button labels, placeholders, progress boxes), chosen by {@link #kind}.
 */
public final class ComposableLambdaDispatcher implements Function3 {
    /**
     * Selects the branch that invoke runs: 0 to 27 are inline cases, 28 goes to
     * telegramSignInContent, and any other byte, negative values included, falls to the default
     * branch, which expects a LazyItemScope.
     */
    public final byte kind;

    /**
     * Stores the selector without a range check, so a value outside 0 to 28 does not fail here; it
     * silently selects the default branch on every later invoke.
     */
    public ComposableLambdaDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Body for kind 28, split out of the switch. It draws a centred box holding the Telegram icon
     * and a centred 16 sp label. Apart from the icon, tint and label text it matches case 27, so a
     * layout change to one usually needs the same change in the other.
     */
    private final Object telegramSignInContent(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing the third argument throws NullPointerException if it is null, so callers must
        // always pass an Integer.
        int intValue = (Integer) changedArg;
        // Calling getClass on the scope throws if the scope is null, and it runs before any
        // content is emitted. The cast above already throws ClassCastException for a scope of the
        // wrong type.
        columnScope.getClass();
        // Only bits 0 and 4 of the flags are read. For flags 16, 16 & 17 is 16, so the second
        // argument is false; for 17 or 0 it is true. What shouldExecute does with these values
        // decides between emitting and skipping; every branch in this file uses the same test.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Alignment alignment = AlignmentTokens.CENTER;
            // The measure policy is built from a new CardStyle on each call and uses centre
            // alignment. Case 27 builds the same policy, so the two sign-in buttons lay out alike.
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(new CardStyle(12.0f, true, new AlignmentLambda((byte) 19)), alignment, composer, 54);
            // Long.hashCode XORs the high and low 32 bits of the key hash. For example, a key hash
            // of 0x1_00000002 gives 1 ^ 2 = 3. The result is one of the five values written into
            // the node below.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ContextSource contextSource = composer.getContextSource();
            ContentSlot contentSlot = ContentSlot.DEFAULT;
            // The modifier is resolved against the composer from the bare ContentSlot.DEFAULT, so
            // this box adds no size or padding of its own.
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, contentSlot);
            AppScope appScope = AppScope.instance;
            // Throws NullPointerException if AppScope.instance has not been set. This check comes
            // before the node is started, so a failure leaves no node half-open.
            appScope.getClass();
            // Opens the node that endNode(true) closes below; every call in between belongs to
            // this node, so the start and end must stay paired.
            composer.startReusableNode();
            // When the composer is inserting, a new node is created from the shared factory;
            // otherwise the existing node is reused. Both paths must run before the values are
            // written.
            if (composer.inserting) {
                composer.createNode(ScopeSupervisor.nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes five values in a fixed order: measure policy, context source, key hash, a
            // structural-equality update, then the resolved modifier. Every node-building branch
            // in this file uses this same order, so they should be kept in step.
            ItemFilter.set(composer, boxMeasurePolicy, MusicAppHelper.policyFourteen);
            ItemFilter.set(composer, contextSource, MusicAppHelper.policyThirteen);
            ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
            ItemFilter.update(composer, MusicAppHelper.structuralEqualityPolicy);
            ItemFilter.set(composer, resolvedModifier, MusicAppHelper.policyTwelve);
            // The icon comes first in the box and is padded by 20 on every side; its tint comes
            // from colorOf applied to a literal.
            ActionButton.painterButton(FormatIcons.painterResource(AppUiUtils.telegramIcon(), composer), null, ModifierFactory.padding(contentSlot, 20.0f), BatchFileParser.colorOf(4280458969L), composer, 3512);
            Alignment2 textAlign = Alignment2.CENTER;
            // The label is centred and sized with sp(16). The rest of the arguments are left at
            // their zero or null values.
            TextComposable.text("Войти через Telegram", null, 0L, ColorKtHelper.sp(16), textAlign, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
            // Closes the node opened by startReusableNode, after both children have been emitted.
            composer.endNode(true);
        } else {
            // Taken when shouldExecute is false. No node is opened on this path, so no endNode
            // call is needed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Each branch casts the scope to its own expected type, and a mismatch
     * throws ClassCastException before anything is drawn. The composer is always cast to Composer
     * and the flags are unboxed from an Integer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // The node factory, the empty modifier slot and the Unit result are read once here and
        // shared by all branches.
        NodeFactory nodeFactory = ScopeSupervisor.nodeFactory;
        ContentSlot contentSlot = ContentSlot.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SketchGroup sketchGroup = (SketchGroup) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                sketchGroup.getClass();
                // The same skip test as in telegramSignInContent; see there for the worked flag
                // values.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Fills the available size, then limits the height through heightIn with 0 and
                    // 48.
                    Modifier2 modifier = EnumNames.heightIn(ModifierFactory.fillMaxSize(contentSlot, 1.0f), 0.0f, 48.0f, 1);
                    // Top-start alignment is used for the box that hosts the spinner.
                    BoxAlignment boxAlignment = BoxLayouts.boxAlignment(AlignmentTokens.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ContextSource contextSource = composer.getContextSource();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, modifier);
                    AppScope appScope = AppScope.instance;
                    appScope.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, boxAlignment, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, contextSource, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.update(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, resolvedModifier, MusicAppHelper.policyTwelve);
                    // A progress indicator with no modifier and zero or default values for every
                    // other argument, so its look comes from DrawUtils alone.
                    DrawUtils.circularProgress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A text-only label. Most of the later label cases differ from this one only
                    // in their string, passing the same null and zero arguments.
                    TextComposable.text("Вернуться в настройки", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Reads the person-remove icon through an accessor, not with the inline
                    // builder that case 12 uses.
                    LabelStyle icon = AppUiUtils.personRemoveIconCached();
                    Modifier2 iconModifier = ModifierFactory.padding(contentSlot, 18.0f);
                    AppLogTag appLogTag = ColorSchemeLocal.key;
                    // Both this icon and the text below read onSurface from the ColorScheme in
                    // ColorSchemeLocal.key, so the icon and label always share one colour.
                    ActionButton.imageVectorButton(icon, null, iconModifier, ((ColorScheme) composer.consume(appLogTag)).onSurface, composer, 432, 0);
                    // An 8-unit spacer sits between the icon and the label; other rows in this
                    // file do not use one.
                    DividerKt.spacer(composer, ModifierFactory.height(contentSlot, 8.0f));
                    TextComposable.text("Покинуть семью", null, ((ColorScheme) composer.consume(appLogTag)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Перейти и оплатить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Case 11 emits the same label with the same arguments; the two cases are
                    // separate, so a change to one does not affect the other.
                    TextComposable.text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 5 and 6 are identical, so editing only one makes the two diverge.
                    TextComposable.text("Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Expects a BoxScope rather than a ColumnScope; passing a column scope for this
                // kind throws at the cast.
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The text style comes from the SessionState held under
                    // ThemeColors.LocalColors, and the colour comes from onBackground. This is one
                    // of only two branches, with case 23, that pass an explicit style.
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).textStyle;
                    TextComposable.text("Гостевой режим — данные сессии не сохраняются.", null, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                SketchGroup sketchGroup = (SketchGroup) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                sketchGroup.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 8, 14 and 24 all call SketchPanel the same way and differ only in the
                    // fourth argument: ErrorMapper.DEFAULT here, EmptyContent.DEFAULT and
                    // Objects2.DEFAULT in the others.
                    SketchComponentsKt.SketchPanel(null, null, null, ErrorMapper.DEFAULT, xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Завершить все", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Выйти", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The icon is built only while this static is null. After the first build,
                    // every later call with kind 12 reuses the stored vector, so edits to the path
                    // below take effect only when the static is null.
                    LabelStyle cachedLogoutIcon = EnumNames.cachedLogoutIcon;
                    // Logout icon is built once and cached
                    if (cachedLogoutIcon == null) {
                        // The vector is named "AutoMirrored.Rounded.Logout" and uses a 24 by 24
                        // frame.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int blendMode = BlendModes.SrcOver;
                        // Both paths are filled with separate SolidColor instances that hold this
                        // one shared value.
                        long color = HashSeed.iconColor;
                        SolidColor frameFill = new SolidColor(color);
                        // The first path is added before the arrow path, so it is drawn beneath
                        // it.
                        PathBuilder framePath = new PathBuilder();
                        framePath.moveTo(5.0f, 5.0f);
                        framePath.verticalLineToRelative(6.0f);
                        framePath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        framePath.horizontalLineTo(0.0f);
                        framePath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        framePath.horizontalLineToRelative(5.0f);
                        framePath.arcToRelative(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        framePath.horizontalLineTo(14.0f);
                        framePath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        framePath.verticalLineToRelative(6.0f);
                        framePath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        framePath.horizontalLineTo(0.0f);
                        framePath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        framePath.horizontalLineToRelative(5.0f);
                        framePath.verticalLineTo(5.0f);
                        framePath.close();
                        // Adds the first path with its fill and alpha 1.0; the same trailing
                        // arguments are used for the second path.
                        ImageVectorBuilder.addPath(imageVectorBuilder, framePath.nodes, 0, frameFill, 1.0f, 2, 1.0f);
                        SolidColor arrowFill = new SolidColor(color);
                        // The second path follows the same steps as the first: move, draw
                        // segments, close, then addPath.
                        PathBuilder arrowPath = new PathBuilder();
                        arrowPath.moveTo(20.65f, 11.65f);
                        arrowPath.lineToRelative(-2.79f, -2.79f);
                        arrowPath.arcToRelative(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f);
                        arrowPath.verticalLineTo(11.0f);
                        arrowPath.verticalLineToRelative(-7.0f);
                        arrowPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        arrowPath.horizontalLineTo(0.0f);
                        arrowPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        arrowPath.verticalLineToRelative(7.0f);
                        arrowPath.horizontalLineTo(1.79f);
                        arrowPath.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                        arrowPath.lineToRelative(2.79f, -2.79f);
                        arrowPath.arcToRelative(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f);
                        arrowPath.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrowPath.nodes, 0, arrowFill, 1.0f, 2, 1.0f);
                        // Building and storing the vector happen together, so a failure during the
                        // build leaves the cache null and the next call tries again.
                        cachedLogoutIcon = imageVectorBuilder.build();
                        EnumNames.cachedLogoutIcon = cachedLogoutIcon;
                    }
                    // Unlike the other icon buttons here, this one passes "Выйти" as its second
                    // argument instead of null. It is padded by 20 and tinted with onBackground.
                    ActionButton.imageVectorButton(cachedLogoutIcon, "Выйти", ModifierFactory.padding(contentSlot, 20.0f), ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onBackground, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // A BoxScope branch that shows the profile-loading message in the onBackground
                // colour, with no explicit style.
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Загружаю профиль...", null, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                SketchGroup sketchGroup = (SketchGroup) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                sketchGroup.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The same SketchPanel call as case 8, with EmptyContent.DEFAULT as the fourth
                    // argument.
                    SketchComponentsKt.SketchPanel(null, null, null, EmptyContent.DEFAULT, xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                SketchGroup sketchGroup = (SketchGroup) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                sketchGroup.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the "Каталог" label through drawLabelText instead of TextComposable,
                    // using its own pair of trailing ints.
                    SketchComponentsKt.drawLabelText("Каталог", null, 0L, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Управление подпиской", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Позже", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Вернуть оригинал", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Найти", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The clear icon is padded by 18 and given a zero colour value. The label
                    // below starts with two spaces, which provide the gap after the icon in place
                    // of a spacer.
                    ActionButton.imageVectorButton(CoroutineLauncher.clearIcon(), null, ModifierFactory.padding(contentSlot, 18.0f), 0L, composer, 432, 8);
                    TextComposable.text("  Очистить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Далее", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                SketchGroup sketchGroup = (SketchGroup) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                sketchGroup.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Fills the whole area so that the spinner can sit at the bottom centre.
                    Modifier2 modifier = ModifierFactory.fillMaxSize(contentSlot, 1.0f);
                    // Bottom-centre alignment with BoxScope3.DEFAULT, in contrast to the top-start
                    // BoxAlignment that cases 0 and default use.
                    BoxMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(BoxScope3.DEFAULT, AlignmentTokens.BOTTOM_CENTER, composer, 6);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ContextSource contextSource = composer.getContextSource();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, modifier);
                    AppScope appScope = AppScope.instance;
                    appScope.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, measurePolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, contextSource, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.update(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, resolvedModifier, MusicAppHelper.policyTwelve);
                    // The spinner is padded by 32, coloured with the scheme's primary colour and
                    // given a width of 3.0; it is the only spinner in this file with explicit
                    // values.
                    DrawUtils.circularProgress(ModifierFactory.padding(contentSlot, 32.0f), ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Matches case 7 in structure, reading the colour and the SessionState text
                    // style inline at the call.
                    TextComposable.text("Пользователь не найден", null, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer.consume(ThemeColors.LocalColors)).textStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                SketchGroup sketchGroup = (SketchGroup) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                sketchGroup.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The third SketchPanel variant, using Objects2.DEFAULT as its content
                    // argument.
                    SketchComponentsKt.SketchPanel(null, null, null, Objects2.DEFAULT, xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Повторить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.text("Загрузить трек", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Alignment alignment = AlignmentTokens.CENTER;
                    // The Google sign-in button. It uses the same policy, node sequence and label
                    // size as telegramSignInContent, differing only in the icon, the
                    // HashSeed.googleTint tint and the text.
                    BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(new CardStyle(12.0f, true, new AlignmentLambda((byte) 19)), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ContextSource contextSource = composer.getContextSource();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, contentSlot);
                    AppScope appScope = AppScope.instance;
                    appScope.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, boxMeasurePolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, contextSource, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.update(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, resolvedModifier, MusicAppHelper.policyTwelve);
                    // The Google icon is loaded through painterResource and padded by 20 on every
                    // side.
                    ActionButton.painterButton(FormatIcons.painterResource(AppUiUtils.googleIcon(), composer), null, ModifierFactory.padding(contentSlot, 20.0f), HashSeed.googleTint, composer, 3512);
                    Alignment2 textAlign = Alignment2.CENTER;
                    TextComposable.text("Войти через Google", null, 0L, ColorKtHelper.sp(16), textAlign, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28:
                // Kind 28 is handled by the separate method above instead of inline, but with the
                // same arguments and the same result.
                return telegramSignInContent(scopeArg, composerArg, changedArg);
            // Reached for every kind not listed above. The scope must be a LazyItemScope, so this
            // branch is meant for lazy list items.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                lazyItemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier2 fullWidth = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    // Fills the full width with surfaceVariant at alpha 0.7. The background is
                    // applied before resolveModifier, so the box resolves to this full-width,
                    // tinted modifier.
                    Modifier2 background = AppHelpers3.backgroundWithColor(fullWidth, HashSeed.withAlpha(0.7f, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).surfaceVariant), SharedUiUtils.emptyListener);
                    BoxAlignment boxAlignment = BoxLayouts.boxAlignment(AlignmentTokens.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ContextSource contextSource = composer.getContextSource();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, background);
                    AppScope appScope = AppScope.instance;
                    appScope.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, boxAlignment, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, contextSource, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.update(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, resolvedModifier, MusicAppHelper.policyTwelve);
                    // The same default spinner as case 0, drawn inside the tinted full-width box.
                    DrawUtils.circularProgress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    // Closes the node opened at startReusableNode; as in the other node branches,
                    // this closes the node opened above.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
