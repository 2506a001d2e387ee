// Stands in for Google's datatransport runtime as its Dagger component (ResourceCloser) holds it:
// Resource is the event store the component closes (SQLiteEventStore, Closeable), Journal and
// Lock2 the types of two of its providers (named only: no member of them is called); the uploader
// (EntryHolder) and its critical section (EntryPublisher) as ExecutorTask kind 2 records dropped
// events into the store (Resource.record, the reason ErrorCodes).
package unnamed

import java.io.Closeable

/** The transport runtime's event store, closed with its component (its close throws nothing checked). */
interface Resource : Closeable {
    override fun close()

    /** recordLogEventDropped: counts events of a log source dropped for a reason. */
    fun record(count: Int, reason: ErrorCodes, logSource: String)
}

/** LogEventDropped.Reason, as the uploader names one (the others are not named). */
enum class ErrorCodes { INVALID_PAYLOD }

/** The uploader as its critical section (ExecutorTask kind 2) reads it: the store its client health metrics go to. */
class EntryHolder(@JvmField val resource: Resource?)

/** SynchronizationGuard.CriticalSection: work run under the event store's lock. */
interface EntryPublisher {
    fun publishEntries(): Any?
}

/** A provider type the component holds and never calls. */
interface Journal

/** A provider type the component holds and never calls. */
interface Lock2
