package unnamed

/**
 * A small callback of the scrolling and query code, holding what it was made with; kind tells
 * which (23: binds a QueryBuilder's arguments to the statement it is given, for PlaylistTrackStore's
 * paged query; 26: NestedFlingController's invalidate action, only constructed yet).
 */
class ResultCallback7(@JvmField val first: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        when (kind.toInt()) {
            23 -> (first as QueryBuilder).bindTo(statement as DbCursor)
            else -> throw IllegalStateException("no callback body of kind $kind")
        }
        return Unit
    }
}
