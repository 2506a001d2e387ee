package unnamed

internal class SetEnabledAction(
    private val authManager: LibraryStore,
    private val isPlusOrPro: Boolean,
    private val mode: Byte
) {
    /**
     * Mode 2 refreshes profile and history only when the flag is false.
     */
    constructor(enabled: Boolean, authManager: LibraryStore) : this(authManager, enabled, 2)

    suspend operator fun invoke() {
        when (mode.toInt()) {
            0, 1 -> authManager.setLocalMode(isPlusOrPro)
            else -> if (!isPlusOrPro) authManager.refreshProfileAndHistory()
        }
    }
}
