// The Compose runtime's ProduceStateScope (a produceState block's receiver, a MutableState) under the
// name ApiUrlSetter gives it: the state its loaded address is written into.
package unnamed

typealias MutableUrlState = androidx.compose.runtime.ProduceStateScope<Any?>
