// Stands in for the library interfaces ServiceHolder implements, under the names it gives them:
// media3's Subtitle (EventTimeline: its event count, times, next index and cues), profileinstaller's
// DiagnosticsCallback (DiagnosticsListener), an activity result callback (ActivityResultHandler),
// lifecycle's Observer (ValueObserver), a function of two values (PairFunction), and emoji2's
// init callback pair of a state and its owner (PairFirst, PairSecond, as PairHolder holds them).
package unnamed

import java.io.Serializable

interface EventTimeline {
    fun indexOfOffset(value: Long): Int
    fun getZeroLength(iteration: Int): Long
    fun getItems(timeoutMs: Long): List<*>
    fun getVersion(): Int
}

interface DiagnosticsListener {
    fun reportResult(code: Int, it: Serializable?)
    fun onProfileCompressed()
}

interface ActivityResultHandler {
    fun deliverActivityResult(callback: Any?)
}

interface ValueObserver {
    fun checkViewCreated(view: Any?)
}

interface PairFunction {
    fun applyTransform(enumValue: Any?, boxed: Any?): Any?
}

interface PairFirst

interface PairSecond
