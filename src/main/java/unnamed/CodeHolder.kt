package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's profile as this device keeps it (stored as JSON under user_profile_json): name, bio,
 * picture, the picture's slider and scale as the avatar editor left them, two codes the
 * backend's profile sets, and the handle.
 */
@Serializable
data class CodeHolder @JvmOverloads constructor(
    @JvmField val name: String = "",
    @JvmField val bio: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val sliderValue: Float = 0f,
    @JvmField val scaleValue: Float = 1f,
    @JvmField val statusCode: Int = 0,
    @JvmField val endValue: Int = 0,
    /** The profile's handle, when the stored profile has one (the profile editor shows and edits it). */
    @JvmField val handle: String? = null,
)
