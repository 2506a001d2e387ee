/*
 * Runs one of two owner refreshes, chosen by mode: 0 refreshes the profile, any other mode the
 * favorites.
 */
package unnamed

private data class ActionCoroutine(val owner: ProfileRefresher, val mode: Byte) {
    suspend fun run() {
        when (this.mode) {
            0.toByte() -> this.owner.refreshProfile()
            else -> this.owner.refreshFavorites()
        }
    }
}
