package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SetEnabledAction(
    private val authManager: LibraryStore,
    private val isPlusOrPro: Boolean,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Mode 2 refreshes profile and history only when the flag is false.
     */
    constructor(enabled: Boolean, authManager: LibraryStore) : this(authManager, enabled, 2)

    /** As DndToggleAction builds it to launch: the store, the flag, the continuation, the mode. */
    constructor(authManager: LibraryStore, isPlusOrPro: Boolean, continuation: Continuation<*>?, mode: Byte) : this(authManager, isPlusOrPro, mode)

    /** As ParcelAndComposeUtils builds it as its effect (mode 2). */
    constructor(enabled: Boolean, authManager: LibraryStore, continuation: Continuation<*>?) : this(authManager, enabled, 2)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (mode.toInt()) {
            0, 1 -> authManager.setLocalMode(isPlusOrPro)
            else -> if (!isPlusOrPro) authManager.refreshProfileAndHistory()
        }
    }
}
