package unnamed;

import java.util.List;

/** Stands in for the list builder of Kotlin's buildList under a fourth name (see MutableStringList). */
public interface UrlListBuilder extends List<Object> {
}
