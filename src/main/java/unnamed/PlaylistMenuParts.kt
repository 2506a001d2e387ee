package unnamed

/**
 * A playlist menu item's click (ActionButtonsContent2 kinds 3 to 9, worked out from that menu): the
 * menu is told to close (onSelect with false), then the item's action runs.
 */
class SelectHandler(private val onSelect: Function1<Any?, Any?>, private val action: Function0<*>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(false)
        action.invoke()
    }
}

/**
 * The texts and leading icons of the playlist menu's items (ActionButtonsContent2; composable
 * singletons of the app's): their labels and icons are not told, so the texts show nothing and the
 * icons are Icon nodes named by their slot.
 */
object MenuItemParts {
    @JvmField val firstText = ComposableLambda2(false, 0x4d490001, BaseListScope.emptyContent)
    @JvmField val secondText = ComposableLambda2(false, 0x4d490002, BaseListScope.emptyContent)
    @JvmField val thirdText = ComposableLambda2(false, 0x4d490003, BaseListScope.emptyContent)
    @JvmField val fourthText = ComposableLambda2(false, 0x4d490004, BaseListScope.emptyContent)
    @JvmField val optionalText = ComposableLambda2(false, 0x4d490005, BaseListScope.emptyContent)
    @JvmField val extraText = ComposableLambda2(false, 0x4d490006, BaseListScope.emptyContent)
    @JvmField val lastText = ComposableLambda2(false, 0x4d490007, BaseListScope.emptyContent)
    @JvmField val firstIcon = icon("MenuItemParts.firstIcon")
    @JvmField val secondIcon = icon("MenuItemParts.secondIcon")
    @JvmField val thirdIcon = icon("MenuItemParts.thirdIcon")
    @JvmField val fourthIcon = icon("MenuItemParts.fourthIcon")
    @JvmField val optionalIcon = icon("MenuItemParts.optionalIcon")
    @JvmField val extraIcon = icon("MenuItemParts.extraIcon")
    @JvmField val lastIcon = icon("MenuItemParts.lastIcon")

    private fun icon(name: String) = ComposableLambda2(false, name.hashCode(), { composer: Any?, _: Any? ->
        androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Icon", null, name)
    })
}
