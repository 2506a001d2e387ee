/*
 * A stored restart block: the constructor keeps a cover's arguments, and invoke calls the matching
 * AnimatedCoverMedia cover with them again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of AnimatedCoverMedia's covers with the values captured when its group ended, each
 * time the composer recomposes the scope: kind 0 AnimatedCover, 1 VideoCover, 2 GifCover.
 */
public final class CoverRecomposeLambda implements Function2 {
    public final String url;
    public final vi4 modifier;
    public final rb1 fallback;
    public final int changed;
    public final byte kind;

    public CoverRecomposeLambda(String url, vi4 modifier, rb1 fallback, int changed, byte kind) {
        this.url = url;
        this.modifier = modifier;
        this.fallback = fallback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is set on the captured flags before Bits.updateChangedFlags, the same step the
        // other restart blocks take.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                AnimatedCoverMedia.AnimatedCover(this.url, this.modifier, this.fallback, composer, flags);
                break;
            case 1:
                AnimatedCoverMedia.VideoCover(this.url, this.modifier, this.fallback, composer, flags);
                break;
            // Every kind other than 0 or 1 lands here, so an unexpected kind composes a GifCover
            // instead of throwing as CountBadgeRestart does.
            default:
                AnimatedCoverMedia.GifCover(this.url, this.modifier, this.fallback, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
