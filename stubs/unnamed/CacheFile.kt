// Stands in for DataStore's FileReadScope (not served: Google's repository only) under the name
// PlaylistPageLoader3.readCacheFile reads it by: the file a read of the preferences file opens.
package unnamed

import java.io.File

class CacheFile(@JvmField val file: File)
