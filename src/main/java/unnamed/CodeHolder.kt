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
) {
    companion object {
        /**
         * copy with its defaults mask as the lowered code calls it (ContinuationLambda kind 2): bit i
         * of [mask] keeps the holder's own value for the i-th of name, bio, picture, slider, scale,
         * status code and end value; the handle is kept.
         */
        @JvmStatic
        fun copy(h: CodeHolder, name: String?, bio: String?, imageUrl: String?, slider: Float, scale: Float, statusCode: Int, endValue: Int, mask: Int) = h.copy(
            name = if (mask and 1 != 0) h.name else name.orEmpty(), bio = if (mask and 2 != 0) h.bio else bio,
            imageUrl = if (mask and 4 != 0) h.imageUrl else imageUrl, sliderValue = if (mask and 8 != 0) h.sliderValue else slider,
            scaleValue = if (mask and 16 != 0) h.scaleValue else scale, statusCode = if (mask and 32 != 0) h.statusCode else statusCode,
            endValue = if (mask and 64 != 0) h.endValue else endValue,
        )
    }
}
