// Stands in for WorkManager's ConstraintsState.ConstraintsNotMet (not served) under the short name
// the lowered code uses: the state a constraint controller sends when its constraint stopped
// holding, with the stop reason code (7 is a network constraint).
package unnamed

class fg1(@JvmField val reason: Int)
