// Material icons the player's list and action buttons ask for by getter, under the holder names the
// code calls (ListIcons, StreamIcons, MaterialIcons, UserActionsKt): their vectors are not given, so
// each is an empty vector named by its getter. CompositionRegistry is the node constructor under another name.
package unnamed

private fun getterIcon(name: String): LabelStyle = ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()

object ListIcons {
    private val list: LabelStyle by lazy { getterIcon("legacyUiHelpers") }
    @JvmStatic fun legacyUiHelpers(): LabelStyle = list
}

object StreamIcons {
    private val stream: LabelStyle by lazy { getterIcon("streamIcon") }
    @JvmStatic fun streamIcon(): LabelStyle = stream
}

object MaterialIcons {
    private val toggle: LabelStyle by lazy { getterIcon("toggleIcon") }
    @JvmStatic fun toggleIcon(): LabelStyle = toggle
}

object UserActionsKt {
    private val pause: LabelStyle by lazy { getterIcon("pauseIcon") }
    @JvmStatic fun pauseIcon(): LabelStyle = pause
}

/** The menus' dislike icon, asked for by getter (its vector is not given; it is named by its getter). */
object MenuIcons {
    private val dislike: LabelStyle by lazy { getterIcon("dislikeIcon") }
    @JvmStatic fun dislikeIcon(): LabelStyle = dislike
}

/** The layout node's constructor under the name the menus and sliders create nodes by. */
object CompositionRegistry {
    @JvmField val nodeConstructor: NodeFactory = ScopeSupervisor.nodeFactory
}

/** The colour scheme's composition local under the name the ad overlay and selection bar read it by. */
object ColorKey {
    @JvmField val LOCAL: AppLogTag = ColorSchemeLocal.LOCAL
}

/** Material 3's Icon under the name the ad overlay draws its button with (ActionButton.render). */
object AdOverlayButton {
    @JvmStatic fun render(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ActionButton.render(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
