package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stands in for the Compose runtime's composable lambda under the name ComposableContent: a view of a ComposableLambda2. */
public interface ComposableContent extends Function2, Function3 {
}
