package unnamed

/**
 * The observer type StateListener refines (worked out from it: a listener of a StateOwner's attach,
 * detach and updates, each with nothing to do by default); no member of its own is called.
 */
interface StateObserver
