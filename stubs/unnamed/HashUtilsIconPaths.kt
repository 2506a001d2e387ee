@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for Compose UI's vector path start (a PathBuilder and its first moveTo; not served for
 * Android) under the HashUtils facade the icon code calls.
 */

/** A path builder whose first node moves to (x, y). */
fun startPath(x: Float, y: Float): IconPathBuilder = IconPathBuilder().also { it.moveTo(x, y) }
