/*
 * Holds a name, a size, a viewport size, a brush, a tint, a mode and a mirror flag, plus an id
 * that each constructor call takes from a shared counter. equals and hashCode cover every one of
 * those properties but leave the id out, so two styles built from the same arguments compare equal
 * although their ids differ.
 */
package unnamed;

public final class LabelStyle implements j13, IconVector {
   // Source of the per-instance id, guarded by LOCK.
   public static int nextId;
   public static final SyncLock LOCK = new SyncLock((byte)21);
   public final String name;
   public final float width;
   public final float height;
   public final float viewportWidth;
   public final float viewportHeight;
   public final BrushSpec brush;
   public final long tint;
   public final int mode;
   public final boolean mirrored;
   public final int id;

   public LabelStyle(String name, float width, float height, float viewportWidth, float viewportHeight, BrushSpec brush, long tint, int mode, boolean mirrored) {
      int newId;
      // The lock makes reading and advancing nextId a single step, so styles built on different
      // threads never share an id unless the int counter wraps around.
      synchronized(LOCK) {
         newId = nextId++;
      }
      this.name = name;
      this.width = width;
      this.height = height;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.brush = brush;
      this.tint = tint;
      this.mode = mode;
      this.mirrored = mirrored;
      this.id = newId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof LabelStyle) {
            LabelStyle other = (LabelStyle)o;
            // Width and height go through Dp.b and the viewport sizes through plain float ==,
            // under which NaN never matches and 0.0 matches -0.0.
            if (hu1.e(this.name, other.name) && Dp.b(this.width, other.width) && Dp.b(this.height, other.height)
                  && this.viewportWidth == other.viewportWidth && this.viewportHeight == other.viewportHeight && this.brush.equals(other.brush)) {
               int defaultValue = ColorDefaults.value;
               if (ULongValue.equalsImpl(this.tint, other.tint) && this.mode == other.mode && this.mirrored == other.mirrored) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each property checked in equals is folded in, in the same order, with a multiply by 31
      // between steps; id is left out here as well.
      int result = this.name.hashCode() * 31;
      result = HashUtils.mixFloat(this.width, result, 31);
      result = HashUtils.mixFloat(this.height, result, 31);
      result = HashUtils.mixFloat(this.viewportWidth, result, 31);
      result = HashUtils.mixFloat(this.viewportHeight, result, 31);
      result = (this.brush.hashCode() + result) * 31;
      int defaultValue = ColorDefaults.value;
      result = HashUtils.mixLong(result, 31, this.tint);
      result = HashUtils.mixInt(this.mode, result, 31);
      return Boolean.hashCode(this.mirrored) + result;
   }
}
