/*
 * Event value that carries a single invite id; equality, hash code and string form all depend on
 * that id alone, so two instances with the same id compare equal.
 */
package unnamed;

public final class InviteExpired extends SocialRealtimeEvent {
	public final String inviteId;

	public InviteExpired(String inviteId) {
		this.inviteId = inviteId;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof InviteExpired)) {
			return false;
		}
		return this.inviteId.equals(((InviteExpired)other).inviteId);
	}

	@Override
	public final int hashCode() {
		return this.inviteId.hashCode();
	}

	@Override
	public final String toString() {
		return HashUtils.format("InviteExpired(inviteId=", this.inviteId, ")");
	}
}
