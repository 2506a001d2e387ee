// Stands in for the holder ActionDispatcher5 kind 14 makes of a float's Animatable (the animatable
// made at the given value with Float's converter, kept for its reader).
package unnamed

class AnimatableHolder(@JvmField val animatable: FloatAnimatable)
