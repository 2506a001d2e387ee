// Stands in for media3 session internals (not served) as TransportCommand (a legacy session's
// transport command task) reaches them: MediaSessionHost is MediaSessionImpl (its player, the
// application thread check, the controller of the request being handled, a play request),
// PlayerWrapper its player (media3's PlayerWrapper: a Player with the commands a legacy session
// sends), SessionController the legacy stub that holds the session, TransportAction its
// SessionTask, ProtocolHandler a ControllerInfo and DependencyCheck the value the command-1 form is
// built with (not kept).
package unnamed

import android.os.Looper

interface PlayerWrapper : PlaybackPlayer {
    fun isCommandAvailable(command: Int): Boolean

    fun seekToPrevious()

    fun seekToNext()

    fun seekToDefaultPosition()

    fun seekBack()

    fun seekForward()
}

class ProtocolHandler

class DependencyCheck

fun interface TransportAction {
    fun execute(controller: ProtocolHandler?)
}

class MediaSessionHost(@JvmField val player: PlayerWrapper?, private val applicationLooper: Looper) {
    @JvmField var playIfSuppressed = false
    @JvmField var resultSink: ResultSink? = null
    @JvmField var controller: ProtocolHandler? = null

    fun verifyApplicationThread() {
        check(Looper.myLooper() == applicationLooper) { "Player callback method is called from a wrong thread." }
    }

    fun setController(controller: ProtocolHandler?) {
        this.controller = controller
    }

    /** A controller's play request: the play button's action on the player. */
    fun handlePlay(controller: ProtocolHandler?, callOnPlayerInteractionFinished: Boolean) {
        verifyApplicationThread()
        ArrayUtils.handlePlayButtonAction(player)
    }
}

class SessionController(@JvmField val host: MediaSessionHost)
