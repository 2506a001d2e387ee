/*
 * Holds one shared default Color2 instance, created once when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
   public static final Color2 defaultColor = new Color2(0.1F, 0.1F, 0.0F, 1.0F);
}
