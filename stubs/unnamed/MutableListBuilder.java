package unnamed;

import java.util.List;

/** Stands in for the list builder of Kotlin's buildList under a second name (see MutableStringList). */
public interface MutableListBuilder extends List<Object> {
}
