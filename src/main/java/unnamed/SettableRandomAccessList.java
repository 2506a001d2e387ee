/*
 * Abstract RandomAccess list base that requires every subclass to implement setAscending and
 * setCapacity.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class SettableRandomAccessList extends BaseList implements RandomAccess {
    public abstract void setAscending(boolean z);

    public abstract void setCapacity(int i);
}
