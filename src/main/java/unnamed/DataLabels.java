/*
 * Holds one label string, computed once at class load by passing "Data" to rv3.h.
 */
package unnamed;

public abstract class DataLabels {
   public static final String DATA_LABEL = rv3.h("Data");
}
