package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GlassSurfaceDefaults.hazeChild's draw block when no haze is used (kind 0): the surface is filled
 * with its style's brush, the texture is tinted over it at the style's texture alpha when the
 * style is textured, then the style's finish is drawn (the diagonal satin gradient, or
 * drawHazeStyle's velvet sheen), each with the file's own drawing helpers.
 */
public final class SurfaceDrawLambda implements Function1 {
    public final SurfaceStyle style;
    public final boolean isDark;
    public final ig shader;
    public final byte kind;

    public SurfaceDrawLambda(SurfaceStyle style, boolean isDark, ig shader, byte kind) {
        this.style = style;
        this.isDark = isDark;
        this.shader = shader;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        h02 scope = (h02) p0;
        h02.E0(scope, this.style.brush, 0L, 0L, 0.0F, null, 126);
        if (this.style.textured && this.shader != null) {
            GlassSurfaceDefaults.drawHazeTint(scope, this.shader, this.style.textureAlpha);
        }
        if (this.style.finish == SurfaceFinish.DiagonalSatin) {
            GlassSurfaceDefaults.drawHazeGradient(scope, this.isDark);
        }
        GlassSurfaceDefaults.drawHazeStyle(scope, this.style.finish, this.isDark);
        return Unit.INSTANCE;
    }
}
