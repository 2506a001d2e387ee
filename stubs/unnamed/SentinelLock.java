// Stands in for a library's lock object (CommonUtils.sentinelLock): a plain object to synchronize on; nothing in the code tells more.
package unnamed;

public final class SentinelLock {
}
