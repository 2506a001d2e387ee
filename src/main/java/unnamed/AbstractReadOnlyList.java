/*
 * Read-only List base on top of AbstractReadOnlyCollection. Every index-based mutator throws
 * UnsupportedOperationException. Equality, hashing and the searches are all built on iterator()
 * and listIterator(int), which return EnumIterator and ReadOnlyListIterator over this list.
 * subList wraps this list and the given bounds in ReadOnlySubList.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends AbstractReadOnlyCollection implements List {
  public AbstractReadOnlyList() {}

  /**
   * The int argument is ignored, so this behaves exactly like the no-argument constructor.
   */
  public AbstractReadOnlyList(int ignored) {}

  @Override
  public final void add(int index, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * Equal to any List of the same size whose elements match pair by pair under Objects2.areEqual,
   * in iteration order. The loop returns true once this list's iterator runs out and false at the
   * first mismatch. Because the sizes already match, the other iterator cannot run out first.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof List)) {
      return false;
    }
    Collection collection = (Collection) other;
    if (size() == collection.size()) {
      Iterator it = collection.iterator();
      Iterator it2 = iterator();
      do {
        if (!it2.hasNext()) {
          return true;
        }
      } while (Objects2.areEqual(it2.next(), it.next()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the java.util.List hash formula. For elements a then b the result is (31 + h(a)) * 31 +
    // h(b), and a null element counts as 0.
    int hashCode = 1;
    for (Object next : this) {
      hashCode = hashCode * 31 + (next != null ? next.hashCode() : 0);
    }
    return hashCode;
  }

  @Override
  public int indexOf(Object value) {
    // Returns -1 when no element matches, which includes an empty list.
    int i = 0;
    for (Object next : this) {
      if (Objects2.areEqual(next, value)) {
        return i;
      }
      i++;
    }
    return -1;
  }

  @Override
  public Iterator iterator() {
    return new EnumIterator(this, (byte) 0);
  }

  @Override
  public int lastIndexOf(Object value) {
    // Walks backward from the end, so the first match found is the last one. After previous()
    // returns it, nextIndex() equals that element's index.
    ListIterator listIterator = listIterator(size());
    while (listIterator.hasPrevious()) {
      if (Objects2.areEqual(listIterator.previous(), value)) {
        return listIterator.nextIndex();
      }
    }
    return -1;
  }

  @Override
  public ListIterator listIterator() {
    return new ReadOnlyListIterator(this, 0);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    return new ReadOnlySubList(this, fromIndex, toIndex);
  }

  @Override
  public ListIterator listIterator(int i) {
    return new ReadOnlyListIterator(this, i);
  }
}
