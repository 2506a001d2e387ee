package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a release or search list loads from, picked in a menu of its entries (the selected one
 * checked). No line of the first commit names an entry, so it has none.
 */
public enum LoadSource {
    ;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
