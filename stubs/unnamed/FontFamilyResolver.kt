// Stands in for Compose UI text's font family resolver (FontFamilyResolverImpl) under the name
// FontResolveAction reads it by: the state of a font's resolution, unset until a load sets it.
package unnamed

class FontFamilyResolver {
    @JvmField var resolutionState: ReadableState<*>? = null
}
