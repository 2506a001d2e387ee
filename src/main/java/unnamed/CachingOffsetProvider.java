/*
 * Memoizes an oq5 offset computation. The method a calls the wrapped delegate only when window
 * size, layout direction or content size differ from the previous computed call; otherwise it
 * returns the stored offset. The four mutable fields together form a one-entry cache, and all of
 * them are replaced after each delegate call.
 */
package unnamed;

public final class CachingOffsetProvider implements oq5 {
   public final oq5 delegate;
   /**
    * Null until the first computation, so the first call always goes through to the delegate.
    */
   public d63 cached;
   /**
    * Holds the contentSize of the last computed call wrapped in k63, not a result; it is compared
    * with k63.b.
    */
   public k63 lastResultKey;
   public LayoutDirection lastZone;
   /**
    * Holds the windowSize of the last computed call wrapped in k63, whatever its name says.
    */
   public k63 lastTime;

   public CachingOffsetProvider(oq5 delegate) {
      this.delegate = delegate;
   }

   /**
    * The bounds argument is not part of the comparison. Only windowSize, direction and contentSize
    * decide reuse, and direction is compared by reference.
    */
   @Override
   public final long a(h63 bounds, long windowSize, LayoutDirection direction, long contentSize) {
      // The last result is reused while all inputs are unchanged.
      d63 cachedOffset = this.cached;
      if (cachedOffset != null) {
         k63 previous = this.lastTime;
         boolean reuse = false;
         boolean sameWindow;
         if (previous == null) {
            sameWindow = false;
         } else {
            sameWindow = k63.b(previous.a, windowSize);
         }

         if (sameWindow && this.lastZone == direction) {
            previous = this.lastResultKey;
            boolean sameContent;
            if (previous != null) {
               sameContent = k63.b(previous.a, contentSize);
            } else {
               sameContent = false;
            }

            if (sameContent) {
               reuse = true;
            }

            if (reuse) {
               return cachedOffset.a;
            }
         }
      }

      long offset = this.delegate.a(bounds, windowSize, direction, contentSize);
      this.lastTime = new k63(windowSize);
      this.lastZone = direction;
      this.lastResultKey = new k63(contentSize);
      this.cached = new d63(offset);
      return offset;
   }
}
