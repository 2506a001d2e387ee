// Stands in for Compose animation's Animatable(initialValue, typeConverter, visibilityThreshold, label)
// (androidx.compose.animation.core, not served for Android) under the short name the lowered code gives it;
// the work is done by the Animatable stand-in.
package unnamed

import androidx.compose.animation.core.Animatable

class ck<T>(initialValue: T, typeConverter: Any?, visibilityThreshold: Any?, defaults: Int) : Animatable<T, Any?>(initialValue)
