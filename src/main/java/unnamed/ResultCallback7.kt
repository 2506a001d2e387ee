package unnamed

/**
 * A small callback of the scrolling and query code, holding what it was made with; kind tells
 * which (26: NestedFlingController's invalidate action). Only its construction is called yet.
 */
class ResultCallback7(@JvmField val first: Any?, @JvmField val kind: Byte)
