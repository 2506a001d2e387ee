package unnamed

/**
 * The signed-in session as kept in the auth store: the token pair with their expiry instants
 * (ISO-8601) and the user it belongs to. It is the value the referral card tests against null (NullableValue).
 */
data class AuthSession(
    val token: String,
    val expiresIn: Int?,
    val expiresAt: String?,
    val refreshToken: String,
    val refreshExpiresAt: String?,
    val userId: String,
    val handle: String,
    val tokenType: String,
    val displayName: String?,
    val avatarUrl: String?,
) : NullableValue
