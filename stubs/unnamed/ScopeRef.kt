// Stands in for kotlinx-coroutines' buffered channel as its cancellation handler reaches it
// (ComposeLambda3 kind 2: an element sent but not delivered, with the context it was sent in): the
// channel's onUndeliveredElement takes the element (ContextHelper.dispatch).
package unnamed

class ScopeRef(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?)
