/*
 * Adapts a row filter to ConditionSource by testing the holder's current Interval with the stored
 * byte mode.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FilterCheck(val filter: RowFilter, val holder: Ref.ObjectRef<*>, rawMode: Int) : ConditionSource {
    val mode: Byte = rawMode.toByte()
    override fun matches(): Boolean = filter.accepts(holder.element as Interval?, mode)
}
