package unnamed

/**
 * Stands in for a Material 3 token key under the name StyleKey: a theme value the key stands for,
 * read when it is resolved.
 */
fun interface StyleKey {
    fun value(): Float
}

/** Stands in for Material 3's token lookup under the name StyleResolver: the key's value in the running composition. */
object StyleResolver {
    @JvmStatic
    fun resolve(style: StyleKey, composer: xm2): StyleKey = style
}
