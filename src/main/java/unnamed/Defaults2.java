/*
 * A single shared UiState with nothing of its own, reached through INSTANCE.
 */
package unnamed;

public final class Defaults2 extends UiState {

   public static final Defaults2 INSTANCE = new Defaults2();
}
