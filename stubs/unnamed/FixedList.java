// Stands in for the Compose runtime's MutableVector (androidx.compose.runtime.collection, internal
// to its users' code as the lowered code reaches it) under the name the code gives it: an array
// that grows as needed and the count of elements in use.
package unnamed;

public final class FixedList {
    public Object[] content;
    public int size;

    public FixedList(Object[] content) {
        this.content = content;
    }
}
