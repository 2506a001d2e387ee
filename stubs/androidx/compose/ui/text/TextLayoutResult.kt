// Stands in for Compose UI's TextLayoutResult (androidx.compose.ui.text, not served for Android):
// what a laid-out text reports to its onTextLayout listener. The stand-in tree lays out no text,
// so none is made there; the called member is kept for the code that reads it.
package androidx.compose.ui.text

class TextLayoutResult(val hasVisualOverflow: Boolean)
