/*
 * Click handler for importing a playlist from a pasted link. invoke trims the link and checks, in
 * order, that it is not blank, that the provider supports link import and that the link matches
 * that provider. The first failed check writes a message to errorState and returns without
 * launching anything. When all checks pass, it launches an ImportPreviewPoller in the captured
 * scope, handing it the trimmed link and the state holders it updates, and stores the returned Job
 * in jobState.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImportFromLinkAction implements Function0
{
    /**
     * provider, scope, linkState, errorState and jobState are used by invoke itself; all other
     * fields are only passed through to the poller.
     */
    public final ImportProviderEnum provider;
    public final CoroutineScope scope;
    public final ObservableState linkState;
    public final ObservableState errorState;
    public final Function1 onResult;
    public final ObservableState previewState;
    public final ObservableState loadingState;
    public final ObservableState tracksState;
    public final ObservableState titleState;
    public final ObservableState coverState;
    public final ObservableState countState;
    public final ObservableState selectionState;
    public final LibraryStore libraryStore;
    public final String primaryText;
    public final String secondaryText;
    public final ImportTab playlistDraft;
    public final Integer targetIndex;
    public final ObservableState progressState;
    public final Set selectedIds;
    public final ObservableState jobIdState;
    public final ObservableState statusState;
    public final ObservableState finishedState;
    public final ObservableState jobState;
    
    public ImportFromLinkAction(final ImportProviderEnum provider, final CoroutineScope scope, final ObservableState linkState, final ObservableState errorState, final Function1 onResult, final ObservableState previewState, final ObservableState loadingState, final ObservableState tracksState, final ObservableState titleState, final ObservableState coverState, final ObservableState countState, final ObservableState selectionState, final LibraryStore libraryStore, final String primaryText, final String secondaryText, final ImportTab playlistDraft, final Integer targetIndex, final ObservableState progressState, final Set selectedIds, final ObservableState jobIdState, final ObservableState statusState, final ObservableState finishedState, final ObservableState jobState) {
        this.provider = provider;
        this.scope = scope;
        this.linkState = linkState;
        this.errorState = errorState;
        this.onResult = onResult;
        this.previewState = previewState;
        this.loadingState = loadingState;
        this.tracksState = tracksState;
        this.titleState = titleState;
        this.coverState = coverState;
        this.countState = countState;
        this.selectionState = selectionState;
        this.libraryStore = libraryStore;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.playlistDraft = playlistDraft;
        this.targetIndex = targetIndex;
        this.progressState = progressState;
        this.selectedIds = selectedIds;
        this.jobIdState = jobIdState;
        this.statusState = statusState;
        this.finishedState = finishedState;
        this.jobState = jobState;
    }
    
    @Override
    public final Object invoke() {
        // Every check and the poller use the trimmed text, so surrounding whitespace never reaches
        // the URL match; "  x  " becomes "x".
        final String trim = StringUtils.trim((String)this.linkState.getValue()).toString();
        final boolean blank = StringUtils.isBlank(trim);
        final ObservableState errorState = this.errorState;
        if (blank) {
            // The messages are user-facing Russian text; this one asks the user to paste a
            // playlist link first.
            errorState.setValue("Сначала вставь ссылку на плейлист.");
            return Unit.INSTANCE;
        }
        final ImportProviderEnum provider = this.provider;
        // Checked before the URL match, so a provider without link import reports that instead of
        // a mismatch.
        if (!provider.supportsLinkImport) {
            errorState.setValue("Для этого сервиса импорт по ссылке пока недоступен.");
            return Unit.INSTANCE;
        }
        // Only this check looks at the link's content, through looksLikeImportPlaylistUrl for the
        // chosen provider.
        if (!ImportPreviewKt.looksLikeImportPlaylistUrl(provider, trim)) {
            errorState.setValue("Похоже, ссылка не относится к выбранному сервису.");
            return Unit.INSTANCE;
        }
        final ImportPreviewPoller poller = new ImportPreviewPoller(this.onResult, this.previewState, this.loadingState, errorState, this.tracksState, this.titleState, this.coverState, this.countState, this.selectionState, this.libraryStore, trim, this.primaryText, this.secondaryText, this.playlistDraft, this.targetIndex, this.progressState, this.selectedIds, this.jobIdState, this.statusState, this.finishedState, null);
        final Job task = CoroutineLauncher.launch(this.scope, null, null, poller, 3);
        // The new Job replaces whatever jobState held; an earlier job is not cancelled here.
        this.jobState.setValue(task);
        return Unit.INSTANCE;
    }
}
