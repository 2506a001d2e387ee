// Stands in for Compose pieces (not served for Android) under the names the app's screens call them
// by: ComposeNavigation.render is a container composable of a modifier and its content (a Box node
// of the stand-in tree holding the content).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeNavigation {
    @JvmStatic fun render(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        emitNodeWith(composer, "Box", modifier ?: Modifier) { composeSlot(content, composer) }
}
