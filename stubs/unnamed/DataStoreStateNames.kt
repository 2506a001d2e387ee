// Stands in for DataStore's internal states (androidx.datastore.core, not served) beside ResultState,
// AbsentSentinel (UnInitialized) and PagingResult (Data), as its in-memory cache (StateHolder2)
// tells them apart: a failed read with the version it failed at (FailureState, ReadException), the
// closed store (FinalState, Final, whose version is the highest) and the state the cache reports as
// a bug (ErrorState; nothing builds one); and the scope a file storage writes in (FileStorage, its
// file), as LyricsSaveLambda's kind writes the preferences; MutablePreferences under the name
// SharedFlagCoroutine freezes an edited copy by (FavoriteSyncImpl).
package unnamed

class FailureState(@JvmField val readException: Throwable, version: Int) : ResultState(version)

class FinalState(@JvmField val finalException: Throwable) : ResultState(Int.MAX_VALUE)

class ErrorState(version: Int) : ResultState(version)

class FileStorage(@JvmField val file: java.io.File)

typealias FavoriteSyncImpl = androidx.datastore.preferences.core.MutablePreferences
