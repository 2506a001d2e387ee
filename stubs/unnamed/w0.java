package unnamed;

/**
 * Stands in for Kotlin's kotlin.collections.AbstractList under its short name: a view of
 * AbstractReadOnlyList, the same class under the name most of the code gives it.
 */
public abstract class w0 extends AbstractReadOnlyList {
    public w0(int ignored) {
        super(ignored);
    }
}
