/*
 * Builds several pieces of a settings screen as one three-argument composable lambda, choosing the
 * piece by the byte given at construction. Variants 0 and 1 draw a panel whose content is a new
 * instance of this class with variant 2 or 3, passing along the same scope, session manager and
 * two boolean states. Variant 2 draws two toggle rows, and the default variant draws a heading, a
 * subtitle, a colored surface and two plan cards. In both, the first row's checked value comes
 * from pushNotificationsEnabled and the second row's from systemNotificationsEnabled, and each
 * change handler is a ScopeLaunchLambda built from the shared scope and session manager.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * invoke expects, in order, a scope object, a UiComposer and an Integer of change flags, and
 * always returns Unit.
 */
public final class AudioSettingsLambda implements Function3 {
    /**
     * Chooses the variant: 0 and 1 are panel wrappers, 2 is the pair of toggle rows, and any other
     * value, including the 3 nested by case 1, is the audio section.
     */
    public final byte screen;
    public final CoroutineScope state;
    public final AuthSessionManager actions;
    public final MutableObservableValue pushNotificationsEnabled;
    public final MutableObservableValue systemNotificationsEnabled;

    public AudioSettingsLambda(CoroutineScope coroutineScope, AuthSessionManager authSessionManager, MutableObservableValue mutableState, MutableObservableValue mutableState2, byte b) {
        this.screen = b;
        this.state = coroutineScope;
        this.actions = authSessionManager;
        this.pushNotificationsEnabled = mutableState;
        this.systemNotificationsEnabled = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.screen;
        // Sentinel compared with composer.rememberedValue() to tell an empty remember slot from a
        // cached callback.
        Object subtitleSupport = ComposeDefaults.empty;
        ReadableState readableState = systemNotificationsEnabled;
        ReadableState readableState2 = pushNotificationsEnabled;
        AuthSessionManager authSessionManager = actions;
        CoroutineScope coroutineScope = state;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null scope before anything is drawn.
                composeScope.getClass();
                // The second argument is false only when bits 0 and 4 of the flags read as exactly
                // 16; for example 16 gives false while 0 or 17 give true. When shouldExecute
                // refuses, the group is skipped instead of redrawn.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The nested instance gets byte 2, so this panel's body is the two toggle
                    // rows; the wrapper itself keeps no state.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-476068305, new AudioSettingsLambda(state, actions, pushNotificationsEnabled, systemNotificationsEnabled, (byte) 2), composer), (xm2) composer, 3072, 7);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same as case 0, but the nested byte 3 falls through to the default audio
                    // section.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(390540372, new AudioSettingsLambda(state, actions, pushNotificationsEnabled, systemNotificationsEnabled, (byte) 3), composer2), (xm2) composer2, 3072, 7);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                PanelScope boxScope = (PanelScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    boolean booleanValue = ((Boolean) readableState2.getValue()).booleanValue();
                    // The bitwise | makes both changed() calls run on every pass, whatever the
                    // first one returns.
                    boolean changed = composer3.changed(coroutineScope) | composer3.changed(authSessionManager);
                    Object rememberedValue = composer3.rememberedValue();
                    // The callback is rebuilt only when the scope or session manager changed or
                    // the slot is still empty; otherwise the cached instance is reused, so the row
                    // keeps the same handler object across recompositions.
                    if (changed || rememberedValue == subtitleSupport) {
                        rememberedValue = new ScopeLaunchLambda(coroutineScope, authSessionManager, (byte) 6);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    EqualizerScreensKt.ValidatedTextField("Новые релизы", "Push-уведомления о новых треках и альбомах. Внутри приложения уведомления остаются", booleanValue, (Function1) rememberedValue, false, null, null, null, 0, composer3, 54, 496);
                    // The second row repeats the pattern with its own remember slot, variant 7 and
                    // the system state.
                    boolean booleanValue2 = ((Boolean) readableState.getValue()).booleanValue();
                    boolean changed2 = composer3.changed(coroutineScope) | composer3.changed(authSessionManager);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == subtitleSupport) {
                        rememberedValue2 = new ScopeLaunchLambda(coroutineScope, authSessionManager, (byte) 7);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    EqualizerScreensKt.ValidatedTextField("Системные", "Обновления приложения, безопасность аккаунта", booleanValue2, (Function1) rememberedValue2, false, null, null, null, 0, composer3, 54, 496);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            default:
                PanelScope boxScope2 = (PanelScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    SketchComponentsKt.drawLabelText("Обработка звука", null, 0L, composer4, 6, 6);
                    // The text style and the subtitle color come from composition locals, so this
                    // section follows the current theme.
                    TextStyle bodyStyle = ((SessionState) composer4.consume(ThemeColors.LocalColors)).bodyStyle;
                    TextComponentsKt.drawStyledText("Дополнительные эффекты при воспроизведении", null, ((ColorPalette) composer4.consume(ColorPaletteLocals.localColorPalette)).subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer4, 6, 0, 131066);
                    SharedUiUtils.drawColoredSurface(null, 0.0f, 0L, composer4, 0, 7);
                    // The audio cards reuse the same two states as variant 2: volume normalization
                    // shows pushNotificationsEnabled and the spatial effect shows
                    // systemNotificationsEnabled.
                    boolean booleanValue3 = ((Boolean) readableState2.getValue()).booleanValue();
                    boolean changed3 = composer4.changed(coroutineScope) | composer4.changed(authSessionManager);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == subtitleSupport) {
                        // Variants 10 and 11 give the plan cards their own handlers, distinct from
                        // the 6 and 7 used by variant 2.
                        rememberedValue3 = new ScopeLaunchLambda(coroutineScope, authSessionManager, (byte) 10);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    EqualizerScreensKt.PlanCard("Нормализация громкости", "Одинаковая громкость для всех треков", booleanValue3, (Function1) rememberedValue3, composer4, 54);
                    boolean booleanValue4 = ((Boolean) readableState.getValue()).booleanValue();
                    boolean changed4 = composer4.changed(coroutineScope) | composer4.changed(authSessionManager);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed4 || rememberedValue4 == subtitleSupport) {
                        rememberedValue4 = new ScopeLaunchLambda(coroutineScope, authSessionManager, (byte) 11);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    EqualizerScreensKt.PlanCard("Объёмный звук", "Эффект пространственного звучания", booleanValue4, (Function1) rememberedValue4, composer4, 54);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
        }
    }
}
