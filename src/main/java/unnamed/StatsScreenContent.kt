package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * The list of the listening statistics screen (ParcelAndComposeUtils.StatsContent's LazyColumn),
 * worked out from what the screen hands it: a back button for onBack, then one StatSection for
 * each of the three lists of stat rows, then the share item the rest is handed for (the share
 * button over the busy flag and its message, PlaylistContentLambda variant 5). The sections' titles
 * are not in the first commit; what enabled and onTrackLongClick change is not told.
 */
class StatsScreenContent(
    @JvmField val enabled: Boolean,
    @JvmField val onBack: Function0<*>,
    @JvmField val onTrackLongClick: Any?,
    @JvmField val rows: List<*>,
    @JvmField val rows2: List<*>,
    @JvmField val rows3: List<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val backendApi: BackendApi,
    @JvmField val context: Context,
    @JvmField val busy: MutableState<*>,
    @JvmField val message: MutableState<*>,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: Any?): Any? {
        val list = listScope as LazyListScope
        list.item { AppUiHelpers.BackButton(onBack as Function0<Unit>, null, currentComposer, 0) }
        for (section in listOf(rows, rows2, rows3)) {
            list.item { ParcelAndComposeUtils.StatSection("", section, xm2.of(currentComposer), 0) }
        }
        list.item { PlaylistContentLambda(scope, backendApi, context, busy, message, 5.toByte()).invoke(null, xm2.of(currentComposer), 0) }
        return Unit
    }
}
