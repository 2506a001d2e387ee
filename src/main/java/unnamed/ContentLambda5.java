/*
 * Draws a lyrics preview card from the captured fields, taking an xm2 and an Integer flags value
 * on each call. It opens a full-width box clipped to 18-unit rounded corners. When artwork is
 * present, the box holds a blurred artwork image under a tinted overlay. It then opens a padded
 * column of text lines inside the box. The three preview lines share the animation, palette and
 * node setters. Only the middle line uses flags, LineWeight.ACTIVE, timeB and the enabled state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final BitmapResult artwork;
    public final int fontScale;
    public final ArrowState arrowState;
    public final LyricsAnimation animation;
    public final int index;
    public final ColorPalette palette;
    public final long timeA;
    public final int flags;
    public final long timeB;
    public final wm4 enabled;

    public ContentLambda5(BitmapResult artwork, int fontScale, ArrowState arrowState, LyricsAnimation animation, int index, ColorPalette palette, long timeA, int flags, long timeB, wm4 enabled) {
        this.artwork = artwork;
        this.fontScale = fontScale;
        this.arrowState = arrowState;
        this.animation = animation;
        this.index = index;
        this.palette = palette;
        this.timeA = timeA;
        this.flags = flags;
        this.timeB = timeB;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 xm = (xm2) obj;
        int intValue = (Integer) obj2;
        // R receives bit 0 and whether the low two bits differ from 2. Flags 2 gives 0 and false;
        // flags 3 gives 1 and true.
        if (xm.R(intValue & 1, (intValue & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 clipped = ClipModifiers.clip(SizeModifiers.fillWidth(companion, 1.0F), CornerShapes.rounded(18.0F));
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentTokens.BOX_DEFAULT, false);
            int hashCode = Long.hashCode(xm.T);
            w95 locals = xm.l();
            Modifier2 materialized = SharedUiUtils.resolveModifier(xm, clipped);
            xm.d0();
            boolean inserting = xm.S;
            // The factory and the setters below are held in locals so the column node further down
            // reuses the same ones, in the same order.
            NodeFactory factory = vd3.p0;
            if (inserting) {
                xm.k(factory);
            } else {
                xm.m0();
            }
            NodeSetter setPolicy = AppTheme.SET_POLICY;
            ComposeNodeUpdater.set(xm, boxPolicy, setPolicy);
            NodeSetter setLocals = AppTheme.SET_LOCALS;
            ComposeNodeUpdater.set(xm, locals, setLocals);
            Integer hash = hashCode;
            NodeSetter setKeyHash = AppTheme.SET_KEY_HASH;
            ComposeNodeUpdater.set(xm, hash, setKeyHash);
            NodeInitializer onAttach = AppTheme.ON_ATTACH;
            ComposeNodeUpdater.init(xm, onAttach);
            NodeSetter setModifier = AppTheme.SET_MODIFIER;
            ComposeNodeUpdater.set(xm, materialized, setModifier);
            BitmapResult artwork = this.artwork;
            // A null artwork skips the image and the overlay. Both branches still call a0 and then
            // p(false).
            if (artwork != null) {
                xm.a0(-263168933);
                // fontScale is clamped to 0..100 and scaled by 0.42 before it goes to applyBlur.
                // 50 gives 21.0, and 150 is clamped to 100, giving 42.0.
                float z = MathUtils.clamp(this.fontScale, 0, 100);
                float f = z * 0.42f;
                LayoutPadding boxScope = LayoutPadding.INSTANCE;
                Modifier2 fill = boxScope.fillParent(companion);
                Object cached = xm.O();
                // No inputs are checked, so the callback is created once and the same instance is
                // kept on later passes.
                if (cached == EmptyMarker.INSTANCE) {
                    cached = new CoroutineSingletonsLambda((byte) 5);
                    xm.j0(cached);
                }
                AppHelpers.bitmapImage(artwork, null, WidgetHelpers.applyBlur(AppUtils.applyCallback(fill, (Function1) cached), f), xm, 24624);
                // The overlay fills the box with the arrow state colour at 0.58 alpha.
                BoxLayouts.box(AppHelpers3.background(boxScope.fillParent(companion), Color2.withAlpha(0.58F, this.arrowState.color), SharedUiUtils.DEFAULT_SHAPE), xm, 0);
                xm.p(false);
            } else {
                xm.a0(-262443378);
                xm.p(false);
            }
            Modifier2 padded = CollectionWaiter.paddingXY(SizeModifiers.fillWidth(companion, 1.0F), 18.0f, 16.0f);
            BorderParams borderParams = new BorderParams(10.0f, true, new a9((byte) 19));
            d91 columnPolicy = BoxPolicyFactory.columnPolicy(borderParams, AlignmentTokens.PREVIEW_COLUMN, xm, 54);
            int hashCode2 = Long.hashCode(xm.T);
            w95 locals2 = xm.l();
            Modifier2 materialized2 = SharedUiUtils.resolveModifier(xm, padded);
            xm.d0();
            if (xm.S) {
                xm.k(factory);
            } else {
                xm.m0();
            }
            ComposeNodeUpdater.set(xm, columnPolicy, setPolicy);
            ComposeNodeUpdater.set(xm, locals2, setLocals);
            // Sets the key hash and runs the attach initializer in a single helper call, keeping
            // the same order as the box node.
            ComposeNodeHelpers.setKeyHashAndInit(hashCode2, xm, setKeyHash, xm, onAttach);
            ComposeNodeUpdater.set(xm, materialized2, setModifier);
            long color = ((s81) xm.j(u81.a)).s;
            se7 style = ((SessionState) xm.j(ThemeKey.LocalColors)).previewStyle;
            TextAlignSpec textAlign = new TextAlignSpec(3);
            Modifier2 textWidth = SizeModifiers.fillWidth(companion, 1.0F);
            TextComposable.text("", textWidth, color, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, style, xm, 54, 0, 130040);
            long timeA = this.timeA;
            // The outer two lines pass index, no weight, false and the timeA colour. The middle
            // line passes flags, the ACTIVE weight, the enabled value and the timeB colour.
            TextNormalizerKt.previewLine("Предыдущая строка", false, this.animation, this.index, null, this.palette, new Color2(timeA), xm, 54, 16);
            long timeB = this.timeB;
            TextNormalizerKt.previewLine("Активная строка", ((Boolean) this.enabled.getValue()).booleanValue(), this.animation, this.flags, LineWeight.ACTIVE, this.palette, new Color2(timeB), xm, 24582, 0);
            TextNormalizerKt.previewLine("Следующая строка", false, this.animation, this.index, null, this.palette, new Color2(timeA), xm, 54, 16);
            // Two p(true) calls, matching the two d0 calls made for the box and the column.
            xm.p(true);
            xm.p(true);
        } else {
            xm.U();
        }
        return Unit.INSTANCE;
    }
}
