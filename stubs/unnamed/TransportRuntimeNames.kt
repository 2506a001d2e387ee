// Stands in for Google's datatransport runtime as its Dagger component (ResourceCloser) holds it:
// Resource is the event store the component closes (SQLiteEventStore, Closeable), Journal and
// Lock2 the types of two of its providers (named only: no member of them is called).
package unnamed

import java.io.Closeable

/** The transport runtime's event store, closed with its component (its close throws nothing checked). */
interface Resource : Closeable {
    override fun close()
}

/** A provider type the component holds and never calls. */
interface Journal

/** A provider type the component holds and never calls. */
interface Lock2
