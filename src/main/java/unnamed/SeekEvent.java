/*
 * A listen-together event carrying a playback position in milliseconds. Two events are equal
 * exactly when their positions match, and the hash is taken from the position alone.
 */
package unnamed;

public final class SeekEvent extends ListenTogetherEvent {
   public final long positionMs;

   public SeekEvent(long positionMs) {
      this.positionMs = positionMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeekEvent)) {
         return false;
      } else {
         SeekEvent event = (SeekEvent)other;
         return this.positionMs == event.positionMs;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.positionMs);
   }

   @Override
   public final String toString() {
      return Texts.wrap("Seek(positionMs=", ")", this.positionMs);
   }
}
