package unnamed;

/**
 * Single method that maps an sz5 input to a v56 result.
 */
public interface ResultFactory {

   v56 provide(sz5 input);
}
