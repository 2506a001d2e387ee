// Stands in for Google's datatransport runtime as its Dagger component (ResourceCloser) holds it:
// Resource is the event store the component closes (SQLiteEventStore, Closeable), Journal and
// Lock2 the types of two of its providers (named only: no member of them is called); the uploader
// (EntryHolder) and its critical section (EntryPublisher) as ExecutorTask kind 2 records dropped
// events into the store (Resource.record, the reason ErrorCodes); its pending-events and load-batch
// sections (QueryResultSupplier: ValueProvider, QueryArgs the context, ResourceQuery the store's step).
package unnamed

import java.io.Closeable

/** The transport runtime's event store, closed with its component (its close throws nothing checked). */
interface Resource : Closeable {
    override fun close()

    /** recordLogEventDropped: counts events of a log source dropped for a reason. */
    fun record(count: Int, reason: ErrorCodes, logSource: String)

    /** inTransaction: runs a step (ResourceQuery) on the store and answers what it gives. */
    fun query(step: ResourceQuery): Any?
}

/** SynchronizationGuard.CriticalSection as the uploader's pending-events and load-batch sections (QueryResultSupplier) implement it. */
interface ValueProvider {
    fun provide(): Any?
}

/** A TransportContext as the uploader hands it to the store (no member is read). */
class QueryArgs

/** The store's step for a context: kind 0 asks whether events are pending for it, 1 loads its batch. */
class ResourceQuery(@JvmField val store: Resource, @JvmField val context: QueryArgs, @JvmField val kind: Byte)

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
