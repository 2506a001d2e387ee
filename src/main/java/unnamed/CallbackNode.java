/*
 * Shared step that reads a function from slot 0 of the context and calls it with the argument held
 * in slot 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends StepBase {
    public static final CallbackNode INSTANCE = new CallbackNode(0, 2, 1);

    @Override // unnamed.StepBase
    public final void execute(StepContext stepContext, Collector collector, Sink2 sink2, Token token, h05 lyricsProvider) {
        ((Function1) stepContext.slot(0)).invoke((StepArgument) stepContext.slot(1));
    }

    public CallbackNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
