package unnamed

/** What ActionCoroutine refreshes: the signed-in profile (mode 0) or the favorites (any other mode). */
interface ProfileRefresher {
    suspend fun refreshProfile()
    suspend fun refreshFavorites()
}
