/*
 * Runs one of six operations picked by mode, casting three untyped values to the types that branch
 * needs. A value of the wrong type throws ClassCastException. Modes 1, 2 and 3 return the called
 * operation's result, and the others return Unit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchType

class TrackSearchCoroutine(
    val `receiver$0`: Any?,
    val `$tmp0`: Any?,
    val `$onStartupComplete`: Any?,
    val mode: Byte,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        return when (mode.toInt()) {
            0 -> {
                // The receiver acts as both the crash tracker and the host for the hook and param
                // actions.
                val androidContext = `receiver$0` as TrackingHost
                val platformTracker = `$onStartupComplete` as PlatformTracker
                // The crash is recorded before the two actions run.
                androidContext.trackCrash(`$tmp0`)
                MediaUtils.runWith(HookAction(androidContext, 3), ParamAction(platformTracker, androidContext, null, 3))
                Unit
            }
            1 -> {
                val settingsStore = `receiver$0` as SettingsStore
                // Wraps the transform-and-write block in a trace span named
                // "DataStore.transformAndWrite", passing the context and the transform function
                // into the block.
                Tracer.traced(
                    "DataStore.transformAndWrite",
                    null,
                    TransformWriteBlock(
                        settingsStore,
                        `$tmp0` as CoroutineContext,
                        `$onStartupComplete` as Function2<Any?, Any?, Any?>,
                        null,
                    ),
                )
            }
            2 -> {
                val backendApi = `receiver$0` as BackendApi
                val query = `$tmp0` as String
                // Asks for tracks only, with 5 results from offset 0. The third value is passed
                // through as the last string argument.
                backendApi.search(query, SearchType.Tracks, 5, 0, null, `$onStartupComplete` as String)
            }
            3 -> (`receiver$0` as Store)
                .update(`$tmp0` as Key, `$onStartupComplete` as Function2<Any?, Any?, Any?>)
            // Adds one entry under the query string, using the entry's id and name.
            4 -> {
                val viewModel = `receiver$0` as LibraryStore
                val query = `$tmp0` as String
                val entry = `$onStartupComplete` as LibraryEntry
                viewModel.addEntry(query, entry.entryId, entry.entryName)
                Unit
            }
            else -> {
                val viewModel = `receiver$0` as LibraryStore
                // Puts the single entry into a one-element list so the batch method can take it,
                // along with the callback.
                val playlistId = listOf(`$tmp0` as LibraryEntry)
                viewModel.addEntries(playlistId, `$onStartupComplete` as Function1<Any?, Any?>)
                Unit
            }
        }
    }
}
