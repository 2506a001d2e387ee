// Stands in for Material 3's DropdownMenu content scope (MenuScope, a column scope) and its
// DropdownMenuItem in lowered form under the name the playlist menu calls it by (MenuItemRow,
// handing on to MenuItems.item), as ActionButtonsContent2 uses them.
package unnamed

interface MenuScope : ColumnScope

object MenuItemRow {
    @JvmStatic fun render(
        text: Any?, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, leadingIcon: Any?, trailingIcon: Any?,
        enabled: Boolean, colors: Any?, contentPadding: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = MenuItems.item(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults)
}
