/*
 * Serves as a three-argument composable body, called with an ItemScope, a UiComposer and an int of
 * change flags, that draws one of two clickable elements depending on classId. Both variants
 * remember a HandlerAction built from state and handler, so the same callback object survives
 * recomposition. A new HandlerAction is created only when either of those changes or nothing has
 * been remembered yet. classId 0 draws an icon tinted from the color scheme read through
 * ColorSchemeLocal.LOCAL. Any other classId draws a SketchSurface with the default style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeBlock implements Function3 {
    // Selects which of the two composable bodies this instance runs.
    public final byte classId;
    public final ComposeState state;
    public final ActionHandler handler;

    public ComposeBlock(ComposeState a, ActionHandler handler, byte b) {
        this.classId = b;
        this.state = a;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Object empty = EmptyMarker.marker;
        ActionHandler actionHandler = this.handler;
        ComposeState composeState = this.state;
        switch (b) {
            case 0:
                // getClass throws a NullPointerException for a null scope, so a null argument
                // fails here rather than later.
                ItemScope itemScope = (ItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int i = (Integer) p3;
                itemScope.getClass();
                // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
                // i = 16 gives false, while 17 or 0 give true. When changed returns false, the
                // body is skipped with skipToGroupEnd.
                if (composer.changed(i & 1, (i & 17) != 16)) {
                    boolean remember = composer.changedInstance(composeState) | composer.changedValue(actionHandler);
                    Object rememberedValue = composer.rememberedValue();
                    // A changed state instance or handler value, or the empty marker meaning
                    // nothing is stored yet, forces a new callback. Otherwise the remembered one
                    // is reused.
                    if (remember || rememberedValue == empty) {
                        rememberedValue = new HandlerAction(composeState, actionHandler, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ColorProvider colorProvider = ColorSchemeLocal.LOCAL;
                    // The color scheme is read twice from the same local, once for primary and
                    // once for onPrimary, and both are passed to drawIcon.
                    ThemeColors colorScheme = (ThemeColors) composer.consume(colorProvider);
                    long j = colorScheme.primary;
                    ThemeColors colorScheme2 = (ThemeColors) composer.consume(colorProvider);
                    ClearIcons.drawIcon((Function0) rememberedValue, null, null, j, colorScheme2.onPrimary, null, AoiMediaUtils.emptyLabel, composer, 12582912, 102);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Every classId other than 0 lands here, and it remembers the HandlerAction variant 1
            // callback for the surface's click.
            default:
                ItemScope itemScope2 = (ItemScope) p1;
                UiComposer composer2 = (UiComposer) p2;
                int i2 = (Integer) p3;
                itemScope2.getClass();
                if (composer2.changed(i2 & 1, (i2 & 17) != 16)) {
                    SurfaceStyle surfaceStyle = Dp2.defaultStyle;
                    boolean remember2 = composer2.changedInstance(composeState) | composer2.changedValue(actionHandler);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (remember2 || rememberedValue2 == empty) {
                        rememberedValue2 = new HandlerAction(composeState, actionHandler, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    SketchComponentsKt.SketchSurface(null, surfaceStyle, 0.0f, null, (Function0) rememberedValue2, false, MusicUiHelpers.stableKeyTwo, composer2, 1572864, 45);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
