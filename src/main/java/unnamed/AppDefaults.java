/*
 * Holds one static ReadKey built from DefaultProvider.DEFAULT.
 */
package unnamed;

public abstract class AppDefaults {
    public static final ReadKey holder = new ReadKey(DefaultProvider.DEFAULT);
}
