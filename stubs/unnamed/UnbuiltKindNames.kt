// Stands in for the values that dispatcher kinds no code builds are handed (library lambdas whose
// makers are not in the first commit): MultiFunctionMapper kind 22 reads a ScrollPosition's value
// and kind 27 ignores its CallbackEvent; ActionDispatcher5 kind 27 (made from a Storage) checks its
// ConvertibleSource and throws IllegalStateFailure. Each holds only what its kind reads.
package unnamed

class ScrollPosition(@JvmField val value: Any?)

class CallbackEvent

class ConvertibleSource

class IllegalStateFailure(@JvmField val code: Int) : IllegalStateException()
