/*
 * Immutable value object holding one back-gesture sample: touch coordinates, progress, swipe edge
 * and frame time. equals, hashCode and toString all cover the same five fields, so a new field
 * must be added to each of them.
 */
package unnamed;

public final class BackNavigationEvent {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   /**
    * Arguments come in a different order from the fields: swipeEdge, progress, touchX, touchY,
    * then frameTimeMillis. Because progress, touchX and touchY are all floats, passing them in the
    * wrong order compiles but silently swaps values.
    */
   public BackNavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
      this.swipeEdge = swipeEdge;
      this.progress = progress;
      this.touchX = touchX;
      this.touchY = touchY;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else {
         if(obj != null) {
            // This compares the exact class rather than using instanceof; since the class is
            // final, both checks agree.
            if(BackNavigationEvent.class != obj.getClass()) {
               return false;
            }

            BackNavigationEvent other = (BackNavigationEvent)obj;
            if(this.touchX == other.touchX && this.touchY == other.touchY && this.progress == other.progress) {
               if(this.swipeEdge == other.swipeEdge) {
                  return this.frameTimeMillis == other.frameTimeMillis;
               }

               return false;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int n1 = Float.hashCode(this.touchX);
      n1 = HashUtils.hashFloat(this.touchY, n1 * 31, 31);
      n1 = HashUtils.hashFloat(this.progress, n1, 31);
      n1 = HashUtils.hashInt(this.swipeEdge, n1, 31);
      return Long.hashCode(this.frameTimeMillis) + n1;
   }

   @Override
   public String toString() {
      return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
   }
}
