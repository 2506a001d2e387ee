/*
 * Holds a storage id, transport context and event, with value equality over all three.
 */
package unnamed;

public final class PersistedEvent {
   public final long id;
   public final TransportInfo transportContext;
   public final EventRecord event;

   public PersistedEvent(long id, TransportInfo transportContext, EventRecord event) {
      this.id = id;
      this.transportContext = transportContext;
      this.event = event;
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference is equal at once; otherwise all three fields must match.
      if (other != this) {
         if (other instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) other;
            if (this.id != that.id || !this.transportContext.equals(that.transportContext) || !this.event.equals(that.event)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      // Folds the 64-bit id into 32 bits by XOR of its halves, then mixes in each field with the
      // 1000003 multiplier. Example: id 1 gives 1 ^ 1000003 = 1000002 before the fields are mixed
      // in.
      return (((int) (id >>> 32 ^ id) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
   }

   @Override
   public final String toString() {
      return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
   }
}
