// Stands in for the library holder IndexedAction's kind 3 reads a point from (PointSource, its
// layout StepLayout and the points it keeps, PointList). No caller builds that kind and the library
// is not told, so they only hold what they are given.
package unnamed

class PointSource(@JvmField val layout: Any?)

class StepLayout(@JvmField val bounds: PointList)

class PointList(private val points: List<Any?>) {
    fun getPointAt(index: Int): Any? = points[index]
}
