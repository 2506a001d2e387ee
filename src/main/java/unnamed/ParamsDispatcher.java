/*
 * Captures every argument of a composable call so the call can be re-run as a Function2 that takes
 * a Composer and a changed value. invoke ignores the changed value, computes a mask from the
 * constant 0x6001 through Bits.mask, and forwards all stored fields, the composer, that mask and
 * flags to CoroutineRunner.run, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsDispatcher implements Function2 {
	public final TrackInfo trackInfo;
	public final long firstLong;
	public final long secondLong;
	public final int count;
	public final Modifier2 modifier;
	public final AudioSettings settings;
	public final boolean firstFlag;
	public final boolean secondFlag;
	public final int firstNumber;
	public final int secondNumber;
	public final int thirdNumber;
	public final ColorMode colorMode;
	public final ListenerSet listenerSet;
	public final ScrollState scrollState;
	public final Function0 firstAction;
	public final Function0 secondAction;
	public final Function1 callback;
	public final char flags;

	/**
	 * flags is narrowed to a char, which keeps only its low 16 bits: for example, 0x12345 is
	 * stored as 0x2345.
	 */
	public ParamsDispatcher(TrackInfo trackInfo, long firstLong, long secondLong, int count, Modifier2 modifier, AudioSettings settings, boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber, int thirdNumber, ColorMode colorMode, ListenerSet listenerSet, ScrollState scrollState, Function0 firstAction, Function0 secondAction, Function1 callback, int changedFlags, int flags) {
		this.trackInfo = trackInfo;
		this.firstLong = firstLong;
		this.secondLong = secondLong;
		this.count = count;
		this.modifier = modifier;
		this.settings = settings;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.firstNumber = firstNumber;
		this.secondNumber = secondNumber;
		this.thirdNumber = thirdNumber;
		this.colorMode = colorMode;
		this.listenerSet = listenerSet;
		this.scrollState = scrollState;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.callback = callback;
		this.flags = (char)flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		// Uses the fixed value 0x6001 rather than changedArg, so each re-run gets the same mask
		// whatever the caller passes.
		int mask = Bits.mask(0x6001);
		// Arguments go in the constructor's order, with composer, mask and flags last.
		CoroutineRunner.run(this.trackInfo, this.firstLong, this.secondLong, this.count, this.modifier, this.settings, this.firstFlag, this.secondFlag, this.firstNumber, this.secondNumber, this.thirdNumber, this.colorMode, this.listenerSet, this.scrollState, this.firstAction, this.secondAction, this.callback, composer, mask, this.flags);
		return Unit.INSTANCE;
	}
}
