package unnamed

/*
 * The app's root composable, AuthSessionUtils.screen: MainActivity's content (LambdaDispatcher4
 * case 21) calls it with the activity's pending values and nine ActivityAction callbacks, each
 * clearing what the screen has taken (see ActivityAction for which clears which; a guess).
 * Written as an extension so AuthSessionUtils (an in-build object) does not have to change; the
 * call AuthSessionUtils.screen(...) in case 21 resolves to it.
 *
 * PARTIAL: only the signature (in case 21's order, lowered: composer and changed flags last) is
 * done; the body is not written yet and fails loudly when composed.
 *
 * What is left, from the first commit's pieces (none of them is constructed anywhere, so the
 * original body of this function built them):
 *  - MainScreenContent (Function3, a Scaffold content over its padding): takes ~70 values
 *    (isLoggedIn, session, backendApi, appVersion, ..., a ListenerHolder as the nav controller,
 *    AuthState, LibraryStore, PlaybackController, ListenTogetherController, HttpClient,
 *    ClientHolder, many remembered MutableStates). Signed out it shows AppUiUtils.AppUpdateScreen
 *    (with showLoginScreen: the login), signed in ScreenHost.render over AppUpdateScreen (47
 *    values, the same types in the same order; MainScreenContent called it HomeContentLambda,
 *    mended), which builds HomeScreenContent and through it HomeScreenContent2. The four names
 *    MainScreenContent gives where AppUpdateScreen takes Navigator, OfflineStore, SessionLock and
 *    SocialRepository (ListenerHolder, DownloadTarget, ClientHolder, AuthState) are very likely
 *    those classes under other names.
 *  - HomeScreenContent2 builds MainRouteBuilder, the navigation graph (home, search, playlists,
 *    profile, player, playlist-details/{playlistId}, settings, home-collection, user-tracks, ...).
 *  - The pending values: FriendRequestTarget and NewReleaseTarget are read nowhere but here, so
 *    their dialogs/navigation were in this body; pendingAuth is the Telegram id token to exchange
 *    (AuthCallback kind 0), authRequestId an OIDC request to poll, authCode a code to exchange,
 *    playlistId+playlistToken a shared playlist (route playlist-details), referralCode, the listen
 *    session code and invite (PlaylistUpdate with inviteAction accept/decline), the family invite.
 *    MainRouteBuilder's routes that very likely take them (not confirmed by any caller):
 *    playlistId (the owner's numeric id from "/id<n>/playlist/<token>") + playlistToken ->
 *    "shared-playlist?ownerPublicId={ownerPublicId}&playlistKey={playlistKey}"; newRelease (its
 *    fields are the route's arguments) -> "album-details?title=..&artistName=..&artworkUrl=..
 *    &provider=..&providerId=..&autoplay=.." or "new-releases"; friendRequest -> "friend-requests";
 *    referralCode -> "referral-settings"; familyInvite* -> "family-access"; listenSessionCode ->
 *    "listen-together-join" / "listen-together-session/{sessionId}". Build a route with arguments
 *    through AuthSessionUtils.appendQuery, as LambdaDispatcher4 case 0 does for home-collection.
 */
@Suppress("UNUSED_PARAMETER")
fun AuthSessionUtils.screen(
    onSignInHandled: Function0<*>,
    pendingAuth: String?,
    authRequestId: String?,
    pendingDeeplink: String?,
    authCode: String?,
    playlistId: Int?,
    playlistToken: String?,
    listenSessionCode: String?,
    referralCode: String?,
    listenInvite: PlaylistUpdate?,
    inviteAction: String?,
    pendingInvite: String?,
    onPlaylistLinkHandled: Function0<*>,
    onListenSessionHandled: Function0<*>,
    onReferralHandled: Function0<*>,
    onListenInviteHandled: Function0<*>,
    onInviteHandled: Function0<*>,
    familyInviteId: String?,
    familyOwnerName: String?,
    familyOwnerHandle: String?,
    onFamilyInviteHandled: Function0<*>,
    friendRequest: FriendRequestTarget?,
    onFriendRequestHandled: Function0<*>,
    newRelease: NewReleaseTarget?,
    onNewReleaseHandled: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    TODO("the root screen's body is not written yet (see the top of RootScreen.kt)")
}
