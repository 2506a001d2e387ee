/*
 * Coroutine body with two unrelated jobs, picked by mode. Mode 0 prunes a name-to-Job map down to
 * the selected name and cancels each removed job. It then finds the album group whose id matches
 * the selection in profilesState and hands it, with the map and the other captured objects, to
 * AlbumPlaylistKt.resolveTrackAsync. Mode 1 syncs a set of MutableStates with a PlaylistEntry: it
 * either resets them to a blank entry marked "__new__" or copies the entry's values in and selects
 * its id. create copies the captured fields into a fresh instance, and invoke runs that instance
 * once.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class LoadProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A name-to-Job map in mode 0 and a nullable PlaylistEntry in mode 1; the other Object fields
     * also change type by mode.
     */
    public final Object payload;
    public final MutableState selectedNameState;
    public final MutableState profilesState;
    public final String selectedName;
    public final Object eventSink;
    public final Object cacheStore;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Object sessionHolder;
    public final Object api;
    /**
     * Set only by the chosen constructor; any value other than 0 takes the mode 1 path in every
     * method.
     */
    public final byte mode;

    public LoadProfileAction(Map map, MutableState selectedState, MutableState profilesState, String selectedName, ClientConfig cacheStore, CoroutineScope sessionHolder, MutableState loadingState, MutableState errorState, LibraryStore eventSink, BackendApi api, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.payload = map;
        this.selectedNameState = selectedState;
        this.profilesState = profilesState;
        this.selectedName = selectedName;
        this.cacheStore = cacheStore;
        this.sessionHolder = sessionHolder;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.eventSink = eventSink;
        this.api = api;
    }

    /**
     * Parameters are stored shifted: loadingState goes to selectedNameState, errorState to
     * profilesState, selectedState to loadingState and profilesState to errorState. The last four
     * states fill cacheStore, sessionHolder, eventSink and api.
     */
    public LoadProfileAction(String selectedName, PlaylistEntry payload, MutableState loadingState, MutableState errorState, MutableState selectedState, MutableState profilesState, MutableState cacheStore, MutableState sessionHolder, MutableState eventSink, MutableState api, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.selectedName = selectedName;
        this.payload = payload;
        this.selectedNameState = loadingState;
        this.profilesState = errorState;
        this.loadingState = selectedState;
        this.errorState = profilesState;
        this.cacheStore = cacheStore;
        this.sessionHolder = sessionHolder;
        this.eventSink = eventSink;
        this.api = api;
    }

    /**
     * Casts each field back to the type its mode's constructor takes, so a field holding the wrong
     * type for its mode throws ClassCastException here.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                return new LoadProfileAction(
                    (Map) this.payload,
                    this.selectedNameState,
                    this.profilesState,
                    this.selectedName,
                    (ClientConfig) this.cacheStore,
                    (CoroutineScope) this.sessionHolder,
                    this.loadingState,
                    this.errorState,
                    (LibraryStore) this.eventSink,
                    (BackendApi) this.api,
                    continuation
                );
            }
            default: {
                return new LoadProfileAction(
                    this.selectedName,
                    (PlaylistEntry) this.payload,
                    this.selectedNameState,
                    this.profilesState,
                    this.loadingState,
                    this.errorState,
                    (MutableState) this.cacheStore,
                    (MutableState) this.sessionHolder,
                    (MutableState) this.eventSink,
                    (MutableState) this.api,
                    continuation
                );
            }
        }
    }

    /**
     * Creates a fresh instance for this call and runs its body once with Unit as the resume value;
     * that body's return value is discarded.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0: {
                ((LoadProfileAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((LoadProfileAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                AppUiUtils.throwIfFailed(result);
                Map playlists = (Map) this.payload;
                Iterable keys = playlists.keySet();
                // Keys to drop go into a separate list first, because removing from the map while
                // iterating its key set would break the iteration.
                ArrayList filtered = new ArrayList();
                for (Object key : keys) {
                    String name = (String) key;
                    Collator collator = AlbumPlaylistKt.getCollator();
                    // Example: with keys A, B and C and B selected, A and C are collected. Those
                    // two are then removed and their jobs cancelled, leaving only B in the map.
                    if (!Objects2.areEqual(name, (String) this.selectedNameState.getValue())) {
                        filtered.add(key);
                    }
                }
                // Cancel the jobs of every entry other than the selected one.
                Iterator staleKeys = CollectionUtils.toList(filtered).iterator();
                while (staleKeys.hasNext()) {
                    // The removed value may be null, so only a present Job is cancelled.
                    Job job = (Job) playlists.remove((String) staleKeys.next());
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                Collator collator = AlbumPlaylistKt.getCollator();
                String selected = (String) this.selectedNameState.getValue();
                SearchKey playlist = null;
                // With no selection, no group is searched and no load starts.
                if (selected != null) {
                    CatalogArtistState state = (CatalogArtistState) this.profilesState.getValue();
                    Iterator iterator = state.albumGroups.iterator();
                    // The first album group whose id equals the selection wins; if none matches,
                    // playlist stays null and no load starts.
                    while (iterator.hasNext()) {
                        SearchKey candidate = (SearchKey) iterator.next();
                        if (candidate.id.equals((String) this.selectedNameState.getValue())) {
                            playlist = candidate;
                            break;
                        }
                    }
                    if (playlist != null) {
                        // The matched SearchKey is cast to AlbumGroup, so a match of another type
                        // throws here.
                        AlbumPlaylistKt.resolveTrackAsync(
                            (ClientConfig) this.cacheStore,
                            (CoroutineScope) this.sessionHolder,
                            (LibraryStore) this.eventSink,
                            this.loadingState,
                            this.errorState,
                            (AlbumGroup) playlist,
                            this.selectedName,
                            (Map) this.payload,
                            (BackendApi) this.api
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaylistEntry entry = (PlaylistEntry) this.payload;
                AppUiUtils.throwIfFailed(result);
                String localAccountId = this.selectedName;
                // Runs when there is no id and the selection is not already "__new__". Every state
                // is reset to blank values, eventSink's state is set to 1.0 and the flag is turned
                // off, then the selection becomes "__new__". If the selection is already
                // "__new__", this branch is skipped and the entry branch may still run.
                if (localAccountId == null && !Objects2.areEqual((String) this.selectedNameState.getValue(), "__new__")) {
                    this.profilesState.setValue("");
                    this.loadingState.setValue(null);
                    this.errorState.setValue(null);
                    MusicUiUtils.writeFloat((MutableState) this.cacheStore, 0.0f);
                    MusicUiUtils.writeSecondFloat((MutableState) this.sessionHolder, 0.0f);
                    ((MutableState) this.eventSink).setValue(Float.valueOf(1.0f));
                    MusicUiUtils.setFlag((MutableState) this.api, false);
                    this.selectedNameState.setValue("__new__");
                } else if (entry != null) {
                    localAccountId = entry.id;
                    // Copies only when the entry's id differs from the selection, so a repeated
                    // run for the already selected entry leaves the states as they are.
                    if (!Objects2.areEqual((String) this.selectedNameState.getValue(), localAccountId)) {
                        this.profilesState.setValue(StringUtils.take(32, entry.title));
                        this.loadingState.setValue(null);
                        this.errorState.setValue(entry.coverUrl);
                        MusicUiUtils.writeFloat((MutableState) this.cacheStore, entry.positionX);
                        MusicUiUtils.writeSecondFloat((MutableState) this.sessionHolder, entry.positionY);
                        MusicUiUtils.setFlag((MutableState) this.api, entry.enabled);
                        this.selectedNameState.setValue(localAccountId);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
