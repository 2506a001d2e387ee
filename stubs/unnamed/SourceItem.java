// Stands in for a merged paging library class under the name SourceItem: the hint that
// CurrentStateHolder keeps and offers; no caller reads a member of it, so it has none.
package unnamed;

public class SourceItem {
}
