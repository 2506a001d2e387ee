package unnamed;

/**
 * Stands in for the element test that kotlinx.collections.immutable's PersistentList.removeAll
 * takes (a Kotlin (E) -> Boolean) under the name the code gives it.
 */
public interface ElementFilter extends kotlin.jvm.functions.Function1 {
}
