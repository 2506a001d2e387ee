// Stands in for Jetpack DataStore's first-read pieces as CollectSuspendingFlow takes them (not served):
// the initializer runner (InitDataStore) holding the queued initializers until they have run
// (DataStoreExecutor), and the request the first read is made for (FetchRequest; the stand-in
// store's read asks nothing of it).
package unnamed

class DataStoreExecutor<State>(@JvmField var items: List<Any?>?)

class FetchRequest
