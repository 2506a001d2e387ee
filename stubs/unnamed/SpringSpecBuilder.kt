// Stands in for Compose animation's KeyframesSpec.KeyframesSpecConfig (not served for Android) under
// the name ActionDispatcher5 kind 11 fills it by: the spec's duration and its keyframes, each a value
// at a time in milliseconds with the easing (tint) that leads out of it.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

class SpringSpecBuilder {
    @JvmField var duration: Int = 300
    @JvmField val keyframes: MutableMap<Int, Keyframe> = LinkedHashMap()

    /** The keyframe of [value] at [timeMillis]; a later one at the same time takes its place. */
    fun keyframe(value: Any?, timeMillis: Int): Keyframe = Keyframe(value).also { keyframes[timeMillis] = it }

    class Keyframe(@JvmField val value: Any?) {
        @JvmField var tint: Easing = LinearEasing
    }
}
