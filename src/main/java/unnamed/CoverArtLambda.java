package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred composable call that runs CoverArt.render again with the captured modifier, the two
 * float values, the enabled flag and the flags, whenever the composer invokes it.
 */
public final class CoverArtLambda implements Function2 {
    public final UiModifier modifier;
    public final float primaryValue;
    public final boolean enabled;
    public final float secondaryValue;
    public final int changedFlags;
    public final byte defaultFlags;

    public CoverArtLambda(UiModifier modifier, float primaryValue, boolean enabled, float secondaryValue, int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.enabled = enabled;
        this.secondaryValue = secondaryValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured changed flags is forced on before ChangedFlags.update, so the new
        // render call always sees that bit set.
        int flags = ChangedFlags.update(this.changedFlags | 1);
        CoverArt.render(this.modifier, this.primaryValue, this.enabled, this.secondaryValue, composer, flags,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
