package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Renders an action with the given changed flags into the composer; the callback is its action.
 */
public interface ActionHost {
    void render(int flags, xm2 composer, Function0 callback);
}
