package unnamed

import com.talvador.music.AoiApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * One suspend block for several effects, chosen by kind; target is cast back in each. Kind 25 (the
 * text cursor's launched effect, ScreenContentLambda2 kind 16) shows the cursor and starts its blink
 * (zk1). Kind 2 (the push service's filter, target the application) reads the notification settings
 * from the settings store: pushes at all, new releases, updates with patch versions. Kind 27
 * (ActionTask's launch) is not written here.
 */
class LoadCoroutine(
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callWith(continuation as Continuation<*>) {
        when (kind.toInt()) {
            2 -> (target as AoiApplication).store.dataStore.data.first().let { prefs ->
                PushPreferences(prefs[PreferenceKeys.notifSystem] ?: true, prefs[PreferenceKeys.notifReleases] ?: true,
                    prefs[PreferenceKeys.updatesIncludePatch] ?: false)
            }
            25 -> (target as zk1).snapToVisibleAndAnimate()
            else -> Unit
        }
    }
}
