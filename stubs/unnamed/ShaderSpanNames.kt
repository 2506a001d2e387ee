// Stands in for the Compose pieces GradientTextSpan (Compose UI text's ShaderBrushSpan) is made of:
// a ShaderBrush (TextBrush: the shader it makes for a size, packed as Compose's Size), and
// derivedStateOf under the names LazyFactory.create and Lazy3 (a state computed from the snapshot
// states its calculation reads, on the served runtime; its policy and current record as DependencyTracker reads them).
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

abstract class TextBrush {
    abstract fun createShader(size: Long): android.graphics.Shader
}

class Lazy3(calculation: Function0<*>) : State<Any?> {
    private val state = derivedStateOf { calculation.invoke() }
    override val value: Any? get() = state.value

    /** The derived state's mutation policy (derivedStateOf is given none). */
    @JvmField val policy: EqualityPolicy? = null

    /** The derived state's current record: its value and the states it read, each with the hash it was read at. */
    fun currentRecord(): DerivedRecord = DerivedScopeObserver.recordOf(state)
}

object LazyFactory {
    @JvmStatic fun create(calculation: Function0<*>): Lazy3 = Lazy3(calculation)
}
