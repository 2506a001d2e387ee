// Stands in for Compose Foundation's glow overscroll pieces (Android, not served) under the names
// EdgeEffectNode draws them by: EdgeState the overscroll effect (the container size it is told,
// the redraw signal a draw reads and invalidate writes), EdgeEffects its four android EdgeEffects
// (made on first use, sized to the container; the left and right ones turned a quarter, so their
// width is the container's height), ActiveFlow the effect's own node the draw node delegates to
// (what it does is not told).
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class EdgeState(@JvmField val effects: EdgeEffects) {
    @JvmField val redrawSignal = mutableStateOf(Unit, neverEqualPolicy())

    /** The container's size (two packed floats), handed to the effects. */
    fun updateSize(size: Long) {
        effects.setSize(size)
    }

    /** Asks for another draw: the effects are still animating. */
    fun invalidate() {
        redrawSignal.value = Unit
    }
}

class EdgeEffects(private val context: Context) {
    @JvmField var leftEffect: EdgeEffect? = null
    @JvmField var topEffect: EdgeEffect? = null
    @JvmField var rightEffect: EdgeEffect? = null
    @JvmField var bottomEffect: EdgeEffect? = null
    private var width = 0
    private var height = 0

    fun setSize(size: Long) {
        width = Math.round(java.lang.Float.intBitsToFloat((size shr 32).toInt()))
        height = Math.round(java.lang.Float.intBitsToFloat(size.toInt()))
        leftEffect?.setSize(height, width)
        topEffect?.setSize(width, height)
        rightEffect?.setSize(height, width)
        bottomEffect?.setSize(width, height)
    }

    fun getOrCreateLeftEffect(): EdgeEffect = leftEffect ?: create(true).also { leftEffect = it }
    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?: create(false).also { topEffect = it }
    fun getOrCreateRightEffect(): EdgeEffect = rightEffect ?: create(true).also { rightEffect = it }
    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?: create(false).also { bottomEffect = it }

    private fun create(turned: Boolean): EdgeEffect =
        EdgeEffect(context).apply { if (turned) setSize(height, width) else setSize(width, height) }

    companion object {
        /** An effect is alive while it exists and has not finished. */
        @JvmStatic fun isAlive(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished
    }
}

abstract class ActiveFlow : ModifierNode()
