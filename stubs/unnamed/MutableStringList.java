package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the list builder of Kotlin's buildList (kotlin.collections.builders.ListBuilder)
 * under the names the code uses: MutableStringList, MutableListBuilder, ListAccumulator and UrlListBuilder are one
 * growable list; ListBuilders.build hands out its read-only view.
 */
public final class MutableStringList extends ArrayList<Object> implements MutableListBuilder, ListAccumulator, UrlListBuilder {
}
