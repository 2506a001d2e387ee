// Stands in for Compose foundation's text selection anchor (Selection.AnchorInfo): one end of a
// selection, a character offset in one selectable text. TextSelection2 compares, hashes and prints it.
package unnamed

data class TextPosition(val offset: Int, val selectableId: Long)
