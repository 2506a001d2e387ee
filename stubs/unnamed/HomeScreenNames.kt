// Stands in for two library pieces the home screen builds: Haze's hazeSource element over the
// screen's haze state (PagerElement, kept on its node as given: nothing is blurred here) and
// navigation-compose's NavHost size transform (TaggedLambdas kind 23: none, the content takes its
// new size at once, as NavHost's default).
package unnamed

/** Modifier.hazeSource(state): the element that marks the content the glass surfaces blur. */
class PagerElement(@JvmField val state: PagerController) : androidx.compose.ui.Modifier.Element

/** The nav host's sizeTransform lambda (kind 23): no SizeTransform. */
class TaggedLambdas(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = null
}
