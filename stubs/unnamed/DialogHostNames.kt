// Stands in for the library types a dialog host and a selection handle use under the code's names:
// the runtime's SnapshotStateList and its iterator (ObservableList, StateListIterator; served),
// Compose UI's LocalInspectionMode (InspectionLocals; false unless a preview provides true) and
// ResolvedTextDirection (TextDirectionKind).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf

typealias ObservableList = SnapshotStateList<Any?>
typealias StateListIterator = MutableListIterator<Any?>

object InspectionLocals {
    @JvmField val inspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}

enum class TextDirectionKind { Ltr, Rtl }
