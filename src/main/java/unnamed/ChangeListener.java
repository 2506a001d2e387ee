/*
 * Callback interface that receives two Item values each time a change is reported.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(Item first, Item second);
}
