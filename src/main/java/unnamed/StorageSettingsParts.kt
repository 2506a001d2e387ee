package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings screens' card and section title as the storage settings (StorageSettingsContent)
 * call them (worked out from its calls): a card holding its content, composed with the box
 * receiver; a title in one Text node (its colour is of no use on a text screen).
 */
object CardDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SettingsCard(modifier: Modifier?, colors: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        emitNode(composer, "Card", modifier, null) {
            // A remembered composable lambda is also a Function2, which a cast to a function type of three would refuse.
            if (content is ComposableLambda2) content.invoke(BoxScopeInstance, composer, 0)
            else (content as Function3<Any?, Any?, Any?, Any?>).invoke(BoxScopeInstance, composer, 0)
        }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SectionTitle(text: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)
}

/** A quality badge's tap (the storage settings): stores the quality, kind 0 for Wi-Fi, kind 1 for mobile data. */
class QualitySelect(
    private val scope: CoroutineScope, private val session: AuthSessionManager, private val quality: AudioQuality, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) scope.launch { session.applyQuality(quality) } else scope.launch { session.runStatusOperation(quality) }
    }
}

/** A storage limit step's tap: stores the step as the limit in GB, while the plan allows it (enabled). */
class StorageLimitSelect(
    private val enabled: Boolean, private val scope: CoroutineScope, private val session: AuthSessionManager, private val step: Int,
) : () -> Unit {
    override fun invoke() {
        if (enabled) scope.launch { session.setStorageLimitGb(step) }
    }
}

/**
 * A storage settings switch's onCheckedChange (kind 5: the favourites' own download): stores the
 * new value while the plan allows it (fullAccess); the locked switch changes nothing.
 */
class SettingsToggleHandler(
    private val fullAccess: Boolean, private val scope: CoroutineScope, private val session: AuthSessionManager, private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        if (!fullAccess) return
        when (kind.toInt()) {
            5 -> scope.launch { session.setAutoDownloadFavorites(checked as Boolean) }
            else -> throw IllegalStateException("SettingsToggleHandler kind $kind is not written")
        }
    }
}
