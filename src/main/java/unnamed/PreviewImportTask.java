/*
 * No-argument action with four behaviours selected by variant, and each of the four constructors
 * sets a different one. Variant 0 starts a SearchItemCoroutine, variant 1 runs a search, variant 2
 * starts a SuspendActionLambda, and variant 3 clears a state and starts a TaskRunnerCoroutine. The
 * Object-typed fields hold different things for each constructor, and invoke casts each one back
 * to the type its own constructor stored, so a field's meaning must always be read together with
 * variant. Every launch goes to the stored scope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.ImportPreviewItemDto;
import music.aoi.shared.api.SearchItem;

public final class PreviewImportTask implements Function0 {
	public final byte variant;
	public final Object textOrState;
	public final CoroutineScope scope;
	public final MutableState firstState;
	public final Object apiOrState;
	public final Object subject;
	public final Object itemOrState;
	public final MutableState secondState;
	public final Object controllerOrState;
	public final Object callbackOrState;
	public final Object configOrState;
	public final Object libraryOrState;

	/**
	 * Variant 3: firstState is cleared before the launch, and the source text, API, context and
	 * session manager go into the Object fields.
	 */
	public PreviewImportTask(AuthSessionManager authSessionManager, CoroutineScope coroutineScope, MutableState errorState, MutableState loadingState, MutableState firstState, MutableState secondState, MutableState thirdState, Context context, String source, Function1 callback, BackendApi api) {
		this.variant = (byte)3;
		this.textOrState = source;
		this.scope = coroutineScope;
		this.firstState = errorState;
		this.apiOrState = api;
		this.subject = context;
		this.itemOrState = authSessionManager;
		this.secondState = loadingState;
		this.controllerOrState = firstState;
		this.callbackOrState = callback;
		this.configOrState = secondState;
		this.libraryOrState = thirdState;
	}

	/**
	 * Variant 1: holds the query and the states that a new search resets, plus the handle that is
	 * closed after launching.
	 */
	public PreviewImportTask(CoroutineScope coroutineScope, RunnerHandle runnerHandle, MutableState queryState, MutableState errorState, MutableState resultsState, MutableState selectedState, MutableState pendingState, MutableState counterState, MutableState searchedTextState, AuthSessionManager authSessionManager, MutableState importError) {
		this.variant = (byte)1;
		this.scope = coroutineScope;
		this.subject = runnerHandle;
		this.firstState = queryState;
		this.secondState = errorState;
		this.itemOrState = resultsState;
		this.controllerOrState = selectedState;
		this.apiOrState = pendingState;
		this.callbackOrState = counterState;
		this.textOrState = searchedTextState;
		this.configOrState = authSessionManager;
		this.libraryOrState = importError;
	}

	/**
	 * Variant 2: stores the library, the preview item, six states, the source and the selected-tab
	 * state for SuspendActionLambda.
	 */
	public PreviewImportTask(CoroutineScope coroutineScope, LibraryStore libraryStore, ImportPreviewItemDto item, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, String source, MutableState selectedTab) {
		this.variant = (byte)2;
		this.scope = coroutineScope;
		this.libraryOrState = libraryStore;
		this.subject = item;
		this.firstState = firstState;
		this.secondState = secondState;
		this.itemOrState = thirdState;
		this.controllerOrState = fourthState;
		this.apiOrState = fifthState;
		this.callbackOrState = sixthState;
		this.textOrState = source;
		this.configOrState = selectedTab;
	}

	/**
	 * Variant 0: stores the controller, config, library, search key and item that
	 * SearchItemCoroutine needs.
	 */
	public PreviewImportTask(PlaybackController playbackController, ClientConfig config, CoroutineScope coroutineScope, LibraryStore libraryStore, MutableState isLoading, MutableState error, SearchKey searchKey, String targetPlaylistId, Function0 onDone, BackendApi api, SearchItem item) {
		this.variant = (byte)0;
		this.subject = searchKey;
		this.itemOrState = item;
		this.scope = coroutineScope;
		this.controllerOrState = playbackController;
		this.apiOrState = api;
		this.callbackOrState = onDone;
		this.firstState = isLoading;
		this.textOrState = targetPlaylistId;
		this.configOrState = config;
		this.libraryOrState = libraryStore;
		this.secondState = error;
	}

	@Override
	public final Object invoke() {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		switch(variant) {
		case 0: {
			CoroutineLauncher.launch(this.scope, null, null, new SearchItemCoroutine(((SearchKey)this.subject), ((PlaybackController)this.controllerOrState), ((BackendApi)this.apiOrState), ((SearchItem)this.itemOrState), ((Function0)this.callbackOrState), this.firstState, ((String)this.textOrState), ((ClientConfig)this.configOrState), ((LibraryStore)this.libraryOrState), this.secondState, null), 3);
			return unit;
		}
		case 1: {
			MutableState resultsState = (MutableState)this.itemOrState;
			MutableState selectedState = (MutableState)this.controllerOrState;
			MutableState pendingState = (MutableState)this.apiOrState;
			MutableState counterState = (MutableState)this.callbackOrState;
			MutableState searchedTextState = (MutableState)this.textOrState;
			// The query is read from firstState and trimmed; blank input changes no state and
			// starts nothing, so "   " does nothing while " jazz " searches for "jazz".
			String query = StringUtils.trim(((String)this.firstState.getValue())).toString();
			if(!StringUtils.isBlank(query)) {
				// Resets error, results, selection and pending item before the new search starts,
				// so no values from the previous query remain.
				this.secondState.setValue(null);
				resultsState.setValue(EmptyList.INSTANCE);
				selectedState.setValue(null);
				pendingState.setValue(null);
				// Incrementing the counter gives each search a new number, for example 4 becomes
				// 5; the state must hold a Number.
				counterState.setValue(((Number)counterState.getValue()).intValue() + 1);
				searchedTextState.setValue(query);
				// ImportBlock receives the trimmed query and the importError state; it is launched
				// before the handle is closed.
				CoroutineLauncher.launch(this.scope, null, null, new ImportBlock(((AuthSessionManager)this.configOrState), query, ((MutableState)this.libraryOrState), null, ((byte)28)), 3);
				// The runner handle is closed only when a search has actually started.
				RunnerHandle.close(((RunnerHandle)this.subject));
			}
			return unit;
		}
		case 2: {
			CoroutineLauncher.launch(this.scope, null, null, new SuspendActionLambda(((LibraryStore)this.libraryOrState), ((ImportPreviewItemDto)this.subject), this.firstState, this.secondState, ((MutableState)this.itemOrState), ((MutableState)this.controllerOrState), ((MutableState)this.apiOrState), ((MutableState)this.callbackOrState), ((String)this.textOrState), ((MutableState)this.configOrState), null), 3);
			return unit;
		}
		default: {
			// Clears the state in firstState, which is the error state in this variant, before the
			// task starts, so an earlier failure does not carry over.
			this.firstState.setValue(null);
			CoroutineLauncher.launch(this.scope, null, null, new TaskRunnerCoroutine(((String)this.textOrState), ((BackendApi)this.apiOrState), ((Context)this.subject), ((AuthSessionManager)this.itemOrState), this.secondState, ((MutableState)this.controllerOrState), ((Function1)this.callbackOrState), ((MutableState)this.configOrState), ((MutableState)this.libraryOrState), null, ((byte)1)), 3);
			return unit;
		}
		}
	}
}
