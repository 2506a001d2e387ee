/*
 * Wraps a TrackData as an AppHelpers2 whose bounds are the track's left, top, right and bottom,
 * and whose equality and hash depend on the track alone. For tracks that FlingRunner.isSimple
 * rejects, the constructor also builds a SubscriptionHandle and appends the track to it.
 */
package unnamed;

public final class TrackHolder extends AppHelpers2 {
   public final TrackData track;
   public final SubscriptionHandle handle;

   public TrackHolder(TrackData track) {
      this.track = track;
      SubscriptionHandle created;
      if (!FlingRunner.isSimple(track)) {
         created = HandleFactory.createPath();
         SubscriptionHandle.append(created, track);
      } else {
         created = null;
      }

      // Null for simple tracks.
      this.handle = created;
   }

   @Override
   public final FloatRect getBounds() {
      return new FloatRect(this.track.left, this.track.top, this.track.right, this.track.bottom);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TrackHolder) {
            TrackData track = ((TrackHolder)other).track;
            if (this.track.equals(track)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.track.hashCode();
   }
}
