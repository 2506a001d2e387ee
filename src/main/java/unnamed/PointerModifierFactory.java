/*
 * Function3 that takes a modifier, a composer and a number and returns a modifier carrying a
 * pointer-input gesture handler. Both modes remember three FloatAnimatables seeded from minWidth,
 * minHeight and spacing, plus states for content and the two minimums. They pass the values and
 * animatables to an AnimateValuesEffect launched with the three values as keys, and build a
 * TransformGestureHandler from the states and animatables. Mode 0 attaches the handler to the
 * incoming modifier; other modes build on ContentSlot.INSTANCE with a key array. Remembered values
 * are read back in call order, so the sequence of remember steps must not change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PointerModifierFactory implements Function3 {
    public final Function3 content;
    public final float minWidth;
    public final float minHeight;
    public final float spacing;
    public final boolean enabled;
    /**
     * 0 picks the branch that extends the incoming modifier; any other value picks the branch that
     * builds on ContentSlot.INSTANCE.
     */
    public final byte mode;

    public PointerModifierFactory(Function3 content, float minWidth, float minHeight, float spacing, boolean enabled, byte mode) {
        this.mode = mode;
        this.content = content;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.spacing = spacing;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Modifier2 modifier = (Modifier2) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Throws on a null modifier before any composer state is touched.
                modifier.getClass();
                // This branch has one return path, and it closes the group with
                // composer.end(false) before returning.
                composer.startReplaceGroup(178689585);
                Object minWidthState$delegate = composer.rememberedValue();
                var minWidth = this.minWidth;
                // EMPTY marks a slot with nothing remembered yet, so the animatable is built once
                // from the current minWidth. Later calls reuse it even if minWidth has changed.
                if (minWidthState$delegate == ComposeDefaults.EMPTY) {
                    minWidthState$delegate = new FloatAnimatable(minWidth);
                    composer.updateRememberedValue(minWidthState$delegate);
                }
                FloatAnimatable minWidthState = (FloatAnimatable) minWidthState$delegate;
                Object minHeightState$delegate = composer.rememberedValue();
                var minHeight = this.minHeight;
                if (minHeightState$delegate == ComposeDefaults.EMPTY) {
                    minHeightState$delegate = new FloatAnimatable(minHeight);
                    composer.updateRememberedValue(minHeightState$delegate);
                }
                FloatAnimatable minHeightState = (FloatAnimatable) minHeightState$delegate;
                Object spacingState$delegate = composer.rememberedValue();
                var spacing = this.spacing;
                if (spacingState$delegate == ComposeDefaults.EMPTY) {
                    spacingState$delegate = new FloatAnimatable(spacing);
                    composer.updateRememberedValue(spacingState$delegate);
                }
                FloatAnimatable spacingState = (FloatAnimatable) spacingState$delegate;
                // Only content and the two minimums get states; spacing reaches the handler solely
                // through its animatable.
                MutableState contentState = AppHelpers2.rememberMutableState(this.content, composer);
                MutableState minWidthUi = AppHelpers2.rememberMutableState(minWidth, composer);
                MutableState minHeightUi = AppHelpers2.rememberMutableState(minHeight, composer);
                // Uses | rather than || so changed() runs for all three values on every call; a
                // change in any of them rebuilds the effect block.
                boolean invalidated = composer.changed(minWidth) | composer.changed(minHeight) | composer.changed(spacing);
                Object launchEffect$delegate = composer.rememberedValue();
                if (invalidated || launchEffect$delegate == ComposeDefaults.EMPTY) {
                    var spacingKey = spacing;
                    // The effect receives the current values plus the three animatables; this
                    // branch passes variant byte 1.
                    launchEffect$delegate = new AnimateValuesEffect(minWidth, minHeight, spacingKey, minWidthState, minHeightState, spacingState, null, (byte) 1);
                    composer.updateRememberedValue(launchEffect$delegate);
                }
                var launchEffect = launchEffect$delegate;
                // Passes the three values as keys, together with the block remembered above.
                CoroutineActiveCheck.launchedEffect(minWidth, minHeight, spacing, (Function2) launchEffect, composer);
                var gestureEnabled = this.enabled;
                // The handler block is rebuilt when any checked value reports a change or when
                // nothing is remembered yet.
                boolean invalidatedGesture = composer.changed(minWidthUi) | composer.changed(minHeightUi) | composer.changed(contentState) | composer.changed(1.0F) | composer.changed(3.5F);
                Object gestureBlock$delegate = composer.rememberedValue();
                if (invalidatedGesture || gestureBlock$delegate == ComposeDefaults.EMPTY) {
                    gestureBlock$delegate = new TransformGestureHandler(minWidthUi, minWidthState, minHeightUi, minHeightState, contentState, spacingState, (byte) 1);
                    composer.updateRememberedValue(gestureBlock$delegate);
                }
                var gestureBlock = (PointerInputEventHandler) gestureBlock$delegate;
                // The incoming modifier is the base here, so the handler joins the chain the
                // caller supplied.
                Modifier2 result = PointerInputModifiers.pointerInput(modifier, (Boolean) gestureEnabled, gestureBlock);
                // Closes the group opened on entry, which keeps the composer's groups balanced.
                composer.end(false);
                return result;
            }
            default: {
                Modifier2 modifier = (Modifier2) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                modifier.getClass();
                // Same remember steps as mode 0, with its own group, effect variant 0 and handler
                // variant 0.
                composer.startReplaceGroup(1780673204);
                Object minWidthState$delegate = composer.rememberedValue();
                var minWidth = this.minWidth;
                if (minWidthState$delegate == ComposeDefaults.EMPTY) {
                    minWidthState$delegate = new FloatAnimatable(minWidth);
                    composer.updateRememberedValue(minWidthState$delegate);
                }
                FloatAnimatable minWidthState = (FloatAnimatable) minWidthState$delegate;
                Object minHeightState$delegate = composer.rememberedValue();
                var minHeight = this.minHeight;
                if (minHeightState$delegate == ComposeDefaults.EMPTY) {
                    minHeightState$delegate = new FloatAnimatable(minHeight);
                    composer.updateRememberedValue(minHeightState$delegate);
                }
                FloatAnimatable minHeightState = (FloatAnimatable) minHeightState$delegate;
                Object spacingState$delegate = composer.rememberedValue();
                var spacing = this.spacing;
                if (spacingState$delegate == ComposeDefaults.EMPTY) {
                    spacingState$delegate = new FloatAnimatable(spacing);
                    composer.updateRememberedValue(spacingState$delegate);
                }
                FloatAnimatable spacingState = (FloatAnimatable) spacingState$delegate;
                MutableState contentState = AppHelpers2.rememberMutableState(this.content, composer);
                MutableState minWidthUi = AppHelpers2.rememberMutableState(minWidth, composer);
                MutableState minHeightUi = AppHelpers2.rememberMutableState(minHeight, composer);
                boolean invalidated = composer.changed(minWidth) | composer.changed(minHeight) | composer.changed(spacing);
                Object launchEffect$delegate = composer.rememberedValue();
                if (invalidated || launchEffect$delegate == ComposeDefaults.EMPTY) {
                    var spacingKey = spacing;
                    launchEffect$delegate = new AnimateValuesEffect(minWidth, minHeight, spacingKey, minWidthState, minHeightState, spacingState, null, (byte) 0);
                    composer.updateRememberedValue(launchEffect$delegate);
                }
                var launchEffect = launchEffect$delegate;
                CoroutineActiveCheck.launchedEffect(minWidth, minHeight, spacing, (Function2) launchEffect, composer);
                // Opens and closes an empty group at once; nothing is remembered inside it.
                composer.startReplaceGroup(895682702);
                composer.end(false);
                var gestureEnabled = this.enabled;
                Object[] keys = new Object[]{gestureEnabled, Boolean.TRUE, Boolean.FALSE};
                // Makes one more changed() check than mode 0, on the constant true.
                boolean invalidatedGesture = composer.changed(minWidthUi) | composer.changed(minHeightUi) | composer.changed(contentState) | composer.changed(1.0F) | composer.changed(3.5F) | composer.changed(true);
                Object gestureBlock$delegate = composer.rememberedValue();
                if (invalidatedGesture || gestureBlock$delegate == ComposeDefaults.EMPTY) {
                    gestureBlock$delegate = new TransformGestureHandler(minWidthUi, minWidthState, minHeightUi, minHeightState, contentState, spacingState, (byte) 0);
                    composer.updateRememberedValue(gestureBlock$delegate);
                }
                var gestureBlock = (PointerInputEventHandler) gestureBlock$delegate;
                // Builds on ContentSlot.INSTANCE, so in this branch the incoming modifier is only
                // null-checked and is not part of the result.
                Modifier2 result = PointerInputModifiers.pointerInputKeys(ContentSlot.INSTANCE, keys, gestureBlock);
                composer.end(false);
                return result;
            }
        }
    }
}
