/*
 * Function2 that captures every argument of lyricsReportDialog plus a changed-flags word. When
 * invoked with a UiComposer and a number, it calls that dialog again with the same values, the new
 * composer and recomputed flags. Both mode branches make the identical call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Restart block (ReportDialogRestart): it calls lyricsEditorSection (lyricsReportDialog) again with the captured arguments when this scope is
 * recomposed.
 */
public final class MusicScreenContent implements Function2 {
    public final boolean isEnabled;
    public final Function0 onAction;
    public final BackendApi api;
    public final String name;
    public final String email;
    public final String token;
    public final String region;
    public final String locale;
    public final String avatarUrl;
    public final Integer count;
    public final boolean showHeader;
    public final String subtitle;
    public final String footer;
    public final boolean loading;
    public final Function0 onDismiss;
    /**
     * The changed-flags word from the original call; the lowest bit is forced on before it is
     * reused.
     */
    public final int changedFlags;
    public final byte mode;

    /**
     * Arguments arrive in the dialog's parameter order, with changedFlags and mode appended. All
     * fields are final, so each invoke re-runs the dialog with the same inputs.
     */
    public MusicScreenContent(boolean isEnabled, Function0 onAction, BackendApi api, String name, String email, String token, String region, String locale, String avatarUrl, Integer count, boolean showHeader, String subtitle, String footer, boolean loading, Function0 onDismiss, int changedFlags, byte mode) {
        this.mode = mode;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.api = api;
        this.name = name;
        this.email = email;
        this.token = token;
        this.region = region;
        this.locale = locale;
        this.avatarUrl = avatarUrl;
        this.count = count;
        this.showHeader = showHeader;
        this.subtitle = subtitle;
        this.footer = footer;
        this.loading = loading;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) p0;
                ((Number) p1).intValue();
                // OR-ing 1 sets the lowest bit before Bits.updateChangedFlags rewrites the word;
                // for example, changedFlags 6 becomes 7 before the update call. The dialog
                // receives the result, not the raw field.
                int updateChanged = Bits.updateChangedFlags(this.changedFlags | 1);
                // The composer and the updated flags follow the fifteen captured values, matching
                // the dialog's own parameter order.
                LyricsUiHelpers.lyricsReportDialog(
                    this.isEnabled,
                    this.onAction,
                    this.api,
                    this.name,
                    this.email,
                    this.token,
                    this.region,
                    this.locale,
                    this.avatarUrl,
                    this.count,
                    this.showHeader,
                    this.subtitle,
                    this.footer,
                    this.loading,
                    this.onDismiss,
                    composer,
                    updateChanged
                );
                // Unit is returned because Function2 must return a value.
                return Unit.INSTANCE;
            }
            // Makes the same call as case 0, so any mode value behaves identically.
            default: {
                UiComposer composer = (UiComposer) p0;
                ((Number) p1).intValue();
                int updateChanged = Bits.updateChangedFlags(this.changedFlags | 1);
                LyricsUiHelpers.lyricsReportDialog(
                    this.isEnabled,
                    this.onAction,
                    this.api,
                    this.name,
                    this.email,
                    this.token,
                    this.region,
                    this.locale,
                    this.avatarUrl,
                    this.count,
                    this.showHeader,
                    this.subtitle,
                    this.footer,
                    this.loading,
                    this.onDismiss,
                    composer,
                    updateChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
