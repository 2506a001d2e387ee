/*
 * Step whose apply emits one StepAction, built from the token and the sink, into the sink at the
 * sink's current groupIndex.
 */
package unnamed;

public final class SinkStep extends StepBase {
	public static final SinkStep DEFAULT = new SinkStep(0, 0, 3);

	public SinkStep(int first, int second, int third) {
		super(first, second, third);
	}

	@Override
	public final void apply(StepContext context, Collector collector, Sink2 sink, Token token, h05 provider) {
		sink.emit(sink.groupIndex, new StepAction(token, sink, ((byte)24)));
	}
}
