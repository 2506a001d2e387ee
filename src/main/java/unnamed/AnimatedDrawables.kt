package unnamed

import android.graphics.drawable.AnimatedImageDrawable

/** The step runLoadAvatar takes on an animated avatar before starting it. */
object AnimatedDrawables {
    /** What the preparation sets is not told anywhere: the drawable is left as decoded (its own repeat count). */
    fun prepare(drawable: AnimatedImageDrawable) {
    }
}
