package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// A step chip's content in the import preview's progress (ImportPreviewContent2), worked out from its
// call: the chip sits in a bordered surface that already marks the current step, and shows the step's label.
class StepChipContent(
    private val label: String,
    @Suppress("unused") private val index: Int,
    @Suppress("unused") private val step: Int,
    @Suppress("unused") private val isCurrent: Boolean,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(label) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
