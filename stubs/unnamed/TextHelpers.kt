// Stands in for the Kotlin standard library's trim and isBlank on a char sequence, under the name
// the code uses; they hand on to the stdlib.
package unnamed

object TextHelpers {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
