/*
 * Draws a settings panel from four click callbacks. Variant 0 builds a variant-1 copy holding the
 * same callbacks, wraps it in a remembered holder, and passes it as the content of a SketchPanel.
 * Variant 1 lays out a box with a rounded card policy and four navigation rows, each wired to one
 * callback. Both variants skip their work when the composer reports nothing to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsScreenContent implements Function3 {
    /**
     * 0 selects the panel wrapper, and any other value selects the row list.
     */
    public final byte variant;
    public final Function0 playbackText;
    public final Function0 sourceText;
    public final Function0 titleText;
    public final Function0 volumeText;

    /**
     * The callbacks bind in argument order to titleText, volumeText, sourceText and playbackText,
     * and the rows use them in that same order.
     */
    public SettingsScreenContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04, byte b) {
        this.variant = b;
        this.titleText = function0;
        this.volumeText = function02;
        this.sourceText = function03;
        this.playbackText = function04;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0:
                BoxScope2 boxScope2 = (BoxScope2) obj;
                composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope2.getClass();
                int i2 = intValue & 1;
                // This flag test uses bits 0 and 4. For flags 16, bit 0 is clear and flags & 0x11
                // equals 16, so both inputs are false.
                if (composer.shouldExecute(i2, (intValue & 0x11) != 16 ? true : z)) {
                    // Each run that is not skipped makes a fresh variant-1 instance and hands it
                    // to rememberValueHolder with the same four callbacks.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-894210484, new SettingsScreenContent(this.titleText, this.volumeText, this.sourceText, this.playbackText, (byte) 1), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope boxScope = (BoxScope) obj;
                composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope.getClass();
                int i3 = intValue2 & 1;
                if (composer.shouldExecute(i3, (intValue2 & 0x11) != 16 ? true : z)) {
                    // The CardShape and its BorderStroke are rebuilt on every run that is not
                    // skipped. They then become the box's measure policy, aligned top-centre.
                    CardShape cardShape = new CardShape(10.0f, true, new BorderStroke((byte) 19));
                    MeasurePolicy measurePolicy = BoxPolicyFactory.create(cardShape, AlignmentTokens.TOP_CENTER, composer, 6);
                    int hashCode = Long.hashCode(composer.currentKey);
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer, ContentSlot.instance);
                    AppScope.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.rootKey);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, measurePolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, compositionContext, MusicAppHelper.policyThirteen);
                    // The key hash is set unconditionally through neverEqualPolicy, and the
                    // structural-equality policy is applied after it.
                    ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.applyPolicy(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, resolveModifier, MusicAppHelper.policyTwelve);
                    // The four rows differ only in their text, icon and callback. All their other
                    // arguments are identical.
                    SketchComponentsKt.SketchLoadingRow("Эквалайзер", "Пресеты и ручная настройка", VectorUtils.qualityIcon(), true, null, false, this.titleText, xm2.of(composer), 196662, 216);
                    SketchComponentsKt.SketchLoadingRow("Качество звука", "Битрейт для Wi-Fi и мобильной сети", CoroutineActiveCheck.volumeIcon(), true, null, false, this.volumeText, xm2.of(composer), 196662, 216);
                    SketchComponentsKt.SketchLoadingRow("Источник", "Приоритет платформы\nпри поиске", CoroutineLauncher.sourceIcon(), true, null, false, this.sourceText, xm2.of(composer), 196662, 216);
                    // The play icon is built once and kept in the static PlayCircleIconCache.cachedIcon.
                    // Later passes reuse it.
                    LabelStyle labelStyle = PlayCircleIconCache.cachedIcon;
                    if (labelStyle == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = BlendModes.defaultMode;
                        SolidColor solidColor = new SolidColor(Color2.BLACK);
                        PathBuilder startPath = HashUtils.startPath(12.0f, 2.0f);
                        startPath.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        startPath.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        startPath.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        startPath.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        startPath.close();
                        startPath.moveTo(9.5f, 14.67f);
                        startPath.horizontalLineTo(9.33f);
                        startPath.relativeCurveTo(0.0f, -0.79f, 0.88f, -1.27f, 1.54f, -0.84f);
                        startPath.relativeLineTo(4.15f, 2.67f);
                        startPath.relativeCurveTo(0.61f, 0.39f, 0.61f, 1.29f, 0.0f, 1.68f);
                        startPath.relativeLineTo(-4.15f, 2.67f);
                        startPath.curveTo(10.38f, 15.94f, 9.5f, 15.46f, 9.5f, 14.67f);
                        startPath.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, startPath.nodes, 0, solidColor, 1.0f, 2, 1.0f);
                        labelStyle = imageVectorBuilder.build();
                        PlayCircleIconCache.cachedIcon = labelStyle;
                    }
                    SketchComponentsKt.SketchLoadingRow("Воспроизведение", "Переходы и работа плеера", labelStyle, true, null, false, this.playbackText, xm2.of(composer), 196662, 216);
                    // Closes the node opened by startReusableNode once all four rows have been
                    // emitted.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
