/*
 * Stores a byte action id and, when called as a two-argument function with a Composer and a boxed
 * Integer flag word, emits the UI block that id selects, then returns Unit. Every branch takes the
 * same path: it casts both arguments, works out a changed flag from the low two flag bits, and
 * asks the composer whether to execute. If so, the branch emits text, an icon or a layout node; if
 * not, it calls skipToGroupEnd. Branches 4 and 10 build a layout node: they open it with
 * startReusableNode, create or reuse it, push measure policy, local map, key hash and modifier
 * through ComposeNodeUpdater, emit the children, and close it with end(true). One icon vector is
 * built on first use and then kept in a static field that all instances share.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single function class serves many unrelated UI blocks. The actionId fixed at construction
 * decides what invoke draws, so two instances built with the same byte render the same content.
 */
public final class ScreenContentLambda5 implements Function2 {
    /**
     * Picks the switch branch in invoke. Ids 0 through 28 each have a case; any other byte,
     * including negative values, falls to the default branch.
     */
    public final byte actionId;

    /**
     * Any byte is accepted without a check, because unknown ids are still handled by the default
     * branch.
     */
    public ScreenContentLambda5(byte b) {
        this.actionId = b;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer. Other types throw ClassCastException, and a
     * null obj2 throws NullPointerException when it is unboxed. Each branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte action = this.actionId;
        // Read once at the top so both node-building branches, 4 and 10, pass the same factory to
        // createNode when the composer is inserting.
        Alignment3 alignment3 = ScopeSupervisor.NODE_FACTORY;
        // The bare modifier companion is the base for every padding and size modifier built below.
        // Branch 10 also materializes it unchanged.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Never reassigned. In the ternary conditions it supplies the false result only when the
        // low two flag bits equal 2.
        boolean fallback = false;
        // Each action id selects one composable content block; content is skipped when nothing changed.
        switch (action) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 goes to shouldExecute unchanged, and bits 0 and 1 together decide the
                // changed argument. For example, flags 6 gives 6 & 3 = 2, so changed is false;
                // flags 5 gives 5 & 3 = 1, so changed is true.
                int flags = ((Integer) obj2).intValue();
                // When shouldExecute returns false, no text is emitted and skipToGroupEnd moves
                // the composer past this group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Fixed message with default styling. The trailing integers are passed to
                    // TextComposable.text exactly as written.
                    TextComposable.text("Вы давно не заходили, и вход в аккаунт сбросился. Войдите снова тем же способом — плейлисты, избранное и настройки хранятся на сервере и вернутся.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                boolean changed2 = true;
                // Gives the same result as the ternary form used in other branches: the flag
                // starts true and is cleared only when the low two bits are 2.
                if ((flags2 & 3) == 2) {
                    changed2 = false;
                }
                if (!composer2.shouldExecute(flags2 & 1, changed2)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                boolean changed3 = true;
                if ((flags3 & 3) == 2) {
                    changed3 = false;
                }
                if (composer3.shouldExecute(flags3 & 1, changed3)) {
                    // The divider gets a height modifier of 0.0f on the bare companion.
                    DividerKt.divider(composer3, SizeModifiers.height(modifierCompanion, 0.0f));
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                boolean changed4 = true;
                if ((flags4 & 3) == 2) {
                    changed4 = false;
                }
                if (!composer4.shouldExecute(flags4 & 1, changed4)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    // The outer box is padded by 10 on each side and gets a centered box measure
                    // policy. The false argument goes to measurePolicy unchanged.
                    Modifier2 paddedModifier = CollectionWaiter.padding(modifierCompanion, 10.0f);
                    BoxAlignment boxPolicy = BoxLayouts.measurePolicy(AlignmentTokens.CENTER, false);
                    // Folds the composer's long compound key hash to an int for the node's
                    // key-hash setter.
                    int keyHash = Long.hashCode(composer5.compoundKeyHash);
                    CompositionContext contextSource = composer5.currentLocalMap();
                    // Materialized against the current composer before the node opens, so the
                    // value is ready to be set on the node after it is created or reused.
                    Modifier2 materializedModifier = ComposeUtils.materializeModifier(composer5, paddedModifier);
                    // Opens the node group. On this path it is always paired with end(true) after
                    // the icon, so adding an early return between the two would leave the group
                    // open.
                    composer5.startReusableNode();
                    // When the composer is inserting, a new node comes from the factory read at
                    // the top of invoke. Otherwise the existing node is reused through useNode.
                    if (composer5.inserting) {
                        composer5.createNode(alignment3);
                    } else {
                        composer5.useNode();
                    }
                    // These setters act on the node just created or reused, so they must follow
                    // the createNode/useNode step. Branch 10 uses the same order.
                    ComposeNodeUpdater.set(composer5, boxPolicy, AppTheme.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composer5, contextSource, AppTheme.SET_LOCAL_MAP);
                    ComposeNodeUpdater.set(composer5, keyHash, AppTheme.SET_KEY_HASH);
                    // NODE_INIT goes through update rather than set. It sits between the key-hash
                    // and modifier setters here and in branch 10.
                    ComposeNodeUpdater.update(composer5, AppTheme.NODE_INIT);
                    ComposeNodeUpdater.set(composer5, materializedModifier, AppTheme.SET_MODIFIER);
                    // Built once, then served from the cache.
                    ImageVector groupIcon = SystemUpdateIconCache.icon;
                    // The cache is a static field, so a vector built by any instance on any id-4
                    // invocation is reused by every later one. The viewport and size are all 24.
                    if (groupIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.SystemUpdateAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = BlendModes.DEFAULT;
                        // The fill colour is fixed in the vector itself. The icon call below
                        // passes 0L as its colour argument.
                        SolidColor solidColor = new SolidColor(Color2.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(12.35f, 15.65f);
                        pathBuilder.lineToRelative(2.79f, -2.79f);
                        pathBuilder.curveToRelative(0.31f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.horizontalLineTo(9.21f);
                        pathBuilder.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f);
                        pathBuilder.lineToRelative(2.79f, 2.79f);
                        pathBuilder.curveToRelative(0.19f, 0.2f, 0.51f, 0.2f, 0.7f, 0.01f);
                        // The outline commands after this call continue the same builder, so their
                        // relative moves depend on where nextSubpath leaves the current point.
                        StringFormat.nextSubpath(pathBuilder, 21.0f, 3.0f, -5.01f);
                        pathBuilder.curveToRelative(-0.54f, 0.0f, -0.99f, 0.45f, -0.99f, 0.99f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 0.99f, 0.99f, 0.99f);
                        pathBuilder.horizontalLineTo(20.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(12.03f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.verticalLineTo(5.99f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(4.01f);
                        pathBuilder.curveToRelative(0.54f, 0.0f, 0.99f, -0.45f, 0.99f, -0.99f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -0.99f, -1.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // close finishes the last subpath before the builder's nodes list is
                        // handed to addPath.
                        pathBuilder.close();
                        // Adds every accumulated node as one path with the solid fill. The
                        // remaining numeric arguments pass through unchanged.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, 1.0f, 2, 1.0f);
                        groupIcon = imageVectorBuilder.build();
                        // Stored only after build returns, so the shared field holds either null
                        // or a finished vector.
                        SystemUpdateIconCache.icon = groupIcon;
                    }
                    // Passed with a null content description, like the other decorative icons in
                    // this class.
                    ActionButton.icon(groupIcon, null, null, 0L, composer5, 48, 12);
                    // Closes the node opened by startReusableNode above. It runs only on the
                    // execute path, which matches the one startReusableNode call.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2 ? true : fallback)) {
                    // Padding and the text-style lookup match branch 6. The two branches differ
                    // only in label and in the colour-scheme field (accent here, danger there).
                    Modifier2 buttonModifier = CollectionWaiter.paddingSymmetric(modifierCompanion, 10.0f, 2.0f);
                    // The button text style comes from the SessionState provided under
                    // ThemeKey.LOCAL. It is read through consume on each execution, so the value
                    // tracks the composition's current provider.
                    TextStyle colorScheme = ((SessionState) composer6.consume(ThemeKey.LOCAL)).buttonText;
                    Alignment2 alignment2 = Alignment2.BUTTON;
                    // The colour is read from the ColorScheme local in the same call, so a scheme
                    // change updates the label colour.
                    TextComposable.text("Открыть", buttonModifier, ((ColorScheme) composer6.consume(ColorSchemeLocal.LOCAL)).accent, 0L, alignment2, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme, composer6, 1572918, 0, 131000);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2 ? true : fallback)) {
                    Modifier2 buttonModifier2 = CollectionWaiter.paddingSymmetric(modifierCompanion, 10.0f, 2.0f);
                    TextStyle colorScheme2 = ((SessionState) composer7.consume(ThemeKey.LOCAL)).buttonText;
                    Alignment2 alignment22 = Alignment2.BUTTON;
                    // Same layout as branch 5, with the scheme's danger colour so this label
                    // stands apart from the accent-coloured one.
                    TextComposable.text("Выйти", buttonModifier2, ((ColorScheme) composer7.consume(ColorSchemeLocal.LOCAL)).danger, 0L, alignment22, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme2, composer7, 1572918, 0, 131000);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 3) != 2 ? true : fallback)) {
                    ImageVector closeIcon = ClearIcons.closeIcon();
                    // The close icon tint is iconTint with alpha set to 0.72, so it draws fainter
                    // than the branch-8 icon, which uses iconTint as is.
                    long closeTint = Color2.withAlpha(0.72f, ((ColorScheme) composer8.consume(ColorSchemeLocal.LOCAL)).iconTint);
                    // Both branches 7 and 8 size their icon to 18 on the bare modifier companion.
                    Modifier2 iconModifier = SizeModifiers.size(modifierCompanion, 18.0f);
                    // Gets a content description, unlike the decorative icons that pass null.
                    ActionButton.icon(closeIcon, "Закрыть", iconModifier, closeTint, composer8, 432, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 3) != 2 ? true : fallback)) {
                    ImageVector platformsIcon = TypographyHolder.platformsIcon();
                    long platformsTint = ((ColorScheme) composer9.consume(ColorSchemeLocal.LOCAL)).iconTint;
                    Modifier2 iconModifier2 = SizeModifiers.size(modifierCompanion, 18.0f);
                    // Same size and call shape as branch 7, but with the full-strength scheme
                    // tint.
                    ActionButton.icon(platformsIcon, "Платформы", iconModifier2, platformsTint, composer9, 432, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(flags10 & 1, (flags10 & 3) != 2 ? true : fallback)) {
                    // Title-aligned text. The integer arguments differ from the plain-text calls
                    // and are passed through as given.
                    TextComposable.text("Платформы и качество", null, 0L, 0L, Alignment2.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 1572870, 0, 262078);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                boolean changed5 = true;
                if ((flags11 & 3) == 2) {
                    changed5 = false;
                }
                if (composer11.shouldExecute(flags11 & 1, changed5)) {
                    // Column measure policy built from BorderParams and START alignment. The
                    // BorderParams arguments, including the Assertions byte, go through unchanged,
                    // and the composer is passed so the policy is created inside composition.
                    MeasurePolicy measurePolicy = BoxPolicyFactory.columnPolicy(new BorderParams(12.0f, true, new Assertions((byte) 19)), AlignmentTokens.START, composer11, 6);
                    int keyHash2 = Long.hashCode(composer11.compoundKeyHash);
                    CompositionContext contextSource2 = composer11.currentLocalMap();
                    // Unlike branch 4, the bare companion is materialized, so this node has no
                    // padding of its own.
                    Modifier2 materializedModifier2 = ComposeUtils.materializeModifier(composer11, modifierCompanion);
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(alignment3);
                    } else {
                        composer11.useNode();
                    }
                    ComposeNodeUpdater.set(composer11, measurePolicy, AppTheme.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composer11, contextSource2, AppTheme.SET_LOCAL_MAP);
                    ComposeNodeUpdater.set(composer11, keyHash2, AppTheme.SET_KEY_HASH);
                    ComposeNodeUpdater.update(composer11, AppTheme.NODE_INIT);
                    ComposeNodeUpdater.set(composer11, materializedModifier2, AppTheme.SET_MODIFIER);
                    // Each row takes a display name, a lowercase key and a description. The three
                    // rows are emitted in call order into the column opened above.
                    ButtonKt.platformRow("Tidal", "tidal", "Высокое качество (Lossless и Hi-Res). У части треков Tidal включает цензуру: мат заглушен или заменён другими словами.", composer11, 438);
                    ButtonKt.platformRow("Deezer", "deezer", "Каталог из 120 млн треков. Часто нецензурированные версии. Качество до FLAC.", composer11, 438);
                    ButtonKt.platformRow("SoundCloud", "soundcloud", "Оригинальные версии без цензуры. Стрим в Aoi — до 256 kbps (AAC).", composer11, 438);
                    // Closes the column node. It must come after the last platformRow so all three
                    // rows stay children of the node.
                    composer11.end(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int flags12 = ((Integer) obj2).intValue();
                boolean changed6 = true;
                if ((flags12 & 3) == 2) {
                    changed6 = false;
                }
                if (composer12.shouldExecute(flags12 & 1, changed6)) {
                    // Title-styled, with the same argument pattern as branches 9 and 16.
                    TextComposable.text("Не сохранять изменения?", null, 0L, 0L, Alignment2.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 1572870, 0, 262078);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int flags13 = ((Integer) obj2).intValue();
                boolean changed7 = true;
                if ((flags13 & 3) == 2) {
                    changed7 = false;
                }
                if (composer13.shouldExecute(flags13 & 1, changed7)) {
                    // Plain body text. It passes 6 where the title calls pass 1572870, and the
                    // trailing integer differs to match.
                    TextComposable.text("Затемнение, зум и размытие вернутся к сохранённым значениям.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                boolean changed8 = true;
                if ((flags14 & 3) == 2) {
                    changed8 = false;
                }
                if (composer14.shouldExecute(flags14 & 1, changed8)) {
                    // Same plain-text argument pattern as branch 12.
                    TextComposable.text("Доступна новая версия", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(flags15 & 1, (flags15 & 3) != 2 ? true : fallback)) {
                    // rememberVectorPainter keeps the painter across recompositions of this group.
                    // The painter is sized to 22, with Color2.UNSPECIFIED as its colour argument.
                    ActionButton.painterIcon(VectorPainters.rememberVectorPainter(ResultUtils2.primaryIcon(), composer15), null, SizeModifiers.size(modifierCompanion, 22.0f), Color2.UNSPECIFIED, composer15, 3512);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(flags16 & 1, (flags16 & 3) != 2 ? true : fallback)) {
                    // Identical to branch 14 except that it uses the secondary icon.
                    ActionButton.painterIcon(VectorPainters.rememberVectorPainter(ResultUtils2.secondaryIcon(), composer16), null, SizeModifiers.size(modifierCompanion, 22.0f), Color2.UNSPECIFIED, composer16, 3512);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(flags17 & 1, (flags17 & 3) != 2 ? true : fallback)) {
                    // Title-styled text with the same arguments as branch 9.
                    TextComposable.text("Чтобы музыка не выключалась в фоне", null, 0L, 0L, Alignment2.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 1572870, 0, 262078);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int flags18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(flags18 & 1, (flags18 & 3) != 2 ? true : fallback)) {
                    // Menu items take their style from SessionState.menuText rather than
                    // buttonText, with ITEM alignment.
                    TextStyle colorScheme3 = ((SessionState) composer18.consume(ThemeKey.LOCAL)).menuText;
                    Alignment2 alignment23 = Alignment2.ITEM;
                    TextComposable.text("Поделиться", null, 0L, 0L, alignment23, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme3, composer18, 1572870, 0, 131006);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int flags19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(flags19 & 1, (flags19 & 3) != 2)) {
                    // Emits the shared share icon with no content description.
                    ActionButton.icon(ScrollAnimator.getShareIcon(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                boolean changed9 = true;
                if ((flags20 & 3) == 2) {
                    changed9 = false;
                }
                if (composer20.shouldExecute(flags20 & 1, changed9)) {
                    TextStyle colorScheme4 = ((SessionState) composer20.consume(ThemeKey.LOCAL)).menuText;
                    Alignment2 alignment24 = Alignment2.ITEM;
                    // Renders exactly what branch 17 does, so ids 17 and 19 produce the same share
                    // label.
                    TextComposable.text("Поделиться", null, 0L, 0L, alignment24, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme4, composer20, 1572870, 0, 131006);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                int flags21 = ((Integer) obj2).intValue();
                // Same as branch 18, so ids 18 and 20 produce the same share icon.
                if (composer21.shouldExecute(flags21 & 1, (flags21 & 3) != 2)) {
                    ActionButton.icon(ScrollAnimator.getShareIcon(), null, null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int flags22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(flags22 & 1, (flags22 & 3) != 2 ? true : fallback)) {
                    // Uses the same icon getter and arguments as the default branch.
                    ActionButton.icon(LyricsUiHelpers.groupIcon(), null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int flags23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(flags23 & 1, (flags23 & 3) != 2 ? true : fallback)) {
                    TextStyle colorScheme5 = ((SessionState) composer23.consume(ThemeKey.LOCAL)).menuText;
                    Alignment2 alignment25 = Alignment2.ITEM;
                    // Another menu label built on the same pattern as branch 17.
                    TextComposable.text("Слушать вместе", null, 0L, 0L, alignment25, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme5, composer23, 1572870, 0, 131006);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                int flags24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(flags24 & 1, (flags24 & 3) != 2 ? true : fallback)) {
                    // Menu icon for the entry above, with the same arguments as the share icons.
                    ActionButton.icon(ComposableLambda.trackIcon(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int flags25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(flags25 & 1, (flags25 & 3) != 2 ? true : fallback)) {
                    ImageVector menuIcon = ActionText.moreIcon();
                    long menuTint = ((ColorScheme) composer25.consume(ColorSchemeLocal.LOCAL)).iconTint;
                    // The overflow button gets a content description and the scheme tint. Branch
                    // 25 renders the same thing.
                    ActionButton.icon(menuIcon, "Меню трека", null, menuTint, composer25, 48, 4);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                int flags26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(flags26 & 1, (flags26 & 3) != 2 ? true : fallback)) {
                    ImageVector menuIcon2 = ActionText.moreIcon();
                    long menuTint2 = ((ColorScheme) composer26.consume(ColorSchemeLocal.LOCAL)).iconTint;
                    ActionButton.icon(menuIcon2, "Меню трека", null, menuTint2, composer26, 48, 4);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                int flags27 = ((Integer) obj2).intValue();
                boolean changed10 = true;
                if ((flags27 & 3) == 2) {
                    changed10 = false;
                }
                if (composer27.shouldExecute(flags27 & 1, changed10)) {
                    TextStyle colorScheme6 = ((SessionState) composer27.consume(ThemeKey.LOCAL)).menuText;
                    Alignment2 alignment26 = Alignment2.ITEM;
                    // Menu label using the same menuText style and ITEM alignment as the other
                    // entries.
                    TextComposable.text("Добавить в плейлист", null, 0L, 0L, alignment26, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme6, composer27, 1572870, 0, 131006);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int flags28 = ((Integer) obj2).intValue();
                boolean changed11 = true;
                if ((flags28 & 3) == 2) {
                    changed11 = false;
                }
                if (composer28.shouldExecute(flags28 & 1, changed11)) {
                    // Paired icon for the label in branch 26.
                    ActionButton.icon(AlbumPlaylistParts.playlistAddIcon(), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                int flags29 = ((Integer) obj2).intValue();
                boolean changed12 = true;
                if ((flags29 & 3) == 2) {
                    changed12 = false;
                }
                if (composer29.shouldExecute(flags29 & 1, changed12)) {
                    TextStyle colorScheme7 = ((SessionState) composer29.consume(ThemeKey.LOCAL)).menuText;
                    Alignment2 alignment27 = Alignment2.ITEM;
                    // Last numbered menu label, with the same pattern as branch 26.
                    TextComposable.text("Скачать", null, 0L, 0L, alignment27, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme7, composer29, 1572870, 0, 131006);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for id 29 and for any id outside 0 to 28, including negative bytes. It
                // draws the same icon as branch 21.
                Composer composer30 = (Composer) obj;
                int flags30 = ((Integer) obj2).intValue();
                boolean changed13 = true;
                if ((flags30 & 3) == 2) {
                    changed13 = false;
                }
                if (composer30.shouldExecute(flags30 & 1, changed13)) {
                    ActionButton.icon(LyricsUiHelpers.groupIcon(), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
