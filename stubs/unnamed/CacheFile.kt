// Stands in for DataStore's FileReadScope (not served: Google's repository only) under the name
// PlaylistPageLoader3.readCacheFile reads it by: the file a read of the preferences file opens, the
// context the read runs in and whether the scope is closed (ScopedSuspendLambda kind 2 reads both).
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CacheFile(@JvmField val file: File, @JvmField val context: CoroutineContext = Dispatchers.IO) {
    @JvmField val closed = AtomicBoolean(false)
}
