// Stands in for Kotlin's Ref.FloatRef (a float a lambda captures and writes) under the short name
// the lowered code keeps for it; w is its element.
package unnamed

class u06 {
    @JvmField var w: Float = 0f
}
