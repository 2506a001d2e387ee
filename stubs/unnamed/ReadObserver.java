package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's read observer type ((Any) -> Unit, told the state objects a
 * snapshot reads) under the name ReadObserver.
 */
public interface ReadObserver extends Function1 {
}
