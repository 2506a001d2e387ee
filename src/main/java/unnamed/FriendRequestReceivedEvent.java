/*
 * Value event for a received friend request that holds the sender's id, handle and display name.
 * Its equality, hash and text form are all derived from those three strings.
 */
package unnamed;

public final class FriendRequestReceivedEvent extends SocialRealtimeEvent implements SocialSocketEvent.FriendRequestReceived {

  public final String fromDisplayName;
  public final String fromHandle;
  public final String fromUserId;

  /**
   * All three values must be non-null, because equals and hashCode call methods on each of them.
   */
  public FriendRequestReceivedEvent(String fromUserId, String fromHandle, String fromDisplayName) {
    this.fromUserId = fromUserId;
    this.fromHandle = fromHandle;
    this.fromDisplayName = fromDisplayName;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity returns true at once. Otherwise all three fields must match, and any other type,
    // null included, gives false.
    if (this != obj) {
      if (obj instanceof FriendRequestReceivedEvent other) {
        if (this.fromUserId.equals(other.fromUserId) && this.fromHandle.equals(other.fromHandle) && this.fromDisplayName.equals(other.fromDisplayName)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = LogFormatter.combine(this.fromUserId.hashCode() * 31, 31, this.fromHandle);
    return this.fromDisplayName.hashCode() + i;
  }

  @Override
  public final String toString() {
    return ComposeNodeHelper.finish(StringJoins.builder("FriendRequestReceived(fromUserId=", this.fromUserId, ", fromHandle=", this.fromHandle, ", fromDisplayName="), this.fromDisplayName, ")");
  }
}
