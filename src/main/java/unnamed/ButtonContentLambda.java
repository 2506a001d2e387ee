/*
 * Replays one of two composables with the arguments captured at construction. variant 0 calls
 * SharedUiUtils.drawExpandingPanel, and variant 1 calls AppHelpers2.LoginPrompt. The label, hint
 * and content fields hold different types depending on which constructor ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final int flags;
    public final Object label;
    public final Object hint;
    /**
     * Stored as a byte, so the int mask is truncated: 300 is stored as 44, and 200 becomes -56
     * when widened back to int for the call.
     */
    public final byte mask;
    public final kotlin.Function content;
    public final boolean enabled;
    public final Function0 onPress;
    public final Modifier2 modifier;
    public final byte variant;
    /**
     * Variant 0 constructor: label holds the ColorSet2 and hint holds the interaction source.
     */
    public ButtonContentLambda(Function0 onPress, Modifier2 modifier, boolean enabled, ColorSet2 colorSet2, androidx.compose.foundation.interaction.MutableInteractionSource contentBlock, Function2 content, int flags, int mask) {
        variant = 0;
        this.onPress = onPress;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = colorSet2;
        this.hint = contentBlock;
        this.content = content;
        this.flags = flags;
        this.mask = (byte)mask;
    }

    /**
     * Variant 1 constructor: label and hint hold Strings, and content holds the secondary
     * callback.
     */
    public ButtonContentLambda(boolean enabled, String label, String hint, Function0 onPress, Function0 onSecondary, Modifier2 modifier, int flags, int mask) {
        this.variant = 1;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.onPress = onPress;
        this.content = onSecondary;
        this.modifier = modifier;
        this.flags = flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                ColorSet2 colors = (ColorSet2)this.label;
                androidx.compose.foundation.interaction.MutableInteractionSource block = (androidx.compose.foundation.interaction.MutableInteractionSource)this.hint;
                Function2 body = (Function2)this.content;
                Composer composer = (Composer) composerArg;
                // Bit 0 of the stored changed flags is set and the result goes through
                // Bits.updateChangedFlags before the call; LoginPrompt below receives its flags
                // the same way.
                SharedUiUtils.drawExpandingPanel(
                        this.onPress,
                        this.modifier,
                        this.enabled,
                        colors,
                        block,
                        body,
                        composer,
                        Bits.updateChangedFlags(this.flags | 1),
                        this.mask);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                AppHelpers2.LoginPrompt(this.enabled, (String) this.label, (String) this.hint, this.onPress, (Function0) this.content, this.modifier, composer, Bits.updateChangedFlags(this.flags | 1), mask);
                return Unit.INSTANCE;
            }
        }
    }
}
