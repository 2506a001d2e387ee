/*
 * Composes the banner's lines in order: a semibold line of the prefix and the status's latest
 * version, then the message when it is non-null and non-empty, then a full-width progress bar when
 * showProgress is set. When the composer does not execute the group, all three are skipped
 * together.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppVersionDto;

/** The update banner's text: the version on offer, the state's message when there is one, and the download's progress. */
public final class UpdateBannerText implements Function2 {
    private final AppVersionDto status;
    private final String message;
    private final LoadState state;
    private final boolean showProgress;

    public UpdateBannerText(AppVersionDto status, String message, LoadState state, boolean showProgress) {
        this.status = status;
        this.message = message;
        this.state = state;
        this.showProgress = showProgress;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // status is dereferenced on every executed pass, so the caller must pass one.
            TextComposable.text("Версия " + status.getLatest(), null, 0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
            // Both checks are needed: a null message and an empty one are each left out, so ""
            // adds no blank line.
            if (message != null && !message.isEmpty()) {
                TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (showProgress) {
                // showProgress true requires state to be a DownloadingState, since its percent is
                // read through a cast.
                HomeUiContent.progress(composer, ModifierFactory.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f), ((DownloadingState) state).percent);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
