@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for the lowered call of a composable content parameter, as the merged code reaches it
 * (HashUtils.FallbackContent); one part of the HashUtils facade. The content runs in the caller's
 * composition with the changed bits the caller hands it; the last flag is not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FallbackContent(changed: Int, content: rb1, composer: xm2, flag: Boolean) {
    content.invoke(composer, changed)
}
