/*
 * Adapts a modifier and a text into a two-argument composable callback. invoke casts the first
 * argument to the composer, and the byte variant picks which of eight rendering helpers receives
 * it together with a w25.n value, the modifier and the text. Variants 0 to 6 each map to one
 * helper. Variant 7 and any other value fall to the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerPanelContent implements Function2 {
    public final vi4 modifier;
    public final String text;
    /**
     * Set once in a constructor and never changed, so each instance always renders through the
     * same helper.
     */
    public final byte variant;

    // flags is not used
    public PickerPanelContent(String text, vi4 modifier, int flags, byte variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    /**
     * Shorthand that always selects variant 0, which renders through
     * AuthSessionUtils.SectionTitle; its flags argument is not stored either.
     */
    public PickerPanelContent(vi4 modifier, String text, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                vi4 modifier2 = this.modifier;
                String str = this.text;
                // The second argument must be an Integer: a different type makes the cast throw
                // ClassCastException, and null makes getClass throw NullPointerException. Its
                // value is not used otherwise.
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                // The value passed to w25.n is fixed per branch (1, 7 or 49) and always goes first
                // in the helper call, followed by the composer, the modifier and the text.
                AuthSessionUtils.SectionTitle(w25.n(1), composer, modifier2, str);
                break;
            case 1:
                vi4 modifier22 = this.modifier;
                String str2 = this.text;
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                SketchComponentsKt.sectionTitle(w25.n(7), composer2, modifier22, str2);
                break;
            case 2:
                vi4 modifier23 = this.modifier;
                String str3 = this.text;
                xm2 composer3 = (xm2) obj;
                ((Integer) obj2).getClass();
                PlaylistComponents.imageOrPlaceholder(w25.n(49), composer3, modifier23, str3);
                break;
            case 3:
                vi4 modifier24 = this.modifier;
                String str4 = this.text;
                xm2 composer4 = (xm2) obj;
                ((Integer) obj2).getClass();
                MediaResolver.renderLabelChip(w25.n(1), composer4, modifier24, str4);
                break;
            case 4:
                vi4 modifier25 = this.modifier;
                String str5 = this.text;
                xm2 composer5 = (xm2) obj;
                ((Integer) obj2).getClass();
                UiHelpers.PlaylistRow(w25.n(1), composer5, modifier25, str5);
                break;
            case 5:
                vi4 modifier26 = this.modifier;
                String str6 = this.text;
                xm2 composer6 = (xm2) obj;
                ((Integer) obj2).getClass();
                EqualizerScreensKt.TextLine(w25.n(49), composer6, modifier26, str6);
                break;
            case 6:
                vi4 modifier27 = this.modifier;
                String str7 = this.text;
                xm2 composer7 = (xm2) obj;
                ((Integer) obj2).getClass();
                AppUiHelpers.LabelText(w25.n(49), composer7, modifier27, str7);
                break;
            // Reached by variant 7 and by every value outside 0 to 6.
            default:
                vi4 modifier28 = this.modifier;
                String str8 = this.text;
                xm2 composer8 = (xm2) obj;
                ((Integer) obj2).getClass();
                ViewUtils.DrawTextLabel(w25.n(7), composer8, modifier28, str8);
                break;
        }
        return unit;
    }
}
