/*
 * Function2 that ignores its type byte: each call casts the first argument to xm2 and renders
 * through host.render with w25.n(7), that composer and the stored callback. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickHandler2 implements Function2 {
    public final byte type;
    public final ActionHost host;
    public final Function0 callback;

    public ClickHandler2(ActionHost host, Function0 callback, int changed, byte type) {
        this.type = type;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches run identical steps, so the type field does not change the result.
        switch (this.type) {
            case 0:
                // The second argument must be an Integer; a null or any other value throws before
                // rendering happens.
                xm2 composer = (xm2) composerArg;
                ((Integer) changedArg).getClass();
                this.host.render(w25.n(7), composer, this.callback);
                return Unit.INSTANCE;
            default:
                xm2 composer2 = (xm2) composerArg;
                ((Integer) changedArg).getClass();
                this.host.render(w25.n(7), composer2, this.callback);
                return Unit.INSTANCE;
        }
    }
}
