// Stands in for the Compose runtime's nested-composition pieces (internal to the runtime) under the
// names the lowered code uses (DispatchLambda4 kind 10, which composes with another owner and apply
// target swapped in): ScopeState is the owner of what is composed, ApplyTarget where its changes are
// applied (an Applier), SlotKey the key of the content moved. The code calls no members of them.
package unnamed

interface ScopeState

interface ApplyTarget

interface SlotKey
