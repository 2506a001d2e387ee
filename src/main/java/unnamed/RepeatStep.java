/*
 * Step whose apply advances the collector as many times as the int at index 0 of the context; a
 * count of zero or less advances nothing.
 */
package unnamed;

public final class RepeatStep extends StepBase {
	public static final RepeatStep DEFAULT = new RepeatStep(1, 0, 2);

	public RepeatStep(int first, int second, int third) {
		super(first, second, third);
	}

	@Override
	public final void apply(StepContext context, Collector collector, Sink2 sink, Token token, h05 provider) {
		int repeatCount = context.intAt(0);
		for(int index = 0; index < repeatCount; ++index) {
			collector.advance();
		}
	}
}
