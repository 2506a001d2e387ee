package unnamed

/**
 * The options block of a navigate call (NavOptionsBuilder's lambda); [kind] selects the variant.
 * Which options each variant sets nothing in the first commit tells: the builder is left as it is.
 */
class NavOptionsLambda(@JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(builder: Any?) = Unit
}
