/*
 * Click handler for one track row that either starts playback or toggles the track's selection.
 * When selection mode is off and the selected set is empty it logs the click and calls
 * startTrackClickPlayback; otherwise it toggles the track's identity in the set and leaves
 * selection mode once the set empties. The two constructors store a kind byte, 1 or 0, and differ
 * in where the track list comes from: a plain List captured directly, or the value of a state
 * holder, tagged "ordered" or "reorder" respectively.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class ReorderTask implements Function0 {
    /**
     * Read by invoke as the branch selector: the list constructor sets 1, the state constructor 0.
     */
    public final byte $skippedCount;
    public final TrackItem $entry;
    public final String $playlistId;
    public final int $ordered;
    public final int $$dirty;
    public final PlaylistEntry $list;
    public final MutableState $selectedOrdered;
    public final MutableState $touch;
    public final MutableState $faultCapture;
    public final PlaybackController $callbacks;
    public final Function0 $tracksList;
    public final CoroutineScope $expandedId$delegate;
    /**
     * Holds a List in kind 1 and a MutableState in kind 0; invoke casts it accordingly, so the
     * kind and contents must match.
     */
    public final Object $currentTrackIndex$delegate;
    public final BackendApi $onOpenPlaylist;
    public final Function1 $onBack;
    public final boolean $tracks;
    public final LibraryStore $safeActivity;

    /**
     * Kind 1: tracks is a fixed List stored in the shared extra field, and faultCapture is
     * forwarded as the state argument to playback.
     */
    public ReorderTask(TrackItem entry, String playlistId, int ordered, List tracks, int dirty, PlaylistEntry list, MutableState selectedOrdered, MutableState touch, PlaybackController callbacks, Function0 tracksList, CoroutineScope expandedId, MutableState faultCapture, BackendApi onOpenPlaylist, Function1 onBack, boolean tracksFlag, LibraryStore safeActivity) {
        $skippedCount = 1;
        $entry = entry;
        $playlistId = playlistId;
        $ordered = ordered;
        $currentTrackIndex$delegate = tracks;
        $$dirty = dirty;
        $list = list;
        $selectedOrdered = selectedOrdered;
        $touch = touch;
        $callbacks = callbacks;
        $tracksList = tracksList;
        $expandedId$delegate = expandedId;
        $faultCapture = faultCapture;
        $onOpenPlaylist = onOpenPlaylist;
        $onBack = onBack;
        $tracks = tracksFlag;
        $safeActivity = safeActivity;
    }

    /**
     * Kind 0: the list is read from faultCapture's current value at click time, and
     * currentTrackIndex fills the extra field as a state holder.
     */
    public ReorderTask(TrackItem entry, String playlistId, int ordered, int dirty, PlaylistEntry list, MutableState selectedOrdered, MutableState touch, MutableState faultCapture, PlaybackController callbacks, Function0 tracksList, CoroutineScope expandedId, MutableState currentTrackIndex, BackendApi onOpenPlaylist, Function1 onBack, boolean tracksFlag, LibraryStore safeActivity) {
        $skippedCount = 0;
        $entry = entry;
        $playlistId = playlistId;
        $ordered = ordered;
        $$dirty = dirty;
        $list = list;
        $selectedOrdered = selectedOrdered;
        $touch = touch;
        $faultCapture = faultCapture;
        $callbacks = callbacks;
        $tracksList = tracksList;
        $expandedId$delegate = expandedId;
        $currentTrackIndex$delegate = currentTrackIndex;
        $onOpenPlaylist = onOpenPlaylist;
        $onBack = onBack;
        $tracks = tracksFlag;
        $safeActivity = safeActivity;
    }

    @Override
    public final Object invoke() {
        byte kind = $skippedCount;
        Unit unit = Unit.INSTANCE;
        PlaylistEntry playlist = $list;
        int ordered = $ordered;
        MutableState selectionMode = $selectedOrdered;
        MutableState selection = $touch;
        Object extra = $currentTrackIndex$delegate;
        switch (kind) {
            case 0:
                {
                    List providers = PlaylistScreenRenderer.streamingProviders;
                    boolean selecting = (Boolean) selectionMode.getValue();
                    TrackItem entry = $entry;
                    // Playback starts only when selection mode is off and no track is selected; a
                    // non-empty selection sends even a plain tap to toggling.
                    if (!selecting && ((Set) selection.getValue()).isEmpty()) {
                        String title = entry.title;
                        String artist = entry.artist;
                        MutableState tracksState = $faultCapture;
                        // Size is taken from the state's current value, so it reflects the list as
                        // it stands when clicked.
                        int size = ((List) tracksState.getValue()).size();
                        int index = $$dirty;
                        String playlistId = $playlistId;
                        // The position is logged one-based: ordered 0 is reported as 1.
                        ColorSet.logTrackClick(ordered + 1, size, index, playlistId, title, artist, "reorder");
                        MutableState tracksHolder = (MutableState) extra;
                        List tracks = (List) tracksState.getValue();
                        String key = playlist.key;
                        int position = $ordered;
                        // The following position, boxed; for position 4 it is 5.
                        Integer nextPosition = position + 1;
                        PlaylistScreenRenderer.startTrackClickPlayback(playlistId, $callbacks, $tracksList, $expandedId$delegate, tracksHolder, $onOpenPlaylist, $onBack, $tracks, $safeActivity, entry, tracks, position, key, $$dirty, nextPosition, "reorder");
                    } else {
                        Set current = (Set) selection.getValue();
                        // Stores the set toggleSelection returns for this track's identity back
                        // into the state.
                        selection.setValue(PlaylistScreenRenderer.toggleSelection(MediaResolver.trackIdentity(entry), current));
                        // Rereads the state after the write; an empty result switches selection
                        // mode off.
                        if (((Set) selection.getValue()).isEmpty()) {
                            selectionMode.setValue(Boolean.FALSE);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Kind 1 uses the List captured at construction instead of reading a state
                    // value.
                    List tracks = (List) extra;
                    List providers = PlaylistScreenRenderer.streamingProviders;
                    boolean selecting = (Boolean) selectionMode.getValue();
                    TrackItem entry = $entry;
                    if (!selecting && ((Set) selection.getValue()).isEmpty()) {
                        String title = entry.title;
                        String artist = entry.artist;
                        int size = tracks.size();
                        int index = $$dirty;
                        String playlistId = $playlistId;
                        ColorSet.logTrackClick(ordered + 1, size, index, playlistId, title, artist, "ordered");
                        String key = playlist.key;
                        int position = $ordered;
                        Integer nextPosition = position + 1;
                        // Passes faultCapture where kind 0 passes the extra state holder, and tags
                        // the call "ordered".
                        PlaylistScreenRenderer.startTrackClickPlayback(playlistId, $callbacks, $tracksList, $expandedId$delegate, $faultCapture, $onOpenPlaylist, $onBack, $tracks, $safeActivity, entry, tracks, position, key, $$dirty, nextPosition, "ordered");
                    } else {
                        Set current = (Set) selection.getValue();
                        selection.setValue(PlaylistScreenRenderer.toggleSelection(MediaResolver.trackIdentity(entry), current));
                        if (((Set) selection.getValue()).isEmpty()) {
                            selectionMode.setValue(Boolean.FALSE);
                        }
                    }
                    return unit;
                }
        }
    }
}
