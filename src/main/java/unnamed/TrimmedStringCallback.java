/*
 * Zero-argument callback that reads the current text state, trims surrounding whitespace and hands
 * the result to onResult. Kind 0 turns a blank result into null, and any other kind passes the
 * trimmed string on as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TrimmedStringCallback implements Function0 {
    public final byte kind;
    public final Function1 onResult;
    public final MutableValueState textState;

    public TrimmedStringCallback(Function1 function1, MutableValueState textState, byte kind) {
        this.kind = kind;
        this.onResult = function1;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        ReadableState state = this.textState;
        switch (this.kind) {
            case 0:
                String string =
                        StringsKt.trim((String)
                                        state.getValue())
                                .toString();
                // Example: "  abc " yields "abc", while "   " trims to an empty string and becomes
                // null.
                String text =
                        StringsKt.isBlank(string) ? null : string;

                this.onResult.invoke(
                        text);
                return Unit.INSTANCE;
            default:
                // Here an all-space text arrives as the empty string rather than null.
                String text2 =
                        StringsKt.trim((String)
                                        state.getValue())
                                .toString();

                this.onResult.invoke(
                        text2);
                return Unit.INSTANCE;
        }
    }
}
