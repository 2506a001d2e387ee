// Material icons the player's list and action buttons ask for by getter, under the holder names the
// code calls (ListIcons, StreamIcons, MaterialIcons, UserActionsKt): their vectors are not given, so
// each is an empty vector named by its getter.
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
