/*
 * Holds the current value of an animation together with its velocity and timing data. The value
 * lives in a state wrapper built from the initial value. Velocity is kept in FloatSeries form: the
 * converter's onPrimary maps a value into that form, and onSecondary maps the stored velocity back
 * for getVelocity and toString.
 */
package unnamed;

public final class AnimationState implements ReadableState {
	public final f75 valueState;
	public FloatSeries velocity;
	public boolean isRunning;
	public long lastFrameTimeNanos;
	public long finishedTimeNanos;

	public final FunctionPair converter;

	public AnimationState(final FunctionPair converter, final Object initialValue, final FloatSeries initialVelocity, final long lastFrameTimeNanos, final long finishedTimeNanos, final boolean isRunning) {
		this.converter = converter;
		this.valueState = AppHelpers2.wrapInState(initialValue);
		FloatSeries copiedVelocity;
		if (initialVelocity != null) {
			copiedVelocity = VectorUtils.copyOf(initialVelocity);
		} else {
			// With no velocity given, the initial value is converted by onPrimary and then reset,
			// so the velocity series matches the value's shape rather than carrying the value
			// itself.
			copiedVelocity = (FloatSeries) converter.onPrimary.invoke(initialValue);
			copiedVelocity.reset();
		}
		this.velocity = copiedVelocity;
		this.lastFrameTimeNanos = lastFrameTimeNanos;
		this.finishedTimeNanos = finishedTimeNanos;
		this.isRunning = isRunning;
	}
	 
	public AnimationState(FunctionPair converter, Object initialValue, FloatSeries initialVelocity, int flags) {
		// When flags has the 4 bit set, the passed velocity is dropped so it is derived from the
		// value instead. Both timestamps start at Long.MIN_VALUE, and the animation starts out not
		// running.
		this(converter, initialValue, (flags & 4) != 0 ? null : initialVelocity,
		 Long.MIN_VALUE, Long.MIN_VALUE,false);
	}

	public final Object getVelocity() {
		return this.converter.onSecondary.invoke(this.velocity);
	}

	 
	public Object getValue() {
		return this.valueState.getValue();
	}

	 
	public String toString() {
		return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + this.getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
	}
}
