package unnamed;

import java.util.List;

/** Stands in for the list builder of Kotlin's buildList under a third name (see MutableStringList). */
public interface ListAccumulator extends List<Object> {
}
