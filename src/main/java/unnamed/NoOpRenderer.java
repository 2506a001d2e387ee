/*
 * A step whose apply ignores the context, collector, token and lrcData and only calls end on the
 * sink. EMPTY is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpRenderer extends StepBase {
    public static final NoOpRenderer EMPTY = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int track, int position, int max) {
        super(track, position, max);
    }

    @Override
    public final void apply(StepContext context, ic0 collector, Sink2 sink, Token token, h05 lrcData) {
        sink.end();
    }
}
