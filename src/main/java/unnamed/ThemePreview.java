/*
 * Restartable composable that shows a CollectionWaiter with the watcher's dismiss action, its
 * properties and a remembered preview body, then registers itself to re-run with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemePreview {
    public static final ThemePreview INSTANCE = new ThemePreview();

    public final void renderPreview(AudioRouteWatcher watcher, Composer composer, int changed) {
        composer.startRestartGroup(1565826668);
        // Adds 4 when watcher changed, else 2. With changed 0 and an unchanged watcher, flags is
        // 2, so the second shouldExecute argument is false.
        int flags = (composer.changed(watcher) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CollectionWaiter.show((Function0) watcher.dismissAction, (ButtonEvFactory) watcher.properties, LyricsUiHelpers.rememberLambda(1163527043, new PreviewContentLambda(watcher, (byte) 1), composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepAction(this, watcher, changed, (byte) 13);
        }
    }
}
