/*
 * Bundles the state for a source and a target track under one name: visibility flags starting with
 * the source shown and the target hidden, an alpha of 0, a duration of 0, a scale of 1, and a
 * labeled state for each side. The four start and end bounds all begin at -1.
 */
package unnamed;

public final class TrackState {
	public final FloatState sourceVisible = AppHelpers2.wrapInState(Boolean.TRUE);
	public final FloatState targetVisible = AppHelpers2.wrapInState(Boolean.FALSE);

	public final MutableFloatValue sourceAlpha = new MutableFloatValue(0.0F);

	public final MutableLongValue duration = new MutableLongValue(0L);

	public final MutableFloatValue scale = new MutableFloatValue(1.0F);

	public final LabeledState sourceTrack;
	public final LabeledState targetTrack;
	public long sourceStart;
	public long sourceEnd;
	public long targetStart;
	public long targetEnd;

	public TrackState(String name) {
		// The label is the name followed by " source", so "intro" gives "intro source"; name must
		// not be null, since concat is called on it.
		String sourceLabel = name.concat(" source");
		sourceTrack = new LabeledState(sourceLabel);

		String targetLabel = name.concat(" target");
		targetTrack = new LabeledState(targetLabel);

		sourceStart = -1L;
		sourceEnd = -1L;
		targetStart = -1L;
		targetEnd = -1L;
	}
}
