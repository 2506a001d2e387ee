package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What an animated cover shows until (or unless) it plays, in PlaylistComponents.imageOrPlaceholder
 * (kind 28, the one kind the code builds): as that function does without an animated cover, the
 * decoded picture when there is one, else the compact cover placeholder.
 */
public final class CoverFallbackLambda implements Function2 {
    public final ig bitmap;
    public final byte kind;

    public CoverFallbackLambda(ig bitmap, byte kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            if (this.bitmap != null) {
                composer.startReplaceGroup(1);
                a75.n(this.bitmap, null, wv6.c(si4.a, 1.0F), composer, 25008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                PlaylistComponents.actionButton(wv6.c(si4.a, 1.0F), true, false, xm2.of(composer), 54, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
