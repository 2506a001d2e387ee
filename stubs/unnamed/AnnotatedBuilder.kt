// Stands in for Compose UI's annotated text (not served for Android) under the names the playlist
// subtitle gives it: StyledSpan is SpanStyle (colour, font size and weight kept; the rest at their
// defaults), AnnotatedBuilder AnnotatedString.Builder (pushStyle opens a style at the current end,
// pop closes it and those opened after it, append adds text), AnnotatedText the built string: its
// text and each style's range.
package unnamed

class StyledSpan(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) {
    @JvmField val color: Long = if (defaults and 1 != 0) 16L else color
    @JvmField val fontSize: Long = if (defaults and 2 != 0) 0L else fontSize
    @JvmField val fontWeight: Any? = if (defaults and 4 != 0) null else fontWeight
}

class AnnotatedText(@JvmField val text: String, @JvmField val spans: List<AnnotationRange>) {
    override fun toString() = text
}

class AnnotatedBuilder {
    private val text = StringBuilder()
    private val open = ArrayList<Pair<Any?, Int>>()
    private val spans = ArrayList<AnnotationRange>()

    fun append(value: String) {
        text.append(value)
    }

    fun pushStyle(style: StyledSpan): Int {
        open.add(style to text.length)
        return open.size - 1
    }

    fun pop(index: Int) {
        while (open.size > index) {
            val (style, start) = open.removeAt(open.size - 1)
            spans.add(AnnotationRange(style, start, text.length))
        }
    }

    fun toAnnotated(): AnnotatedText = AnnotatedText(text.toString(), ArrayList(spans))
}
