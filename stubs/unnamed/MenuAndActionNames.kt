// Stands in for Compose UI and Material icon pieces under the holder names MenuContent and
// ActionButtonsContent call: Modifier.clip (ModifierShapes) and Material's Save icon, asked for by
// getter (ActionIcons.saveIcon; its vector is not given, so it is named by its getter).
package unnamed

import androidx.compose.ui.Modifier

object ModifierShapes {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = DimensionKeys2.clip(modifier, shape)
}

object ActionIcons {
    @JvmStatic fun saveIcon(): LabelStyle = NamedIcons.of("Rounded.Save")
}
