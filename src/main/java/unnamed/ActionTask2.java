/*
 * Packs several small no-argument callbacks into one class. The kind byte picks a branch of
 * invoke, and the three untyped slots hold what that branch captured, cast back to its real type
 * only when it runs. Branches hand a coroutine scope and a new task to lu8.I, or route a tapped
 * home card, or merge a release with a fresher copy before reporting it. Others update wm4
 * holders, or turn an uploaded track into a one-item playback queue.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.HistoryItemDto;
import music.aoi.shared.api.HomeCardDto;
import music.aoi.shared.api.NewReleaseDto;
import music.aoi.shared.api.NewReleaseProviderDto;
import music.aoi.shared.api.NotificationItemDto;
import music.aoi.shared.api.UserTrackQualityKt;
import music.aoi.shared.api.UserUploadedTrackDto;

public final class ActionTask2 implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 7 have their own cases and any other value runs
     * the uploaded-track branch.
     */
    public final byte kind;
    /**
     * The slots have no fixed type: each branch casts them itself, so a caller must fill them in
     * the layout its kind expects or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Captured values come first in slot order, the kind byte last.
     */
    public ActionTask2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                lu8.I((CoroutineScope) this.first, null, null, new SuspendTask4((SocialRepository) this.second, (FriendDto) this.third, (byte) 5), 3);
                return Unit.INSTANCE;
            case 1:
                Function1 f = (Function1) this.second;
                HomeCardDto target = (HomeCardDto) this.first;
                // Card ids passing v47.a0 with the prefix ph: only produce a still-loading
                // message, and not-ready cards produce a message too. Only ready cards reach the
                // callback in the third slot, with their id and title.
                if (v47.a0(target.getId(), "ph:", false)) {
                    f.invoke("Подборки ещё загружаются");
                } else if (!target.getReady()) {
                    // A not-ready card of kind new_faces is told it still awaits moderation in the
                    // admin panel; any other not-ready card is reported as empty.
                    if (hu1.e(target.getKind(), "new_faces")) {
                        f.invoke(HashUtils.concat("«", target.getTitle(), "» ещё готовится — нужна модерация в админке"));
                    } else {
                        f.invoke(HashUtils.concat("«", target.getTitle(), "» пока пустая"));
                    }
                } else {
                    ((Function2) this.third).invoke(target.getId(), target.getTitle());
                }
                return Unit.INSTANCE;
            case 2:
                List releases = (List) this.first;
                NewReleaseDto fallback = ((NewReleaseFlatTrack) this.third).release;
                // Linear scan for the release whose id matches the captured one under hu1.e; with
                // an empty list or no match, match ends as null.
                Iterator it = releases.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (hu1.e(((NewReleaseDto) match).getId(), fallback.getId())) {
                        break;
                    }
                }
                NewReleaseDto current = (NewReleaseDto) match;
                List<NewReleaseProviderDto> providers = current != null ? current.getProviders() : null;
                // With no matching release both provider arguments are null, while title, artist
                // and cover all come from the captured release.
                NewReleaseProviderDto primary = providers != null ? (NewReleaseProviderDto) a81.A0(providers) : null;
                // Values of the up-to-date release win; the original release fills the gaps.
                String shownTitle = current != null ? current.getTitle() : null;
                if (shownTitle == null) {
                    shownTitle = fallback.getTitle();
                }
                String shownArtist = current != null ? current.getArtistName() : null;
                if (shownArtist == null) {
                    shownArtist = fallback.getArtistName();
                }
                String shownCover = current != null ? current.getCoverUrl() : null;
                if (shownCover == null) {
                    shownCover = fallback.getCoverUrl();
                }
                ((ResultCallback) this.second).invoke(shownTitle, shownArtist, shownCover, primary != null ? primary.getProvider() : null, primary != null ? primary.getProviderId() : null);
                return Unit.INSTANCE;
            case 3:
                wm4 selected$delegate = (wm4) this.third;
                // The third slot's set is replaced with en6.y of the old set and this
                // notification's id, before the id is handed to the library store's task.
                selected$delegate.setValue(en6.y((Set) selected$delegate.getValue(), ((NotificationItemDto) this.first).getId()));
                LibraryStore libraryStore = (LibraryStore) this.second;
                String id = ((NotificationItemDto) this.first).getId();
                lu8.I(libraryStore.scope2, null, null, new LibraryStoreCoroutine(libraryStore, id, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 4:
                ((wm4) this.second).setValue(((PlaylistEntry) this.first).id);
                ((wm4) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                wm4 selected$delegate2 = (wm4) this.third;
                selected$delegate2.setValue(en6.y((Set) selected$delegate2.getValue(), ((HistoryItemDto) this.first).getId()));
                ((Function1) this.second).invoke(((HistoryItemDto) this.first).getId());
                return Unit.INSTANCE;
            case 6:
                wm4 result$delegate = (wm4) this.third;
                TrackInfo track = (TrackInfo) this.first;
                Set tags = (Set) this.second;
                // Builds the state from the captured track and tags and publishes it through the
                // holder in the third slot.
                PlaylistState2 state = new PlaylistState2(track, tags);
                List variantKeywords = SearchUiUtils.variantKeywords;
                result$delegate.setValue(state);
                return Unit.INSTANCE;
            case 7:
                lu8.I((CoroutineScope) this.first, null, null, new RefreshCoroutine((AuthSessionManager) this.second, (MemberItem) this.third, null, (byte) 8), 3);
                return Unit.INSTANCE;
            default:
                PlaybackController playbackController = (PlaybackController) this.third;
                UserUploadedTrackDto it2 = (UserUploadedTrackDto) this.first;
                String trackId = it2.getTrackId();
                String title = it2.getTitle();
                String artistName = it2.getArtistName();
                String albumName = it2.getAlbumName();
                // The album name passes through o47.V0, and an empty result is sent as null rather
                // than an empty string.
                String content = albumName != null ? o47.V0(albumName).toString() : null;
                String streamId = it2.getStreamId();
                Number durationMs = it2.getDurationMs();
                // Milliseconds become whole seconds by truncating division: 125900 ms gives 125; a
                // null duration stays null.
                Integer durationSeconds = durationMs != null ? Integer.valueOf((int) (durationMs.longValue() / 1000L)) : null;
                QueueEntry item = TrackUtils.resolveStream(new TrackInfo(trackId, title, artistName, content != null && content.length() > 0 ? content : null, null, null, streamId, "aoi", null, durationSeconds, false, UserTrackQualityKt.qualityBadgeLabel(it2), false), (BackendApi) this.second, playbackController.getPlaybackState(), null);
                // If no queue entry can be resolved nothing happens; otherwise the queue becomes
                // this single item at index 0, labelled as the user's uploads.
                if (item != null) {
                    PlaybackController.setQueue$default(playbackController, jm7.M(item), 0, "Мои загрузки", null, false, 0L, false, 248);
                }
                return Unit.INSTANCE;
        }
    }
}
