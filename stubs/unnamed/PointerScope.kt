// Stands in for Compose UI's PointerInputScope under the lowered code's name (see
// androidx.compose.ui.input.pointer.PointerInput.kt, the stand-in that does the work).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

interface PointerScope : PointerInputScope
