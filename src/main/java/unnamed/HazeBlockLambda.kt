package unnamed

/**
 * The haze effect's block of GlassSurfaceDefaults.hazeChild (kind 0), worked out from its caller:
 * it is handed the dark flag for the effect scope it sets up. That scope is the Haze library's,
 * which the stand-in host does not draw (see HazeNames.kt), so there is nothing for it to set.
 */
class HazeBlockLambda(@JvmField val kind: Byte, @JvmField val isDark: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
