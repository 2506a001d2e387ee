@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

/*
 * Stands in for the Compose runtime's rememberComposableLambda as the decompiled code reaches it
 * through LyricsUiHelpers (see ComposableLambda2); one part of the LyricsUiHelpers facade, whose
 * other part is the app's own src/main/java/unnamed/LyricsUiHelpers.kt.
 */

fun rememberValueHolder(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambdaImpl =
    ComposableLambda2.remember(key, block, composer)

fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambdaImpl =
    ComposableLambda2.remember(key, block, composer)

fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambdaImpl =
    ComposableLambda2.remember(key, block, composer)
