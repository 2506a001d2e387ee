package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a release or search list loads from, picked in a menu of its entries (the selected one
 * checked): the global new releases or the user's own (NewReleasesLoader's two feeds).
 */
public enum LoadSource {
    Global, Personal;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
