/*
 * Immutable pair of a session id and its start time in epoch milliseconds, with value equality
 * over both fields and a readable toString.
 */
package unnamed;

public final class LocalSessionInfo {
    public final String sessionId;
    public final long startedAtEpochMs;

    public LocalSessionInfo(String sessionId, long startedAtEpochMs) {
        this.sessionId = sessionId;
        this.startedAtEpochMs = startedAtEpochMs;
    }

    /**
     * sessionId must be non-null, since equals and hashCode call its methods directly.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LocalSessionInfo) && sessionId.equals(((LocalSessionInfo) obj).sessionId) && startedAtEpochMs == ((LocalSessionInfo) obj).startedAtEpochMs);
    }

    public final int hashCode() {
        return Long.hashCode(startedAtEpochMs) + (sessionId.hashCode() * 31);
    }

    public final String toString() {
        return StringFormat.builderOf(startedAtEpochMs, "LocalSessionInfo(sessionId=", sessionId, ", startedAtEpochMs=").append(")").toString();
    }
}
