/*
 * No-argument callback whose kind byte picks a fixed value to pass to the wrapped one-argument
 * function, then returns Unit. Kind 7 instead returns ParserDslKt.a applied to the function. Any
 * other value outside 0 to 11 builds a new SwipeToDismissBoxState in the Settled value that holds
 * the function.
 */
package unnamed;

import unnamed.ktor.ParserDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function0 {
    public final byte kind;
    public final Function1 callback;

    public SwitchCallback(Function1 function1, byte b) {
        this.kind = b;
        this.callback = function1;
    }

    /**
     * Fixes kind 12, which reaches the default branch, so invoke builds a SwipeToDismissBoxState.
     */
    public SwitchCallback(Function1 function1) {
        this.kind = 12;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        // Several kinds send the same value: 0 and 8 pass true; 1, 2 and 9 pass false; 10 and 11
        // pass the same fixed message.
        switch (i) {
            case 0:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 1:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 2:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 3:
                // Kinds 3 and 4 pass the boxed ints 0 and 1.
                function1.invoke(0);
                return unit;
            case 4:
                function1.invoke(1);
                return unit;
            case 5:
                function1.invoke(ReleaseFilter.Albums);
                return unit;
            case 6:
                function1.invoke(ReleaseFilter.Tracks);
                return unit;
            case 7:
                return ParserDslKt.a(function1);
            case 8:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 9:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 10:
                function1.invoke("Оплата открыта в браузере. Подписка активируется после подтверждения платежа.");
                return unit;
            case 11:
                function1.invoke("Оплата открыта в браузере. Подписка активируется после подтверждения платежа.");
                return unit;
            default:
                // Each invocation creates a fresh state object rather than reusing an earlier one.
                return new SwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, function1);
        }
    }
}
