// Stands in for Kotlin's Ref.IntRef (an int a lambda captures and writes) under the short name the
// lowered code keeps for it; w is its element.
package unnamed

class v06 {
    @JvmField var w: Int = 0
}
