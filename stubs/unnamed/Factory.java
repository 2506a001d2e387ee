// Stands in for Guava's Supplier under the name the code uses: something that gives a value on get.
package unnamed;

public interface Factory {
    Object get();
}
