// Stands in for Kotlin's Ref.BooleanRef (a boolean a lambda captures and writes) under the short
// name the lowered code keeps for it; w is its element.
package unnamed

class t06 {
    @JvmField var w: Boolean = false
}
