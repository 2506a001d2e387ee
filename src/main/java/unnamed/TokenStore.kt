package unnamed

/** The signed-in session's tokens as the social websocket reads them, from AuthSessionManager. */
class TokenStore(private val sessionManager: AuthSessionManager) {
    val tokens = Tokens()

    inner class Tokens {
        /** The access token while it is still valid, else null. */
        fun accessToken(): String? = sessionManager.getValidToken()
    }
}
