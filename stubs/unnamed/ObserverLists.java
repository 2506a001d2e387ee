package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stands in for Kotlin's Collection.plus(element) as the merged code calls it: (element, list). */
public final class ObserverLists {
    private ObserverLists() {
    }

    public static List plus(Object element, Collection list) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }
}
