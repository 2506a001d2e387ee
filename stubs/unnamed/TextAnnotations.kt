// Stands in for Compose UI's AnnotatedString.Range and StringAnnotation (not served for Android)
// under the names AnnotationRange and StringTag: an annotation's item over [start, end) of a text,
// with the tag it was added under.
package unnamed

data class AnnotationRange(
    @JvmField val item: Any?,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val tag: String = "",
)

/** A string annotation's value. */
data class StringTag(@JvmField val value: String)
