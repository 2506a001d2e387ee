package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Guava's ImmutableList.Builder under the short name the code uses: c adds an
 * element (null refused, as Guava does), g builds the list.
 */
public final class u13 {
    private final ArrayList<Object> elements = new ArrayList<>();

    public u13 c(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + elements.size());
        }
        elements.add(element);
        return this;
    }

    public e23 g() {
        return e23.o(elements);
    }
}
