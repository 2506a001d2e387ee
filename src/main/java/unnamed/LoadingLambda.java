/*
 * Draws a progress indicator with 18 of padding around it when the composer runs the body, and
 * otherwise skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of MusicUiHelpers.LoadingIndicator: a progress indicator of unknown extent. */
public final class LoadingLambda implements Function2 {
    private final ColorScheme colors;
    private final boolean lightBackground;

    public LoadingLambda(ColorScheme colors, boolean lightBackground) {
        this.colors = colors;
        this.lightBackground = lightBackground;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // Bit 0 of flags is passed on, and the low two bits being anything but 2 passes true, so
        // the composer decides whether the indicator is drawn again.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            HomeUiContent.progress(composer, ListPager.padding(ModifierCompanion.DEFAULT, 18.0f), -1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
