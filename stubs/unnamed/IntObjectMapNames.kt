// androidx.collection's MutableIntObjectMap (served) under the short name the lowered code keeps for it:
// ol4 is the map (built with its initial capacity) and j its set.
package unnamed

import androidx.collection.MutableIntObjectMap

typealias ol4 = MutableIntObjectMap<Any?>

fun ol4.j(key: Int, value: Any?) = set(key, value)
