package unnamed

/** What Lambda0Dispatcher kind 0 hands its function along with the index; nothing else tells what it holds. */
interface ListTarget
