/*
 * Runs one of two suspend jobs, picked by which constructor was used. The controller form
 * refreshes the session every 8000 ms, for as long as it runs, when flag is true. The host form
 * saves the sync setting and resets the last sync time to 0.
 */
package unnamed

import kotlinx.coroutines.delay

class PollingTask {
    private val kind: Byte
    private val target: Any?
    private val flag: Boolean

    constructor(flag: Boolean, controller: ListenTogetherController?) {
        this.kind = (0).toByte()
        this.flag = flag
        this.target = controller
    }

    constructor(host: AuthSessionManager, flag: Boolean) {
        this.kind = (1).toByte()
        this.target = host
        this.flag = flag
    }

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // With flag false, no refresh ever happens. Otherwise the first refresh also waits
                // 8000 ms, and a null controller just sleeps until the coroutine is cancelled.
                if (!flag) return
                delay(8000L)
                while (true) {
                    val controller = target as ListenTogetherController?
                    controller?.refreshSession()
                    delay(8000L)
                }
            }
            else -> {
                val host = target as AuthSessionManager
                host.saveSyncEnabled(flag)
                host.saveLastSyncTime(0)
            }
        }
    }
}
