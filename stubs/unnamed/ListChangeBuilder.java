package unnamed;

import java.util.List;

/**
 * Stands in for kotlinx.collections.immutable's PersistentList.Builder under the name the code
 * gives it: a mutable list that builds the persistent list (x1) it holds.
 */
public interface ListChangeBuilder extends List {
    x1 build();
}
