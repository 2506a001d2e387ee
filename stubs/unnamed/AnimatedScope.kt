// Stands in for Compose Animation's AnimatedContentScope (not served for Android) under the name a
// navigation destination's body casts its first argument to: the scope of the animated content
// the destination is shown in.
package unnamed

interface AnimatedScope : androidx.compose.animation.AnimatedVisibilityScope
