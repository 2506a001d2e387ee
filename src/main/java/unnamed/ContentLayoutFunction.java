/*
 * Draws one text label whose color depends on `selected`, in one of two layouts chosen by `kind`.
 * Kind 0 draws the text directly, with a width constraint and the text style read from the
 * composer's current colors local. Kind 1 first emits a centered box node that fills the maximum
 * width, then draws the text inside that node. Both variants call `skipToGroupEnd` instead of
 * drawing when `shouldExecute`, which is fed from the low two bits of the changed mask, returns
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutFunction implements Function2 {

    public final byte kind;
    public final boolean selected;
    public final String text;
    public final ColorScheme colorScheme;

    /**
     * Only the parameter order picks the variant: (selected, colorScheme, text) builds kind 0, the
     * plain text layout.
     */
    public ContentLayoutFunction(boolean selected, ColorScheme colorScheme, String text) {
        this.kind = (byte) 0;
        this.selected = selected;
        this.colorScheme = colorScheme;
        this.text = text;
    }

    /**
     * (selected, text, colorScheme) builds kind 1, the boxed layout, so swapping the last two
     * arguments at a call site changes behavior without a compile error.
     */
    public ContentLayoutFunction(boolean selected, String text, ColorScheme colorScheme) {
        this.kind = (byte) 1;
        this.selected = selected;
        this.text = text;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier2 widthIn;
        long j;
        switch (kind) {
        case 0:
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                widthIn = EnumNames.widthIn(ContentSlot.INSTANCE, 0.0f, 9.0f, 1);
                TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).textStyle;
                Alignment2 alignment2 = Alignment2.REGULAR;
                // A selected label uses the scheme's primary color; an unselected one uses the
                // secondary color here, but the surface color in kind 1.
                if (this.selected) {
                    j = this.colorScheme.primaryColor;
                } else {
                    j = this.colorScheme.secondaryColor;
                }
                TextComposable.drawText(this.text, widthIn, j, 0L, alignment2, null, 0L, new LayoutHint(3), 0L, 0, false, 1, 0, null, textStyle, composer, 1572912, 24576, 113592);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        default:
            Composer composer2 = (Composer) obj;
            int changed2 = (Integer) obj2;
            if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                // The third `widthIn` argument is 13 when selected and 12 otherwise, and it
                // applies on top of a full-width modifier.
                widthIn = EnumNames.widthIn(ModifierFactory.fillMaxWidth(ContentSlot.INSTANCE, 1.0f), 0.0f, this.selected ? 13.0f : 12.0f, 1);
                BoxAlignment boxAlignment = BoxLayouts.toBoxAlignment(AlignmentTokens.CENTER, false);
                // The key hash, context and resolved modifier are read before `startReusableNode`.
                // The node is created when the composer is inserting and reused otherwise. Its
                // properties are then set, and `endNode` closes it only after the child text is
                // drawn, which keeps the node start and end paired.
                int keyHash = Long.hashCode(composer2.compositionKey);
                LocalScope compositionContext = composer2.getCompositionContext();
                Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer2, widthIn);
                AppScope.INSTANCE.getClass();
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(ScopeSupervisor.ROOT_FACTORY);
                } else {
                    composer2.useNode();
                }
                // Each property is pushed with its own policy object, and `init` sits between the
                // key hash and the modifier, so keep this sequence when adding properties.
                ItemFilter.set(composer2, boxAlignment, MusicAppHelper.policyFourteen);
                ItemFilter.set(composer2, compositionContext, MusicAppHelper.policyThirteen);
                ItemFilter.set(composer2, keyHash, MusicAppHelper.neverEqualPolicy);
                ItemFilter.init(composer2, MusicAppHelper.structuralEqualityPolicy);
                ItemFilter.set(composer2, resolveModifier, MusicAppHelper.policyTwelve);
                if (this.selected) {
                    j = this.colorScheme.primaryColor;
                } else {
                    j = this.colorScheme.surfaceColor;
                }
                Alignment2 alignment2 = Alignment2.EMPHASIS;
                TextComposable.drawText(this.text, null, j, 0L, alignment2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                composer2.endNode(true);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
