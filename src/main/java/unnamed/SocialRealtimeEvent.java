package unnamed;

/**
 * An event of the social websocket (SocialWebSocketClient): friends, presence, listen-together
 * invites, playback on the user's other devices, subscription and library changes.
 */
public abstract class SocialRealtimeEvent {
}
