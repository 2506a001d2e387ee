// Stands in for Material 3's SheetValue (not served for Android) under the name the code uses: the
// positions a bottom sheet rests at, in the library's order.
package unnamed

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
