package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchSwitchRow: the leading slot, the title and the
 * subtitle (dimmed to the content alpha while disabled), then a check mark while selected when the
 * row shows one, else a switch showing the state (the row or its surface takes the tap, so the
 * switch has no action of its own), then the trailing slot.
 */
public final class OptionRowContentLambda implements Function2 {
    public final boolean clickableRow;
    public final boolean showCheckmark;
    public final rb1 leading;
    public final rb1 trailing;
    public final boolean selected;
    public final boolean disabled;
    public final String title;
    public final s81 colors;
    public final float contentAlpha;
    public final String subtitle;

    public OptionRowContentLambda(boolean clickableRow, boolean showCheckmark, rb1 leading, rb1 trailing, boolean selected,
            boolean disabled, String title, s81 colors, float contentAlpha, String subtitle) {
        this.clickableRow = clickableRow;
        this.showCheckmark = showCheckmark;
        this.leading = leading;
        this.trailing = trailing;
        this.selected = selected;
        this.disabled = disabled;
        this.title = title;
        this.colors = colors;
        this.contentAlpha = contentAlpha;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if (this.leading != null) {
                this.leading.invoke(composer, 0);
            }
            long titleColor = h81.b(this.contentAlpha, this.colors.q);
            ud7.b(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffa);
            if (this.subtitle != null) {
                long subtitleColor = h81.b(this.contentAlpha, this.colors.s);
                ud7.b(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        0x1fffa);
            }
            if (this.showCheckmark) {
                if (this.selected) {
                    ud7.b("\u2713", null, this.colors.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            0x1fffa);
                }
            } else {
                androidx.compose.material3.SwitchKt.Switch(this.selected, null, androidx.compose.ui.Modifier.Companion, !this.disabled, composer, 0, 0);
            }
            if (this.trailing != null) {
                this.trailing.invoke(composer, 0);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
