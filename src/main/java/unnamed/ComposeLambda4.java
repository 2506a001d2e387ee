/*
 * Captures the arguments for ImportPreviewKt.drawActionChip and replays them whenever the lambda
 * is invoked with a Composer, so the same chip call can run again with a fresh Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
	public final String tag;
	public final Function0 content;
	public final byte count;
	public final Modifier2 modifier;
	public final boolean enabled;
	public final boolean visible;
	public final short spacing;

	
	public ComposeLambda4(final String tag, final Function0 content, final Modifier2 modifier, final boolean enabled, final boolean visible, final int spacing, final int count) {
		super();
		this.tag = tag;
		this.content = content;
		this.modifier = modifier;
		this.enabled = enabled;
		this.visible = visible;
		this.spacing = (short)spacing;
		this.count = (byte)count;
	}
	
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer)o;
		((Integer)o2).intValue();
		// spacing, with bit 1 set and passed through updateChangedFlags, fills the changed-flags
		// argument, and count goes in as the last int.
		ImportPreviewKt.drawActionChip(this.tag, this.content, this.modifier, this.enabled, this.visible, composer, BitMaskHelper.updateChangedFlags(this.spacing | 1), this.count);
		return Unit.INSTANCE;
	}
}
