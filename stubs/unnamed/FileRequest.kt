// Stands in for the Compose runtime's Updater (set, update(block)) and material-icons'
// Icons.Rounded.Person under the merged name FileRequest the avatar code calls (not served for
// Android): the updater hands on to ComposeNodeUpdater.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object FileRequest {
    /** Updater.set. */
    @JvmStatic fun setValue(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)

    /** Updater.update(block): the block runs on the node. */
    @JvmStatic fun setUpdate(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)

    /** The avatar placeholder, Icons.Rounded.Person. */
    @JvmStatic fun placeholderIcon(): ImageVector = Icons.Rounded.Person
}
