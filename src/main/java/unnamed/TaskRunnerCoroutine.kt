package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Context
import music.aoi.shared.api.BackendApi

class TaskRunnerCoroutine(
    private val key: String,
    private val api: BackendApi,
    private val context: Context,
    private val appScope: AuthSessionManager,
    private val onStart: wm4<Any?>,
    private val onStop: wm4<Any?>,
    private val onResult: (Any?) -> Unit,
    private val onError: wm4<Any?>,
    private val onCancel: wm4<Any?>,
    private val mode: Byte,
) : CoroutineBody() {
    /**
     * The form the Java callers build it in: the states under their MutableState view (each is the one
     * state class, wm4), and the continuation they pass (null) before the mode.
     */
    constructor(
        key: String, api: BackendApi, context: Context, appScope: AuthSessionManager, onStart: MutableState<Any?>, onStop: MutableState<Any?>,
        onResult: (Any?) -> Unit, onError: MutableState<Any?>, onCancel: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, mode: Byte,
    ) : this(key, api, context, appScope, onStart as wm4<Any?>, onStop as wm4<Any?>, onResult, onError as wm4<Any?>, onCancel as wm4<Any?>, mode)

    override suspend fun CoroutineScope.run() {
        // Mode 0 and every other mode build different callback variants.
        val choice = mode.toInt()
        // Mode 0 passes codes 1, 2, 10 and 1; every other byte value passes 3, 4, 11 and 2.
        changePlan(
            key = key,
            api = api,
            context = context,
            appScope = appScope,
            busyStart = setState(onStart, if (choice == 0) 1 else 3),
            busyStop = setState(onStop, if (choice == 0) 2 else 4),
            clearHealth = switchTo(onResult, if (choice == 0) 10 else 11),
            preparePerformance = startSession(onResult, onError, onCancel, if (choice == 0) 1 else 2),
        )
    }
}
