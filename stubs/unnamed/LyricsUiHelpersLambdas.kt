@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

/*
 * Stands in for the Compose runtime's rememberComposableLambda (see ComposableLambda2) and
 * CompositionLocalProvider as the decompiled code reaches them through LyricsUiHelpers; one part
 * of the LyricsUiHelpers facade, whose other part is the app's own
 * src/main/java/unnamed/LyricsUiHelpers.kt.
 */

fun rememberValueHolder(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambdaImpl =
    ComposableLambda2.remember(key, block, composer)

fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambdaImpl =
    ComposableLambda2.remember(key, block, composer)

fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambdaImpl =
    ComposableLambda2.remember(key, block, composer)

/** CompositionLocalProvider: content composed with value provided. */
@androidx.compose.runtime.Composable
fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: @androidx.compose.runtime.Composable () -> Unit) =
    androidx.compose.runtime.CompositionLocalProvider(value, content)

/** Kotlin's == on two values (Intrinsics.areEqual). */
fun equal(a: Any?, b: Any?): Boolean = a == b

/** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 0..2 mark the values that take their defaults (1, 1500, none). */
fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): androidx.compose.animation.core.SpringSpec<Any?> =
    androidx.compose.animation.core.spring(
        if (defaults and 1 != 0) 1f else dampingRatio,
        if (defaults and 2 != 0) 1500f else stiffness,
        if (defaults and 4 != 0) null else visibilityThreshold,
    )
