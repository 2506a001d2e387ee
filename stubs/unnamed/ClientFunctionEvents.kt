// Stands in for the event and result holders ClientFunction kinds 14 and 15 hand on to their block
// (each written from its one use): kind 14 gives the block the event it is handed wrapped
// (WrappedEvent), kind 15 the value an Outcome carries (the search field's onFocusChanged callback,
// ScreenContentLambda's, is kind 15; the stand-in tree has no focus, so nothing hands it one).
package unnamed

class RawEvent(@JvmField val payload: Any?)

class WrappedEvent(@JvmField val event: RawEvent)

class Outcome(private val carried: Any?) {
    fun value(): Any? = carried
}
