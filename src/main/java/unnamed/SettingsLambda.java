/*
 * Kotlin three-argument lambda with two behaviours, picked by the constructor used. Kind 0 takes
 * three floats, writes them into shared state and launches an ArtworkTask. Kind 1 is composable
 * content that remembers a CachedSettingsLambda and draws two expanding panels. Both kinds read
 * the same fields, but rawState and callbackOrContext hold different types per kind.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import music.aoi.shared.api.BackendApi;

public final class SettingsLambda implements Function3 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableValue enabledState;
    public final MutableValue volumeState;
    public final MutableValue leftState;
    public final MutableValue rightState;
    public final MutableValue flagState;
    /**
     * Holds a MutableValue whose value is read as a String in kind 0, and a BackendApi in kind 1.
     */
    public final Object rawState;
    /**
     * Holds the Context in kind 0 and the second panel's Function0 callback in kind 1.
     */
    public final Object callbackOrContext;

    public SettingsLambda(final CoroutineScope coroutineScope, final MutableValue mutableState, final MutableValue mutableState2, final MutableValue mutableState3, final MutableValue mutableState4, final MutableValue mutableState5, final MutableValue mutableState6, final Context callbackOrContext) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.enabledState = mutableState;
        this.volumeState = mutableState2;
        this.leftState = mutableState3;
        this.rightState = mutableState4;
        this.flagState = mutableState5;
        this.rawState = mutableState6;
        this.callbackOrContext = callbackOrContext;
    }

    /**
     * Arguments come in a different order from the kind 0 constructor: the BackendApi and the
     * Function0 precede the five states.
     */
    public SettingsLambda(final CoroutineScope scope, final BackendApi backendApi, final Function0 function0, final MutableValue enabledState, final MutableValue volumeState, final MutableValue leftState, final MutableValue rightState, final MutableValue flagState) {
        this.kind = 1;
        this.scope = scope;
        this.rawState = backendApi;
        this.callbackOrContext = function0;
        this.enabledState = enabledState;
        this.volumeState = volumeState;
        this.leftState = leftState;
        this.rightState = rightState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object o, final Object o2, final Object o3) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object callbackOrContext = this.callbackOrContext;
        final Object rawState = this.rawState;
        switch (kind) {
            case 0: {
                final MutableValue mutableState = (MutableValue)rawState;
                final Context context = (Context)callbackOrContext;
                final float floatValue = (float)o;
                final float floatValue2 = (float)o2;
                final float floatValue3 = (float)o3;
                // The three floats go to volume, left and right in argument order. enabledState
                // becomes true and flagState false on every call.
                this.enabledState.setValue(Boolean.TRUE);
                this.volumeState.setValue(floatValue);
                this.leftState.setValue(floatValue2);
                this.rightState.setValue(floatValue3);
                this.flagState.setValue(Boolean.FALSE);
                // The task receives the string held in rawState at the moment of this call.
                CoroutineLauncher.launch(this.scope, null, null, new ArtworkTask((String)mutableState.getValue(), context, null, (byte) 4), 3);
                return unit;
            }
            default:
                // In kind 1 the first argument is unused; the second is the composer and the third
                // the changed-bits int.
                final UiComposer composer = (UiComposer)o2;
                final int intValue = (int)o3;
                // With intValue 16, intValue & 0x1 is 0 and 16 & 0x11 equals 16, so shouldRun gets
                // false as its second argument. With 17 the first is 1 and 17 != 16 gives true.
                // When shouldRun refuses, the group is skipped and nothing is drawn.
                if (!composer.shouldRun(intValue & 0x1, (intValue & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                final boolean changed = composer.changed((Object)this.scope);
                final boolean changed2 = composer.changed(rawState);
                Object cachedSettings = composer.rememberedValue();
                // The callback is rebuilt only when scope or the BackendApi changed or nothing is
                // remembered yet, so recomposition otherwise reuses the same instance.
                if (changed2 || changed || cachedSettings == ComposeDefaults.EMPTY) {
                    cachedSettings = new CachedSettingsLambda(this.scope, this.enabledState, this.volumeState, (BackendApi)rawState, this.leftState, this.rightState, this.flagState, (byte) 0);
                    composer.updateRememberedValue(cachedSettings);
                }
                // The first panel gets the remembered callback cast to Function0, and its third
                // argument is the negation of enabledState.
                SharedUiUtils.drawExpandingPanel((Function0)(KFunction)cachedSettings, null, !(boolean)this.enabledState.getValue(), null, null, AnimationFactory.primaryContent, composer, 1572864, 58);
                // The second panel uses the callback passed to the constructor and always passes
                // false as its third argument.
                SharedUiUtils.drawExpandingPanel((Function0)callbackOrContext, null, false, null, null, AnimationFactory.secondaryContent, composer, 1572864, 62);
                return unit;
        }
    }
}
