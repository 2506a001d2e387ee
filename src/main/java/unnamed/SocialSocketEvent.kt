package unnamed

/**
 * The social websocket's events that SocialRepository acts on; the events SocialWebSocketClient
 * emits implement these (PlaylistUpdate is a received invite).
 */
interface SocialSocketEvent {
    interface InviteReceived : SocialSocketEvent
    interface FriendRequestReceived : SocialSocketEvent
    interface FriendRequestCanceled : SocialSocketEvent
}
