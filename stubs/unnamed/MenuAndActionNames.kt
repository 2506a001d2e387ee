// Stands in for Compose UI and Material icon pieces under the holder names MenuContent and
// ActionButtonsContent call: Modifier.clip (ModifierShapes) and Material's Save icon, asked for by
// getter (ActionIcons.saveIcon; its vector is not given, so it is named by its getter); and Compose
// Foundation's LazySaveableStateHolderProvider (ActionIcons.ThemedBox), as LazyLayout calls it.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ModifierShapes {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = DimensionKeys2.clip(modifier, shape)
}

object ActionIcons {
    /** The composable MenuContent kind 4 restarts (its body and callers are not in the first commit): a button running onClick. */
    @JvmStatic fun actionIcons(changed: Int, composer: androidx.compose.runtime.Composer, onClick: Function0<*>) =
        emitNode(composer, "Button", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, null) {}

    @JvmStatic fun saveIcon(): LabelStyle = NamedIcons.of("Rounded.Save")

    /** kotlinx-coroutines' Channel(capacity, onBufferOverflow): mask bit 2 leaves the overflow at SUSPEND, bit 4 onUndeliveredElement out. */
    @JvmStatic fun createChannel(capacity: Int, mask: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow?): ResultChannel =
        ChannelFactory.createChannel(capacity, mask, if (mask and 2 != 0) kotlinx.coroutines.channels.BufferOverflow.SUSPEND else onBufferOverflow!!)

    /** LazySaveableStateHolderProvider: the content gets the lazy layout's saveable state holder, kept for this place. */
    @JvmStatic fun ThemedBox(content: ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int) {
        var holder = composer.rememberedValue()
        if (holder === androidx.compose.runtime.Composer.Empty) {
            holder = SaveableItemStates()
            composer.updateRememberedValue(holder)
        }
        content.invoke(holder, composer, changed shl 3 and 112)
    }

    /** The root screen's dialog under this holder name (MainScreenDialogs.closableDialog). */
    @JvmStatic fun show(changed: Int, composer: androidx.compose.runtime.Composer, onClose: Function0<*>) = closableDialog(onClose, composer)
}
