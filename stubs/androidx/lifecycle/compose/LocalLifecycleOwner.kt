// Stands in for androidx.lifecycle's compose local (lifecycle-runtime-compose, not served): the
// lifecycle owner the content is composed for, given by ContentHost.
package androidx.lifecycle.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }
