package unnamed;

/**
 * A choice among providers as the provider lists take it: which providers a list lets through
 * (accepts) and which of its entries are selected (isSelected).
 */
public interface Options2 {
    boolean accepts(String provider);

    boolean isSelected(String item);
}
