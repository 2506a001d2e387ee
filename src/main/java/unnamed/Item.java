package unnamed;

/**
 * An item that ItemsHolder keeps and ChangeListener hears about. Its callers only hold it, so it has
 * no members.
 */
public interface Item {
}
