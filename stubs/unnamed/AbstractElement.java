package unnamed;

/**
 * Stands in for the Kotlin standard library's AbstractCoroutineContextElement under the name
 * AbstractElement (CoroutineNameElement's base): the served class does the work.
 */
public abstract class AbstractElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public AbstractElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
