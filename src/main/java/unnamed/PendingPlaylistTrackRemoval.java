/*
 * Value record of one scheduled removal of a track from a playlist: key, optional playlist id,
 * track, message and the wall-clock time at construction. Equality, hash and text cover all five
 * fields.
 */
package unnamed;

public final class PendingPlaylistTrackRemoval {
   public final String key;
   public final String playlistId;
   public final TrackItem track;
   public final String message;
   public final long scheduledAtEpochMs;

   public PendingPlaylistTrackRemoval(String key, String playlistId, TrackItem track, String message) {
      // Because the time is taken here, two records built from the same arguments in different
      // milliseconds are not equal.
      long now = System.currentTimeMillis();
      this.key = key;
      this.playlistId = playlistId;
      this.track = track;
      this.message = message;
      this.scheduledAtEpochMs = now;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingPlaylistTrackRemoval)) {
         return false;
      } else {
         PendingPlaylistTrackRemoval that = (PendingPlaylistTrackRemoval) other;
         // Only playlistId is compared null-safely. key, track and message are dereferenced
         // directly here and in hashCode, so they are expected non-null.
         if (!this.key.equals(that.key)) {
            return false;
         } else if (!CoreFunctions.areEqual(this.playlistId, that.playlistId)) {
            return false;
         } else if (!this.track.equals(that.track)) {
            return false;
         } else if (!this.message.equals(that.message)) {
            return false;
         } else {
            return this.scheduledAtEpochMs == that.scheduledAtEpochMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds a 31-multiplier hash over key, playlistId, track and message, then adds the
      // timestamp's Long.hashCode.
      int result = HashMixer.mix(this.key.hashCode() * 31, 31, this.playlistId);
      int result1 = HashMixer.mix((this.track.hashCode() + result) * 31, 31, this.message);
      return Long.hashCode(this.scheduledAtEpochMs) + result1;
   }

   @Override
   public final String toString() {
      StringBuilder builder = LogFormatter.start("PendingPlaylistTrackRemoval(key=", this.key, ", playlistId=", this.playlistId, ", track=").append(this.track).append(", message=").append(this.message).append(", scheduledAtEpochMs=");
      return StringBuilders.appendAndClose(this.scheduledAtEpochMs, ")", builder);
   }
}
