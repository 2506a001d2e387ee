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
