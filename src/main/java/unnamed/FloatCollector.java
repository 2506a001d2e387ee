/*
 * A suspend lambda of three arguments that reads the second as a Number, narrows it to float and
 * hands it to consumer. invoke builds a fresh collector with the third argument as its
 * continuation, stores the float in value and runs invokeSuspend at once with Unit, so the
 * consumer is called before invoke returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FloatCollector extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public float value;
    public final Function1 consumer;

    public FloatCollector(Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.consumer = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f;
        f = ((Number) obj2).floatValue();
        // A new instance per call keeps value from being shared between invocations of this
        // lambda.
        FloatCollector collector = new FloatCollector(this.consumer, (Continuation) obj3);
        collector.value = f;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f;
        AppUiUtils.throwIfFailed(obj);
        f = value;
        this.consumer.invoke(f);
        return Unit.INSTANCE;
    }
}
