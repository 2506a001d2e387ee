package unnamed;

/**
 * How GlassSurfaceDefaults paints a glass surface for a member role: its brush (a solid colour or a
 * gradient), background, border and content colours, the texture's alpha and whether it is drawn,
 * and the finish over it (None unless given).
 */
public final class SurfaceStyle {
    public final Object brush;
    public final long backgroundColor;
    public final long borderColor;
    public final long contentColor;
    public final float textureAlpha;
    public final boolean textured;
    public final SurfaceFinish finish;

    public SurfaceStyle(Object brush, long backgroundColor, long borderColor, long contentColor, float textureAlpha,
            boolean textured, SurfaceFinish finish) {
        this.brush = brush;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.textureAlpha = textureAlpha;
        this.textured = textured;
        this.finish = finish;
    }

    public SurfaceStyle(Object brush, long backgroundColor, long borderColor, long contentColor, float textureAlpha,
            boolean textured) {
        this(brush, backgroundColor, borderColor, contentColor, textureAlpha, textured, SurfaceFinish.None);
    }
}
