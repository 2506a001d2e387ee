/*
 * Keeps SectionHeader's eight arguments and its changed mask, and replays them on invoke. The
 * composer is taken from the first argument and the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts PlayerScreens.SectionHeader with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class of5 implements Function2 {
    public final String title;
    public final boolean secondaryEnabled;
    public final boolean menuExpanded;
    public final Function0 onBack;
    public final Function0 onMenu;
    public final Function0 onDismissMenu;
    public final Function0 onSecondary;
    /**
     * The same Function3 instance is handed to SectionHeader on every replay.
     */
    public final Function3 menuContent;
    /**
     * Never modified, so every replay starts from this value.
     */
    public final int changed;

    public of5(String title, boolean secondaryEnabled, boolean menuExpanded, Function0 onBack, Function0 onMenu, Function0 onDismissMenu, Function0 onSecondary, Function3 menuContent, int changed) {
        this.title = title;
        this.secondaryEnabled = secondaryEnabled;
        this.menuExpanded = menuExpanded;
        this.onBack = onBack;
        this.onMenu = onMenu;
        this.onDismissMenu = onDismissMenu;
        this.onSecondary = onSecondary;
        this.menuContent = menuContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Four Function0 callbacks sit side by side, so their order must match SectionHeader's.
        // The mask is re-encoded with bit 0 set.
        PlayerScreens.SectionHeader(this.title, this.secondaryEnabled, this.menuExpanded, this.onBack, this.onMenu, this.onDismissMenu, this.onSecondary, this.menuContent, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
