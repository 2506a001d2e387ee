package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What an animated cover shows until (or unless) it plays, in PlaylistComponents.coverImage (kind
 * 0, the one kind the code builds): as that function does without an animated cover, the decoded
 * picture at the cover's offsets and scale when there is one, else the placeholder it was given.
 */
public final class CoverContentLambda implements Function2 {
    public final ig bitmap;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final rb1 placeholder;
    public final byte kind;

    public CoverContentLambda(ig bitmap, float offsetX, float offsetY, float scale, rb1 placeholder, byte kind) {
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            if (this.bitmap != null) {
                composer.startReplaceGroup(1);
                CoverRenderer.drawBitmap(this.bitmap, this.offsetX, this.offsetY, this.scale, wv6.c(si4.a, 1.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                this.placeholder.invoke(ks0.a, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
