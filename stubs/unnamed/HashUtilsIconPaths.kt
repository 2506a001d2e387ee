@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for Compose UI's vector path start (a PathBuilder and its first moveTo; not served for
 * Android) under the HashUtils facade the icon code calls.
 */

/** A path builder whose first node moves to (x, y). */
fun startPath(x: Float, y: Float): IconPathBuilder = IconPathBuilder().also { it.moveTo(x, y) }

/** The same start under the name the menu's icon calls, as a PathCommands. */
fun start(x: Float, y: Float): PathCommands = PathCommands().also { it.moveTo(x, y) }
