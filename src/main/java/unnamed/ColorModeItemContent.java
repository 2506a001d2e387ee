package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A row of the colour preset list (ScopeContent's items; its body is not in the first commit, worked
 * out from its caller and SettingsSectionLambda's preset rows): the preset at the item's index as a
 * PlanButton, marked while it is the selected one, picking it through onSelected unless the palette
 * is disconnected.
 */
public final class ColorModeItemContent implements Function4 {
    public final List entries;
    public final boolean isDisconnected;
    public final ColorMode selected;
    public final boolean isSmart;
    public final Function1 onSelected;

    public ColorModeItemContent(List entries, boolean isDisconnected, ColorMode selected, boolean isSmart, Function1 onSelected) {
        this.entries = entries;
        this.isDisconnected = isDisconnected;
        this.selected = selected;
        this.isSmart = isSmart;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ColorMode mode = (ColorMode) this.entries.get(((Number) index).intValue());
        EqualizerScreensKt.PlanButton(mode, this.selected, !this.isDisconnected, () -> {
            this.onSelected.invoke(mode);
            return Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
