// Stands in for the Compose runtime's snapshotFlow under the name FlowBuilder (called members only): a flow of
// what the block reads, emitted anew when a snapshot state it read changes (the served runtime does the work);
// and Material 3's ProvideContentColor as LambdaWrapper calls it (render).
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object FlowBuilder {
    @JvmStatic fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)

    @JvmStatic fun <T> fromSnapshot(block: () -> T): Flow<T> = snapshotFlow(block)

    /** ComposeLambda3 kind 0's input row under this holder's name (ComposeLambda3Parts.kt). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun inputRow(text: String, onAction: () -> Any?, onFlag: () -> Any?, trailing: Any?, flag: Boolean) =
        unnamed.inputRow(text, onAction, onFlag, trailing, flag)

    /** Material 3's ProvideContentColor: the content composed with the colour as its content colour. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun render(color: Long, content: ComposableLambda2) =
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color(color.toULong()),
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}
