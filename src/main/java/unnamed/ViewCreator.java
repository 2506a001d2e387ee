/*
 * Factory interface with one createView method returning an ErrorLog.
 */
package unnamed;

public interface ViewCreator {
    ErrorLog createView(int index, lh7 info, int[] values);
}
