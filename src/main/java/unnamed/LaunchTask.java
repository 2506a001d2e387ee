/*
 * No-argument action that starts a coroutine in the stored scope, with the work chosen by variant.
 * Variants 0 and 1 start a SaveBlock built from the same fields and passed the variant byte, but
 * variant 1 first checks primaryState and does nothing while it holds true. Any other variant,
 * which the second constructor always sets to 2, works out an optional playlist name and launches
 * SubmitRequestCoroutine.importFile with the stored states and callbacks. The Object-typed fields
 * hold strings, states, the API or callbacks depending on which constructor built the task, and
 * invoke casts them back according to variant.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import music.aoi.shared.api.BackendApi;

public final class LaunchTask implements Function0 {
	public final byte variant;
	public final CoroutineScope scope;
	public final MutableState primaryState;
	public final String text;
	public final Object firstTextOrState;
	public final MutableState secondaryState;
	public final MutableState tertiaryState;
	public final Object secondTextOrState;
	public final Object thirdTextOrState;
	public final Object fourthTextOrState;
	public final Object fifthTextOrState;
	public final LibraryStore libraryStore;
	public final Object apiOrCallback;
	public final Object configOrCallback;

	/**
	 * Used for the save paths: it puts strings in the Object fields and the API and config in the
	 * last two, matching the casts in cases 0 and 1.
	 */
	public LaunchTask(CoroutineScope coroutineScope, MutableState newKeyState, String newText, String title, MutableState artworkUrlState, MutableState albumIdState, String spotifyPlaylistId, String albumName, String duration, String platform, LibraryStore knownPlaylistImports, BackendApi api, ClientConfig config, byte variant) {
		this.variant = variant;
		this.scope = coroutineScope;
		this.primaryState = newKeyState;
		this.text = newText;
		this.firstTextOrState = title;
		this.secondaryState = artworkUrlState;
		this.tertiaryState = albumIdState;
		this.secondTextOrState = spotifyPlaylistId;
		this.thirdTextOrState = albumName;
		this.fourthTextOrState = duration;
		this.fifthTextOrState = platform;
		this.libraryStore = knownPlaylistImports;
		this.apiOrCallback = api;
		this.configOrCallback = config;
	}

	/**
	 * Always sets variant 2 and puts states and callbacks in the Object fields, matching the casts
	 * in the default branch.
	 */
	public LaunchTask(CoroutineScope coroutineScope, MutableState modeState, MutableState nameState, MutableState targetState, MutableState firstState, MutableState secondState, LibraryStore libraryStore, String text, MutableState thirdState, MutableState fourthState, MutableState fifthState, Function1 callback, Function0 action) {
		this.variant = (byte)2;
		this.scope = coroutineScope;
		this.primaryState = modeState;
		this.secondaryState = nameState;
		this.tertiaryState = targetState;
		this.firstTextOrState = firstState;
		this.secondTextOrState = secondState;
		this.libraryStore = libraryStore;
		this.text = text;
		this.thirdTextOrState = thirdState;
		this.fourthTextOrState = fourthState;
		this.fifthTextOrState = fifthState;
		this.apiOrCallback = callback;
		this.configOrCallback = action;
	}

	@Override
	public final Object invoke() {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		switch(variant) {
		case 0: {
			CoroutineLauncher.launch(this.scope, null, null, new SaveBlock(this.primaryState, this.text, ((String)this.firstTextOrState), this.secondaryState, this.tertiaryState, ((String)this.secondTextOrState), ((String)this.thirdTextOrState), ((String)this.fourthTextOrState), ((String)this.fifthTextOrState), this.libraryStore, ((BackendApi)this.apiOrCallback), ((ClientConfig)this.configOrCallback), null, ((byte)0)), 3);
			return unit;
		}
		case 1: {
			MutableState busyState = this.primaryState;
			// Stops a second save from starting while the busy flag is true; primaryState must
			// hold a non-null Boolean here, because the value is cast and unboxed.
			if(!((Boolean)busyState.getValue())) {
				CoroutineLauncher.launch(this.scope, null, null, new SaveBlock(busyState, this.text, ((String)this.firstTextOrState), this.secondaryState, this.tertiaryState, ((String)this.secondTextOrState), ((String)this.thirdTextOrState), ((String)this.fourthTextOrState), ((String)this.fifthTextOrState), this.libraryStore, ((BackendApi)this.apiOrCallback), ((ClientConfig)this.configOrCallback), null, ((byte)1)), 3);
			}
			return unit;
		}
		default: {
			String playlistName;
			// Only the NewPlaylist mode passes a name, and a name that is blank after trimming
			// becomes null: "  " gives null, while " Mix " gives "Mix".
			if(((ImportSourceType)this.primaryState.getValue()) == ImportSourceType.NewPlaylist) {
				String trimmed = StringUtils.trim(((String)this.secondaryState.getValue())).toString();
				playlistName = StringUtils.isBlank(trimmed) ? null : trimmed;
			}
			else {
				playlistName = null;
			}
			// The submit's body is SubmitRequestCoroutine.importFile (the same eleven values in order),
			// written in Kotlin as a suspend function of that class.
			CoroutineLauncher.launch(this.scope, null, null, (Function2) (launched, continuation) -> new SubmitRequestCoroutine().importFile(this.tertiaryState, ((MutableState)this.firstTextOrState), ((MutableState)this.secondTextOrState), this.libraryStore, playlistName, this.text, ((MutableState)this.thirdTextOrState), ((MutableState)this.fourthTextOrState), ((MutableState)this.fifthTextOrState), ((Function1)this.apiOrCallback), ((Function0)this.configOrCallback), (Continuation) continuation), 3);
			return unit;
		}
		}
	}
}
