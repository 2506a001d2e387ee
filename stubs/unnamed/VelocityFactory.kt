// Stands in for Compose UI's Velocity helpers (not served for Android) under the names DispatchLambda3
// uses: VelocityFactory makes a two-axis velocity, VelocityComponents reads its parts.
package unnamed

import androidx.compose.ui.unit.Velocity as AxisVelocity

object VelocityFactory {
    @JvmStatic fun create(x: Float, y: Float): AxisVelocity = AxisVelocity(x, y)
}

object VelocityComponents {
    @JvmStatic fun x(velocity: AxisVelocity): Float = velocity.x
    @JvmStatic fun y(velocity: AxisVelocity): Float = velocity.y
}
