// Stands in for the Compose pieces GradientTextSpan (Compose UI text's ShaderBrushSpan) is made of:
// a ShaderBrush (TextBrush: the shader it makes for a size, packed as Compose's Size), and
// derivedStateOf under the names LazyFactory.create and Lazy3 (a state computed from the snapshot
// states its calculation reads, on the served runtime).
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

abstract class TextBrush {
    abstract fun createShader(size: Long): android.graphics.Shader
}

class Lazy3(calculation: Function0<*>) : State<Any?> {
    private val state = derivedStateOf { calculation.invoke() }
    override val value: Any? get() = state.value
}

object LazyFactory {
    @JvmStatic fun create(calculation: Function0<*>): Lazy3 = Lazy3(calculation)
}
