@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for the lowered call of a composable content parameter, as the merged code reaches it
 * (HashUtils.FallbackContent; qk1.w too): the content runs in the caller's composition with the
 * changed bits the caller hands it, then the group the caller opened for it is ended (p(isNode)).
 */
@Suppress("FunctionName")
fun FallbackContent(changed: Int, content: rb1, composer: Composer, isNode: Boolean) {
    content.invoke(composer, changed)
    composer.p(isNode)
}

/** The same call under the name the Material 3 pieces (ComposableLambdaWrapper2) reach it by. */
fun invokeBlock(changed: Int, content: ComposableLambda2, composer: Composer, isNode: Boolean) {
    content.invoke(composer, changed)
    composer.p(isNode)
}
