/*
 * Builds lazy-list content in an hh3 scope for one of two screens, and the constructor that ran
 * decides which. Variant 0 lists the tracks in a List, followed by a new-playlist row, an optional
 * name row and an optional error row. Variant 1 shows a card, then loading and message rows, and,
 * once a profile summary is present, its header and public playlists. The fields are typed loosely
 * so both constructors can share them, and invoke casts them back for each variant.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.SocialProfileResponseDto;
import music.aoi.shared.api.SocialProfileSummaryDto;

public final class PlaylistCreateLambda implements Function1 {
    public final byte variant;
    public final Object sourceList;
    public final Object callback;
    public final boolean isOwnProfile;
    public final MutableState showNameDialog;
    public final MutableState isPublicLoading;
    public final MutableState nameField;
    public final MutableState profileState;
    public final Object onResult;

    /**
     * Variant 0: callback carries an error message that may be null, and onResult carries the s81
     * colors used by the error row.
     */
    public PlaylistCreateLambda(List sourceList, String callback, boolean isOwnProfile, MutableState showNameDialog,
                                MutableState isPublicLoading, MutableState nameField, MutableState profileState, s81 onResult) {
        this.variant = 0;
        this.sourceList = sourceList;
        this.callback = callback;
        this.isOwnProfile = isOwnProfile;
        this.showNameDialog = showNameDialog;
        this.isPublicLoading = isPublicLoading;
        this.nameField = nameField;
        this.profileState = profileState;
        this.onResult = onResult;
    }

    /**
     * Variant 1: sourceList is a profile summary that may be null, checked below, while callback
     * and onResult hold the card and playlist click handlers.
     */
    public PlaylistCreateLambda(SocialProfileSummaryDto sourceList, MutableState showNameDialog, Function0 callback,
                                MutableState isPublicLoading, MutableState nameField, boolean isOwnProfile, MutableState profileState, Function1 onResult) {
        this.variant = 1;
        this.sourceList = sourceList;
        this.showNameDialog = showNameDialog;
        this.callback = callback;
        this.isPublicLoading = isPublicLoading;
        this.nameField = nameField;
        this.isOwnProfile = isOwnProfile;
        this.profileState = profileState;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit res = Unit.INSTANCE;
        Object onResult = this.onResult;
        MutableState profileState = this.profileState;
        boolean isOwnProfile = this.isOwnProfile;
        MutableState nameField = this.nameField;
        MutableState isPublicLoading = this.isPublicLoading;
        Object callback = this.callback;
        MutableState showNameDialog = this.showNameDialog;
        Object sourceList = this.sourceList;
        switch (variant) {
            case 0: {
                List items = (List) sourceList;
                String errorMessage = (String) callback;
                s81 colors = (s81) onResult;
                hh3 scope = (hh3) obj;
                scope.getClass();
                // An empty list adds the emptyListItem placeholder but does not return, so the
                // track block, with size 0, and the new-playlist row are still added.
                if (items.isEmpty()) {
                    hh3.X(scope, null, ComposableSingletons$MusicAppKt.emptyListItem, 3);
                }
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 23);
                int size = items.size();
                ItemProvider keys = new ItemProvider(keyLambda, items, (byte) 24);
                ItemContentType contentTypes = new ItemContentType(items, (byte) 22);
                TrackRowContent trackItem = new TrackRowContent(items, isOwnProfile, showNameDialog, isPublicLoading);
                // The key provider, content types and row content are all built over the same
                // items list, and its size is passed here, so all four agree on the item count.
                scope.Y(size, keys, contentTypes, new rb1(true, 802480018, trackItem));
                NewPlaylistRow newPlaylistRow = new NewPlaylistRow(isOwnProfile, showNameDialog, (byte) 3);
                // Each extra row gets its own fixed string key, while track rows take their keys
                // from keyLambda.
                hh3.X(scope, "new-playlist", new rb1(true, -46981593, newPlaylistRow), 2);
                // The name row appears only while showNameDialog holds true. The value is unboxed,
                // so a null value would throw.
                if ((Boolean) showNameDialog.getValue()) {
                    ComposableBlock nameRow = new ComposableBlock(nameField, profileState, (byte) 5);
                    hh3.X(scope, "new-playlist-name", new rb1(true, -701650923, nameRow), 2);
                }
                if (errorMessage != null) {
                    ValidationErrorRow errorRow = new ValidationErrorRow(colors, errorMessage, (byte) 2);
                    hh3.X(scope, "validation-error", new rb1(true, 475520839, errorRow), 2);
                }
                return res;
            }
            default: {
                SocialProfileSummaryDto profile = (SocialProfileSummaryDto) sourceList;
                Function0 onClick = (Function0) callback;
                Function1 onPlaylistClick = (Function1) onResult;
                hh3 scope = (hh3) obj;
                scope.getClass();
                RequestsSectionRenderer playlistCard = new RequestsSectionRenderer(showNameDialog, onClick);
                hh3.X(scope, null, new rb1(true, 1356740298, playlistCard), 3);
                // The loading row shows only while isPublicLoading is true and no profile is
                // present. Once profile is set, the row is left out even if loading stays true.
                if ((Boolean) isPublicLoading.getValue() && profile == null) {
                    hh3.X(scope, null, ComposableSingletons$MusicAppKt.loadingItem, 3);
                }
                String it = (String) nameField.getValue();
                // A message row is added when nameField holds text for which o47.q0 returns false
                // and there is no profile yet; null text adds nothing.
                if (it != null && !o47.q0(it) && profile == null) {
                    ErrorMessageRow messageRow = new ErrorMessageRow(nameField, (byte) 8);
                    hh3.X(scope, null, new rb1(true, 2014717596, messageRow), 3);
                }
                if (profile != null) {
                    ProfileHeaderRow header = new ProfileHeaderRow(profile, isOwnProfile, showNameDialog, (byte) 5);
                    hh3.X(scope, null, new rb1(true, -1014178915, header), 3);
                    hh3.X(scope, null, ComposableSingletons$MusicAppKt.profileDividerItem, 3);
                    SocialProfileResponseDto profileDto = (SocialProfileResponseDto) profileState.getValue();
                    // Playlists come from the SocialProfileResponseDto in profileState, not from
                    // the summary. A missing response or list falls back to q32.w before the
                    // emptiness check.
                    List publicPlaylists = profileDto != null ? profileDto.getPublicPlaylists() : null;
                    if (publicPlaylists == null) {
                        publicPlaylists = q32.w;
                    }
                    if (publicPlaylists.isEmpty()) {
                        // With no public playlists, a single EmptyPlaylistsRow built with
                        // isOwnProfile replaces the list. Otherwise keys, content types and rows
                        // are built over publicPlaylists, as the track rows are in variant 0.
                        EmptyPlaylistsRow group = new EmptyPlaylistsRow((byte) 10, isOwnProfile);
                        hh3.X(scope, null, new rb1(true, 1051412344, group), 3);
                    } else {
                        PlaylistKeyLambda keyLambda = new PlaylistKeyLambda((byte) 0);
                        int size = publicPlaylists.size();
                        ItemProvider keys = new ItemProvider(keyLambda, publicPlaylists, (byte) 6);
                        ItemContentType contentTypes = new ItemContentType(publicPlaylists, (byte) 2);
                        PlaylistRowContent playlistRow = new PlaylistRowContent(publicPlaylists, onPlaylistClick, (byte) 1);
                        scope.Y(size, keys, contentTypes, new rb1(true, 802480018, playlistRow));
                    }
                }
                return res;
            }
        }
    }
}
