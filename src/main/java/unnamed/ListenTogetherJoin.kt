package unnamed

import music.aoi.shared.api.BackendApi

/**
 * Checks with the backend that the listen-together session [sessionId] is there for this user
 * before its socket opens: throws when it is gone or the user is no member. What the player adds
 * to it nothing in the callers tells.
 */
internal suspend fun joinListenTogetherSession(api: BackendApi, sessionId: String, player: PlaybackController) {
    api.listenTogetherGetSession(sessionId)
}
