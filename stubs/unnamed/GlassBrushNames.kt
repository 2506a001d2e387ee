// Stands in for Compose UI's brushes (not served for Android) under the short names the glass
// surfaces use: tr6 is Brush, et0 a ShaderBrush over a platform shader, my5 a RadialGradient (its
// colours, packed centre and radius); DefaultHandler is the shared lambda that gives null (a
// composition local's default, and kotlinx.coroutines' array factory of combine under DEFAULT and
// empty). The stand-in host draws nothing, so brushes only hold what they are made of.
package unnamed

/** Compose UI's Brush under its short name. */
interface tr6 : dt0

/** Brush under the other short name a background element keeps it by (BorderModifierElement). */
interface dt0

/** ShaderBrush of a platform shader. */
class et0(@JvmField val shader: android.graphics.Shader) : tr6

/** RadialGradient: colours (h81 boxes) from the packed centre out to radius. */
class my5(@JvmField val colors: List<*>, @JvmField val center: Long, @JvmField val radius: Float) : tr6

object DefaultHandler : () -> Any? {
    @JvmField val DEFAULT: DefaultHandler = this
    @JvmField val empty: DefaultHandler = this

    override fun invoke(): Any? = null
}
