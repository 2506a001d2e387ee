// Stands in for the pieces a seek bar's drag (SeekBarSync, a lowered pointer coroutine) reaches
// under its own names: AccessRecord the pointer scope (PointerScope), PointerEventBatch a pointer
// event as the lowered code reads it (PointerEventData), HapticPerformer and HapticPerformerImpl
// Compose UI's HapticFeedback and its platform performer (FeedbackHandler, DefaultFeedbackHandler),
// IntSink the setter the chosen step is handed to, HotkeyData an int cell (Kotlin's Ref.IntRef).
package unnamed

typealias AccessRecord = PointerScope

typealias PointerEventBatch = PointerEventData

typealias HapticPerformer = FeedbackHandler

typealias HapticPerformerImpl = DefaultFeedbackHandler

fun interface IntSink {
    fun setValue(value: Int)
}

class HotkeyData {
    @JvmField var value: Int = 0
}
