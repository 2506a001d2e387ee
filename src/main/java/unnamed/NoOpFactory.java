/*
 * One shared Factory subclass, held in INSTANCE, adding no behaviour.
 */
package unnamed;

public final class NoOpFactory extends Factory {
   public static final NoOpFactory INSTANCE = new NoOpFactory();
}
