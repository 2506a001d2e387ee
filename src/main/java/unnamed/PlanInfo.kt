package unnamed

/** A plan option: ActionTask kind 9 hands its value to the plan callback it was built with. */
class PlanInfo(@JvmField val value: Any?)
