/*
 * Renders a step by calling emit on the change list in argument 0 with the emitter, the draw
 * context, the target and an optional sink callback. When argument 1 holds a size hint above zero,
 * the emitter is first wrapped in an offset applier that keeps that size.
 */
package unnamed;

public final class ClipRenderer extends StepBase {
    public static final ClipRenderer INSTANCE = new ClipRenderer(0, 2, 1);

    @Override
    public final void render(StepContext stepContext, Collector emitter, Sink2 drawContext, Token target, h05 sink) {
        int i;
        SizeHint sizeHint = (SizeHint) stepContext.getArgument(1);
        if (sizeHint != null) {
            i = sizeHint.size;
        } else {
            // A missing hint counts as zero, so the emitter goes on unwrapped.
            i = 0;
        }
        ChangeList collector = (ChangeList) stepContext.getArgument(0);
        // Wrap the emitter when a positive size hint is present
        if (i > 0) {
            OffsetApplier cacheEntry3 = new OffsetApplier(0);
            cacheEntry3.collector = emitter;
            cacheEntry3.size = i;
            emitter = cacheEntry3;
        }
        // A sink callback is built only when a sink was passed; otherwise null goes on to emit.
        collector.emit(emitter, drawContext, target, sink != null ? new SinkCallback(sink, drawContext, (byte) 20) : null);
    }

    public ClipRenderer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
