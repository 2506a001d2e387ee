/*
 * Renders a text-appearance settings panel inside a composition, with one class filling two roles
 * chosen by the kind byte. With kind 0, invoke shows a SketchPanel whose content is a copy of this
 * object carrying kind 1, so every field value passes unchanged into the inner call. Any other
 * kind draws the panel body itself: an optional login prompt, rows for appear animation, font and
 * color, a blur switch, opacity controls shown only while blur is on, a text-size slider and a
 * reset button. The listeners given to the constructor are wrapped in callback objects that the
 * composer stores and rebuilds only when the dark-theme flag or the listener changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PaywallScreenContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 wraps the content in a SketchPanel, and any other value
     * renders the settings body; the copy built inside invoke always carries 1.
     */
    public final byte kind;

    /**
     * When true, the body first shows the login prompt and a 10.0f spacer above the settings card.
     */
    public final boolean showNotice;

    /**
     * Passed to the prompt, and also decides its action: false hands over onLoginClick, true hands
     * over null.
     */
    public final boolean isPlusUser;

    public final Function0 onLoginClick;

    public final boolean showBlurredBackground;

    /**
     * Keys all three SettingChangeLambda callbacks and the reset click, picks the tint alphas
     * 0.18f/0.32f and 0.08f/0.16f, and its negation goes to the switch, both sliders and the
     * button.
     */
    public final boolean isDarkTheme;

    /**
     * Current value of the text-size slider, whose range is 12 to 24.
     */
    public final int selectedSize;

    public final Function1 onSizeChange;

    public final Function0 onResetClick;

    /**
     * Only its x value is read; it is shown as the value of the appear-animation row.
     */
    public final LyricsAnimation title;

    public final Function0 onAppearAnimationEnd;

    public final hy3 fontInfo;

    public final Function0 onFontClick;

    /**
     * May be null; the color row then shows the fallback label meaning follow the theme instead of
     * x.
     */
    public final ColorMode colorInfo;

    public final Function0 onColorClick;

    /**
     * Shown through SketchRow, used as the first argument of HashSeed.withAlpha for the blur title
     * and scale labels, and handed to SizeLabelRenderer and BlurAmountLambda.
     */
    public final float blurAmount;

    public final Function1 onBlurChange;

    /**
     * Widened to float as the value of the 0 to 100 slider, and also given to SizeLabelRenderer.
     */
    public final int initialSize;

    public final Function1 onOpacityChange;

    /**
     * Stores every argument as given; kind is the last parameter, which is why the copy made in
     * invoke passes (byte) 1 at the end.
     */
    public PaywallScreenContent(boolean showNotice, boolean isPlusUser, Function0 onLoginClick, boolean showBlurredBackground, boolean isDarkTheme, int selectedSize, Function1 onSizeChange, Function0 onResetClick, LyricsAnimation title, Function0 onAppearAnimationEnd, hy3 fontInfo, Function0 onFontClick, ColorMode colorInfo, Function0 onColorClick, float blurAmount, Function1 onBlurChange, int initialSize, Function1 onOpacityChange, byte kind) {
        this.kind = kind;
        this.showNotice = showNotice;
        this.isPlusUser = isPlusUser;
        this.onLoginClick = onLoginClick;
        this.showBlurredBackground = showBlurredBackground;
        this.isDarkTheme = isDarkTheme;
        this.selectedSize = selectedSize;
        this.onSizeChange = onSizeChange;
        this.onResetClick = onResetClick;
        this.title = title;
        this.onAppearAnimationEnd = onAppearAnimationEnd;
        this.fontInfo = fontInfo;
        this.onFontClick = onFontClick;
        this.colorInfo = colorInfo;
        this.onColorClick = onColorClick;
        this.blurAmount = blurAmount;
        this.onBlurChange = onBlurChange;
        this.initialSize = initialSize;
        this.onOpacityChange = onOpacityChange;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) scopeArg;
                xm2 composer = (xm2) composerArg;
                int intValue = (Integer) changedArg;
                composeScope.getClass();
                // The panel is emitted only when composer.R accepts the flags; its second argument
                // is false only when bits 0 and 4 of changed read exactly 16, so 16 gives false
                // while 0 or 17 give true, and otherwise only U runs.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // The inner content is a new instance with identical fields but kind 1,
                    // wrapped by rememberValueHolder with its own group key, so the default branch
                    // renders inside the panel.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(726221557, new PaywallScreenContent(this.showNotice, this.isPlusUser, this.onLoginClick, this.showBlurredBackground, this.isDarkTheme, this.selectedSize, this.onSizeChange, this.onResetClick, this.title, this.onAppearAnimationEnd, this.fontInfo, this.onFontClick, this.colorInfo, this.onColorClick, this.blurAmount, this.onBlurChange, this.initialSize, this.onOpacityChange, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, including the 1 used by the copy built above.
            default:
                e91 boxScope = (e91) scopeArg;
                xm2 composer2 = (xm2) composerArg;
                int intValue2 = (Integer) changedArg;
                boxScope.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ContentSlot companion = ContentSlot.instance;
                    // Both branches call a0 with their own key and then p(false), so the composer
                    // sees a matched pair whichever way showNotice goes.
                    if (this.showNotice) {
                        composer2.a0(1116195397);
                        boolean plusUser = this.isPlusUser;
                        // The two messages say that text styling needs the Plus subscription or
                        // higher, and ask the user to sign in to change palette, background and
                        // styling; Plus users get a null action.
                        AppHelpers2.LoginPrompt(plusUser, "Настройки оформления текста доступны на подписке Plus и выше.", "Войдите в аккаунт, чтобы менять палитру, фон и оформление.", !plusUser ? this.onLoginClick : null, null, null, composer2, 432, 48);
                        s45.a(composer2, ModifierFactory.size(companion, 10.0f));
                        composer2.p(false);
                    } else {
                        composer2.a0(1116633613);
                        composer2.p(false);
                    }
                    // Measure policy for the main card; the same shapeRounded value is reused for
                    // the blur card further down, which uses 4.0f instead of 10.0f.
                    CardShape borderParams = new CardShape(10.0f, true, new a9((byte) 19));
                    Object shape = AlignmentTokens.shapeRounded;
                    d91 measurePolicy = BoxPolicyFactory.create(borderParams, shape, composer2, 6);
                    // Every node below follows one order: key hash from composer2.T, context from
                    // l(), resolved modifier, d0, then k(factory) when S is set or m0 otherwise,
                    // then setters for measure policy, local map, key hash and modifier, and a
                    // later p(true) closes it.
                    int compoundKeyHash = Long.hashCode(composer2.T);
                    ContextSource compositionContext = composer2.l();
                    Modifier2 modifier = SharedUiUtils.resolveModifier(composer2, companion);
                    ComposeNode.instance.getClass();
                    Alignment3 factory = ScopeSupervisor.rootKey;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.m0();
                    }
                    ItemFilter.set(composer2, measurePolicy, MusicAppHelper.setMeasurePolicy);
                    ItemFilter.set(composer2, compositionContext, MusicAppHelper.setLocalMap);
                    // Here the key hash is boxed for ItemFilter.set, and then applyKeyHash runs;
                    // the later nodes do both steps through DiagFormatter.updateKeyHash.
                    Integer keyHash = compoundKeyHash;
                    ItemFilter.set(composer2, keyHash, MusicAppHelper.setKeyHash);
                    ActionDispatcher3 block = MusicAppHelper.applyKeyHash;
                    ItemFilter.apply(composer2, block);
                    ItemFilter.set(composer2, modifier, MusicAppHelper.setModifier);
                    // The three rows share the same fixed flags and booleans; only label, value,
                    // icon and click listener differ between them.
                    SketchComponentsKt.SketchLoadingRow("Анимация появления", this.title.x, AppHelpers.getAutoAwesomeIcon(), true, null, false, this.onAppearAnimationEnd, composer2, 196614, 216);
                    String fontValue = this.fontInfo.x;
                    LabelStyle fontIcon = ErrorMapper.cachedFontDownloadIcon;
                    // Build the font icon once and cache it for later compositions
                    if (fontIcon == null) {
                        // The vector has a 24 by 24 size and viewport, and the path holds three
                        // subpaths, each ended by d() before the whole path is added with a solid
                        // default color.
                        ImageVectorBuilder imageVector = new ImageVectorBuilder("Rounded.FontDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = BlendModes.defaultMode;
                        k07 solidColor = new k07(HashSeed.defaultColor);
                        db4 pathBuilder = new db4();
                        pathBuilder.k(9.93f, 13.5f);
                        pathBuilder.h(4.14f);
                        pathBuilder.i(12.0f, 7.98f);
                        pathBuilder.i(9.93f, 13.5f);
                        pathBuilder.d();
                        pathBuilder.k(20.0f, 2.0f);
                        pathBuilder.i(4.0f, 2.0f);
                        pathBuilder.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.o(16.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.h(16.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.i(22.0f, 4.0f);
                        pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.d();
                        pathBuilder.k(15.71f, 17.88f);
                        pathBuilder.j(-0.9f, -2.38f);
                        pathBuilder.i(9.17f, 15.5f);
                        pathBuilder.j(-0.89f, 2.37f);
                        pathBuilder.f(-0.14f, 0.38f, -0.5f, 0.63f, -0.91f, 0.63f);
                        pathBuilder.f(-0.68f, 0.0f, -1.15f, -0.69f, -0.9f, -1.32f);
                        pathBuilder.j(4.25f, -10.81f);
                        pathBuilder.f(0.22f, -0.53f, 0.72f, -0.87f, 1.28f, -0.87f);
                        pathBuilder.m(1.06f, 0.34f, 1.27f, 0.87f);
                        pathBuilder.j(4.25f, 10.81f);
                        pathBuilder.f(0.25f, 0.63f, -0.22f, 1.32f, -0.9f, 1.32f);
                        pathBuilder.f(-0.4f, 0.0f, -0.76f, -0.25f, -0.91f, -0.62f);
                        pathBuilder.d();
                        ImageVectorBuilder.addPath(imageVector, pathBuilder.a, 0, solidColor, 1.0f, 2, 1.0f);
                        fontIcon = imageVector.build();
                        ErrorMapper.cachedFontDownloadIcon = fontIcon;
                    }
                    SketchComponentsKt.SketchLoadingRow("Шрифт текста", fontValue, fontIcon, true, null, false, this.onFontClick, composer2, 196614, 216);
                    ColorMode colorSelection = this.colorInfo;
                    // With colorInfo null, the value falls back to the follow-theme label instead
                    // of colorSelection.x.
                    SketchComponentsKt.SketchLoadingRow("Цвет текста", colorSelection != null ? colorSelection.x : "Следовать теме", ParcelAndComposeUtils.getPaletteIcon(), true, null, false, this.onColorClick, composer2, 196614, 216);
                    // Closes the card node holding the three rows.
                    composer2.p(true);
                    s45.a(composer2, ModifierFactory.size(companion, 12.0f));
                    // drawColoredSurface sits between two 12.0f spacers, separating the card from
                    // the blur controls.
                    SharedUiUtils.drawColoredSurface(null, 0.0f, 0L, composer2, 0, 7);
                    s45.a(composer2, ModifierFactory.size(companion, 12.0f));
                    // The row fills the width and has 16.0f of leading padding only.
                    Modifier2 paddedModifier = EnumNames.padding(ModifierFactory.fillMax(companion, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    pp0 alignment = AlignmentTokens.alignmentCenter;
                    j86 boxMeasure = i86.a(BoxScope3.instance, alignment, composer2, 48);
                    int compoundKeyHash2 = Long.hashCode(composer2.T);
                    ContextSource compositionContext2 = composer2.l();
                    Modifier2 modifier2 = SharedUiUtils.resolveModifier(composer2, paddedModifier);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.m0();
                    }
                    ItemFilter.set(composer2, boxMeasure, MusicAppHelper.setMeasurePolicy);
                    ItemFilter.set(composer2, compositionContext2, MusicAppHelper.setLocalMap);
                    DiagFormatter.updateKeyHash(compoundKeyHash2, composer2, MusicAppHelper.setKeyHash, composer2, block);
                    ItemFilter.set(composer2, modifier2, MusicAppHelper.setModifier);
                    // The text column gets WeightModifier(1.0f, true), while the switch gets no
                    // modifier of its own.
                    WeightModifier rowModifier = new WeightModifier(1.0f, true);
                    AppearanceSettingsKt.SketchRow("Размытый фон", "Размытое изображение обложки за текстом песни", MusicAppHelper.typography(composer2).bodyStyle, this.blurAmount, rowModifier, composer2, 54);
                    boolean darkTheme = this.isDarkTheme;
                    // The bitwise | makes both g and f run on every pass. The callback is rebuilt
                    // and stored with j0 only when either reports a change or O() returns the
                    // ComposeDefaults.instance marker; otherwise the stored object is reused.
                    boolean changed = composer2.g(darkTheme) | composer2.f(this.onBlurChange);
                    Object callback = composer2.O();
                    Object emptyMarker = ComposeDefaults.instance;
                    if (changed || callback == emptyMarker) {
                        callback = new SettingChangeLambda((byte) 0, this.onBlurChange, darkTheme);
                        composer2.j0(callback);
                    }
                    // The switch shows showBlurredBackground, and toggling it goes through the
                    // kind-0 SettingChangeLambda to onBlurChange.
                    SwitchComponent.Switch(this.showBlurredBackground, (Function1) callback, null, !darkTheme, null, composer2, 0, 108);
                    // Closes the switch row node.
                    composer2.p(true);
                    // Opacity controls exist only while showBlurredBackground is true; here the a0
                    // group is closed by the p(false) after three nested nodes.
                    if (this.showBlurredBackground) {
                        composer2.a0(1119481583);
                        s45.a(composer2, ModifierFactory.size(companion, 6.0f));
                        // The card is full width, clipped to 16 dp and tinted from primaryColor at
                        // alpha 0.18f in dark theme or 0.32f otherwise, with 16.0f by 10.0f
                        // padding.
                        Modifier2 modifier3 = EnumNames.paddingSymmetric(AppHelpers3.backgroundWithColor(SearchRepository.clip(ModifierFactory.fillMax(companion, 1.0f), Dp2.dp(16.0f)), HashSeed.withAlpha(darkTheme ? 0.18f : 0.32f, MusicAppHelper.readSlot(composer2).primaryColor), SharedUiUtils.emptyListener), 16.0f, 10.0f);
                        d91 boxMeasure2 = BoxPolicyFactory.create(new CardShape(4.0f, true, new a9((byte) 19)), shape, composer2, 6);
                        int compoundKeyHash3 = Long.hashCode(composer2.T);
                        ContextSource compositionContext3 = composer2.l();
                        Modifier2 modifier4 = SharedUiUtils.resolveModifier(composer2, modifier3);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.m0();
                        }
                        ItemFilter.set(composer2, boxMeasure2, MusicAppHelper.setMeasurePolicy);
                        ItemFilter.set(composer2, compositionContext3, MusicAppHelper.setLocalMap);
                        DiagFormatter.updateKeyHash(compoundKeyHash3, composer2, MusicAppHelper.setKeyHash, composer2, block);
                        ItemFilter.set(composer2, modifier4, MusicAppHelper.setModifier);
                        Modifier2 modifier5 = ModifierFactory.fillMax(companion, 1.0f);
                        Object boxAlignment = BoxScope3.alignmentEnd;
                        // This row holds the title and the value pill, aligned with boxAlignment
                        // and the center alignment.
                        j86 boxMeasure3 = i86.a(boxAlignment, alignment, composer2, 54);
                        int compoundKeyHash4 = Long.hashCode(composer2.T);
                        ContextSource compositionContext4 = composer2.l();
                        Modifier2 modifier6 = SharedUiUtils.resolveModifier(composer2, modifier5);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.m0();
                        }
                        ItemFilter.set(composer2, boxMeasure3, MusicAppHelper.setMeasurePolicy);
                        ItemFilter.set(composer2, compositionContext4, MusicAppHelper.setLocalMap);
                        DiagFormatter.updateKeyHash(compoundKeyHash4, composer2, MusicAppHelper.setKeyHash, composer2, block);
                        ItemFilter.set(composer2, modifier6, MusicAppHelper.setModifier);
                        se7 titleStyle = MusicAppHelper.typography(composer2).titleStyle;
                        TextComposable.Text("Размытие", null, HashSeed.withAlpha(this.blurAmount, MusicAppHelper.readSlot(composer2).surfaceColor), 0L, Alignment2.center, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 1572870, 0, 131002);
                        // The pill is clipped to 999 dp with a backgroundColor tint of 0.08f in
                        // dark theme or 0.16f otherwise, and SizeLabelRenderer, built from
                        // initialSize and blurAmount, supplies its content.
                        BoxUtils.Box(SearchRepository.clip(companion, Dp2.dp(999.0f)), Dp2.dp(999.0f), HashSeed.withAlpha(darkTheme ? 0.08f : 0.16f, MusicAppHelper.readSlot(composer2).backgroundColor), 0L, 0.0f, 0.0f, null, LyricsUiHelpers.rememberValueHolder(1746078204, new SizeLabelRenderer(this.initialSize, this.blurAmount, (byte) 0), composer2), composer2, 12804096, 72);
                        // Closes the title row node.
                        composer2.p(true);
                        // The slider uses the int initialSize as a float over 0 to 100, with 5.0f
                        // as the next argument, and follows the same callback caching with a
                        // kind-1 lambda around onOpacityChange.
                        float sliderValue = this.initialSize;
                        FloatRange range = new FloatRange(0.0f, 100.0f);
                        Modifier2 sliderModifier = ModifierFactory.fillMax(companion, 1.0f);
                        boolean changedOn = composer2.g(darkTheme);
                        Function1 onValueChange = this.onOpacityChange;
                        boolean changedCallback = changedOn | composer2.f(onValueChange);
                        Object sliderCallback = composer2.O();
                        if (changedCallback || sliderCallback == emptyMarker) {
                            sliderCallback = new SettingChangeLambda((byte) 1, onValueChange, darkTheme);
                            composer2.j0(sliderCallback);
                        }
                        c98.b(sliderValue, (Function1) sliderCallback, range, 5.0f, sliderModifier, !darkTheme, composer2, 27648, 64);
                        // The labels under the slider fill the width and are shifted by -9.0f.
                        Modifier2 modifier7 = PlaylistItemMapper.offset(ModifierFactory.fillMax(companion, 1.0f), -9.0f, 1);
                        j86 boxMeasure4 = i86.a(boxAlignment, AlignmentTokens.alignmentTopStart, composer2, 6);
                        int compoundKeyHash5 = Long.hashCode(composer2.T);
                        ContextSource compositionContext5 = composer2.l();
                        Modifier2 modifier8 = SharedUiUtils.resolveModifier(composer2, modifier7);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.m0();
                        }
                        ItemFilter.set(composer2, boxMeasure4, MusicAppHelper.setMeasurePolicy);
                        ItemFilter.set(composer2, compositionContext5, MusicAppHelper.setLocalMap);
                        DiagFormatter.updateKeyHash(compoundKeyHash5, composer2, MusicAppHelper.setKeyHash, composer2, block);
                        ItemFilter.set(composer2, modifier8, MusicAppHelper.setModifier);
                        // A caption style with a 9 sp font is derived twice, once for each label.
                        se7 captionStyle = se7.a(MusicAppHelper.typography(composer2).captionStyle, 0L, MetadataParserBase.sp(9), null, null, null, 0L, 0L, null, null, 0, 16777213);
                        TextComposable.Text("0%", null, HashSeed.withAlpha(this.blurAmount, MusicAppHelper.readSlot(composer2).mutedColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 6, 0, 131066);
                        se7 captionStyle2 = se7.a(MusicAppHelper.typography(composer2).captionStyle, 0L, MetadataParserBase.sp(9), null, null, null, 0L, 0L, null, null, 0, 16777213);
                        TextComposable.Text("100%", null, HashSeed.withAlpha(this.blurAmount, MusicAppHelper.readSlot(composer2).mutedColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle2, composer2, 6, 0, 131066);
                        // The three closing calls end the labels node, then the blur card node,
                        // then the a0 group opened for the blur branch.
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.a0(1123508173);
                        composer2.p(false);
                    }
                    s45.a(composer2, ModifierFactory.size(companion, 8.0f));
                    // The text-size slider spans 12 to 24 and uses a kind-2 SettingChangeLambda
                    // that calls onSizeChange.
                    FloatRange range2 = new FloatRange(12.0f, 24.0f);
                    boolean isDark = this.isDarkTheme;
                    boolean changedOn2 = composer2.g(isDark);
                    Function1 onValueChange2 = this.onSizeChange;
                    boolean changedCallback2 = changedOn2 | composer2.f(onValueChange2);
                    Object sliderCallback2 = composer2.O();
                    if (changedCallback2 || sliderCallback2 == emptyMarker) {
                        sliderCallback2 = new SettingChangeLambda((byte) 2, onValueChange2, isDark);
                        composer2.j0(sliderCallback2);
                    }
                    AppearanceSettingsKt.TextSizeSlider(this.selectedSize, range2, isDark, (Function1) sliderCallback2, composer2, 6);
                    s45.a(composer2, ModifierFactory.size(companion, 12.0f));
                    Modifier2 modifier9 = ModifierFactory.fillMax(companion, 1.0f);
                    // The reset button fills the width with 14 dp corners. LockedClick around
                    // onResetClick is cached on isDark and the listener, and BlurAmountLambda
                    // built from blurAmount forms its content.
                    ComposeState cornerRadius = Dp2.dp(14.0f);
                    boolean changedNav = composer2.g(isDark);
                    Function0 onNavClick = this.onResetClick;
                    boolean changedNav2 = changedNav | composer2.f(onNavClick);
                    Object navCallback = composer2.O();
                    if (changedNav2 || navCallback == emptyMarker) {
                        navCallback = new LockedClick(isDark, onNavClick);
                        composer2.j0(navCallback);
                    }
                    BaseListScope.Button((Function0) navCallback, modifier9, !isDark, cornerRadius, null, null, null, LyricsUiHelpers.rememberValueHolder(-1481241206, new BlurAmountLambda(this.blurAmount), composer2), composer2, 12582960, 112);
                } else {
                    // When the flag check fails, this branch also calls only U, as the kind-0
                    // branch does.
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
