// Stands in for Compose animation's specs and their vectorized forms (animation-core, a stand-in
// here, see androidx.compose.animation.core) under the names Resolver2 (an AnimationSpec's
// vectorize), ErrorCodeFactory (SnapSpec) and CacheKey2 (TweenSpec) give them: Keyed the spec (a
// view of AnimationSpec), ResolvedEntry a vectorized spec (a view of Mutex2), CacheValue a
// duration-based one, CacheEntry3 the vectorized tween (duration, delay, easing) and Resolved the
// vectorized snap (its delay). The stand-in's animations reach their target at once, so these keep
// their values only.
package unnamed

import androidx.compose.animation.core.AnimationSpec

interface Keyed : AnimationSpec<Any?>

interface ResolvedEntry : Mutex2

interface CacheValue : ResolvedEntry

class CacheEntry3(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: CacheValueType) : CacheValue

class Resolved(@JvmField val delayMillis: Int) : CacheValue
