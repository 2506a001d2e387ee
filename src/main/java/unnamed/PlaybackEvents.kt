package unnamed

import music.aoi.shared.api.BackendApi

/** A play as the search screen reports it (queueMatchedTracks): the track, the listening session, where it started, the device and the guest. */
data class PlayEvent(
    @JvmField val trackId: String,
    @JvmField val sessionId: String?,
    @JvmField val source: String,
    @JvmField val deviceId: String?,
    @JvmField val guestId: String?,
)

/** Where the player's analytics events go (PlaybackController.eventClient). */
fun interface PlayEventSink {
    fun send(event: PlayEvent)
}

/** This device's identity as the player reports it (PlaybackController.deviceInfo). */
class DeviceIdentity(@JvmField val id: String) {
    fun deviceId(): String = id
}

object PlaybackEvents {
    /** Hands a play of [entry]'s track to [client]; with no client nothing is sent. */
    @JvmStatic fun logPlay(
        client: PlayEventSink?,
        api: BackendApi?,
        entry: QueueEntry,
        sessionId: String?,
        source: String,
        deviceId: String?,
        guestId: String?,
    ) {
        client?.send(PlayEvent(entry.track.id, sessionId, source, deviceId, guestId))
    }
}
