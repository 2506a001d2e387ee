// Stands in for the layout block TrackInfoContent puts on its platforms list (nc1 kind 8, a
// Modifier.layout measure lambda whose body is not in the first commit).
package unnamed

/**
 * The stand-in tree keeps a layout block on its node as given and runs no measure pass, so this
 * block is never run; it lays out nothing of its own.
 */
class nc1(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = Unit
}
