// Stands in for androidx.activity.compose's rememberLauncherForActivityResult (not served): a
// launcher that starts the contract's intent from the activity host (EventSourceHolder) and hands
// the parsed result to onResult through the host's result registry.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import unnamed.EventSourceHolder

class ManagedActivityResultLauncher<I, O>(
    private val host: EventSourceHolder,
    private val key: String,
    private val contract: ActivityResultContract<I, O>,
) : unnamed.PermissionLauncher {
    fun launch(input: I) {
        host.startActivityForResult(contract.createIntent(host, input), host.resultRegistry.requestCodeFor(key))
    }

    @Suppress("UNCHECKED_CAST")
    override fun b0(input: Any?) = launch(input as I)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val context = LocalContext.current
    // Each launcher its own key, as the library's (a random one): two launchers of one composable share its key hash.
    val key = remember { "compose_rq#" + java.util.UUID.randomUUID() }
    val host = remember(context) {
        var c: Context? = context
        while (c !is EventSourceHolder && c is ContextWrapper) c = c.baseContext
        c as EventSourceHolder
    }
    DisposableEffect(host, key, contract) {
        host.resultRegistry.activeCallbacks[key] = { code: Int, data: android.content.Intent? ->
            currentOnResult.value(contract.parseResult(code, data))
        }
        onDispose { host.resultRegistry.activeCallbacks.remove(key) }
    }
    return remember(host, key, contract) { ManagedActivityResultLauncher(host, key, contract) }
}
