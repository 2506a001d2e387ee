/*
 * Holds DEFAULT_MODE, which the static initializer sets to zero once.
 */
package unnamed;

public abstract class LoaderConstants {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
      LoaderConstants.class.getClassLoader();
   }
}
