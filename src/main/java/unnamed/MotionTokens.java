/*
 * Static holder of motion constants built once in the static initializer: rk1 easing curves and
 * one Suspension spring value.
 */
package unnamed;

public abstract class MotionTokens {
   public static final rk1 emphasizedEasing;
   public static final Suspension defaultSpring;
   public static final rk1 standardEasing;

   static {
      standardEasing = new rk1(0.4F, 0.0F, 0.2F, 1.0F);
      new rk1(0.0F, 0.0F, 0.2F, 1.0F);
      emphasizedEasing = new rk1(0.4F, 0.0F, 1.0F, 1.0F);
      defaultSpring = new Suspension((byte)8);
   }
}
