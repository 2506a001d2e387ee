/*
 * Holds one raw HashMap, created empty at construction and exposed as a final field.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap index;

    public MapHolder() {
        HashMap indexingMap = new HashMap();
        this.index = indexingMap;
    }
}
