/*
 * Captures seven chip arguments plus packed changed and default flags, then re-invokes
 * BuildAlbumKey.ChipContent with them and the composer it is handed, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda extends AbstractFunction implements Function2 {
    public final boolean $selected;
    public final Modifier2 $leadingIcon;
    public final CounterCache $trailingIcon;
    public final TextStyle $selectedSupportingText;
    public final String $unselectedSupportingText;
    public final ComposableLambda2 $errorSupportingText;
    public final int $label;
    public final byte $$default;

    public ChipContentLambda(boolean selected, Modifier2 leadingIcon, CounterCache trailingIcon, TextStyle selectedSupportingText, String unselectedSupportingText, ComposableLambda2 errorSupportingText, int label, int defaults) {
        // Passes 2 to the superclass, matching the two arguments invoke takes.
        super(2);
        $selected = selected;
        $leadingIcon = leadingIcon;
        $trailingIcon = trailingIcon;
        $selectedSupportingText = selectedSupportingText;
        $unselectedSupportingText = unselectedSupportingText;
        $errorSupportingText = errorSupportingText;
        $label = label;
        // Only the low eight bits of defaults survive the cast; for example 0x1FF is stored as -1,
        // whose bits are 0xFF.
        $$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        int label = $label;
        // Sets the lowest bit of the captured flags before they pass through updateChangedFlags.
        int changed = BitMaskHelper.updateChangedFlags(label | 1);
        byte defaults = $$default;
        BuildAlbumKey.ChipContent($selected, $leadingIcon, $trailingIcon, $selectedSupportingText, $unselectedSupportingText, $errorSupportingText, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
