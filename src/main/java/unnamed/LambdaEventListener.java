/*
 * Passes each event given to e0 straight to callback, unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaEventListener extends ui4 implements io2 {
    public Function1 callback;

    @Override
    public final void e0(ks4 event) {
        this.callback.invoke(event);
    }
}
