package unnamed;

/**
 * Stands in for Compose Foundation's ColumnScope under its short name (every ColumnScope is one);
 * MenuItemContent kind 25 reads a lazy item's scope under it: a and b are the parent's max width
 * and height states that fillParentMaxWidth/Height follow (k75). The stand-in measures no parent,
 * so they stay at Int.MAX_VALUE.
 */
public interface nf3 {
    c75 a = new c75(Integer.MAX_VALUE);
    c75 b = new c75(Integer.MAX_VALUE);
}
