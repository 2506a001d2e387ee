// Compose UI's PointerInputChange (the stand-in in androidx/compose/ui/input/pointer) under the
// name the lowered Kotlin code uses.
package unnamed

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
