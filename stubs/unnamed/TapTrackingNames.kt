// Stands in for the tap tracker Compose foundation's selection gesture step keeps across a
// suspension (SuspendStateMachine2's tracker); nothing reads a member of it.
package unnamed

/** The gesture step's tap tracker, held by its continuation. */
class TapTracker
