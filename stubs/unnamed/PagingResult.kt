// Stands in for DataStore's internal State.Data (androidx.datastore.core, not served) under the name
// the code uses: the data the store read, the hash it had when read, and its version.
package unnamed

class PagingResult<T>(@JvmField val hash: Int, version: Int, @JvmField val value: T) : ResultState(version)
