package unnamed

/**
 * What ImportPreviewKt's Empty holds. Nothing in this commit tells what it keeps (its one reader,
 * SuspendTask3, reads the value and drops it), so it is the plainest form: a class of its own.
 */
class CounterCache
