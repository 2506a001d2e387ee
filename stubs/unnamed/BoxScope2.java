package unnamed;

/**
 * Stands in for Compose Foundation's LazyItemScope under the name BoxScope2, the receiver of a lazy
 * list item's content (not served for Android): the type only; the stand-in LazyItemScope is one.
 */
public interface BoxScope2 {
}
