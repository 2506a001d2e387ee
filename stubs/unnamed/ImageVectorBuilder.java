package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's ImageVector.Builder (not served for Android) under the name
 * ImageVectorBuilder: a vector's name, sizes, tint and paths (each its nodes, fill type, fill brush
 * and alpha, stroke cap and alpha), built into a LabelStyle (the ImageVector) whose root group
 * holds the paths. Mask bits of the constructor mark defaults: bit 5 the tint (unspecified), bit 6
 * its blend mode (SrcIn), bit 7 auto-mirroring (off).
 */
public class ImageVectorBuilder {
    private final String name;
    private final float width, height, viewportWidth, viewportHeight;
    private final long tint;
    private final int tintMode;
    private final boolean autoMirror;
    private final List<VectorPath> paths = new ArrayList<>();

    /** One path of the vector. */
    public static final class VectorPath {
        public final List<?> nodes;
        public final int fillType;
        public final Object fill;
        public final float fillAlpha;
        public final int strokeCap;
        public final float strokeAlpha;

        VectorPath(List<?> nodes, int fillType, Object fill, float fillAlpha, int strokeCap, float strokeAlpha) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
            this.fillAlpha = fillAlpha;
            this.strokeCap = strokeCap;
            this.strokeAlpha = strokeAlpha;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof VectorPath)) return false;
            VectorPath p = (VectorPath) o;
            return nodes.equals(p.nodes) && fillType == p.fillType && java.util.Objects.equals(fill, p.fill)
                && fillAlpha == p.fillAlpha && strokeCap == p.strokeCap && strokeAlpha == p.strokeAlpha;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(nodes, fillType, fill, fillAlpha, strokeCap, strokeAlpha);
        }
    }

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int tintMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = (defaults & 32) != 0 ? 16L : tint;
        this.tintMode = (defaults & 64) != 0 ? ColorDefaults.value : tintMode;
        this.autoMirror = (defaults & 128) == 0 && autoMirror;
    }

    public static void addPath(ImageVectorBuilder builder, List<?> nodes, int fillType, Object fill, float fillAlpha, int strokeCap, float strokeAlpha) {
        builder.paths.add(new VectorPath(nodes, fillType, fill, fillAlpha, strokeCap, strokeAlpha));
    }

    /** ImageVector.Builder.addPath with its defaults mask applied (the path's own values given): as addPath. */
    public static void addPathWithDefaults(ImageVectorBuilder builder, List<?> nodes, int fillType, Object fill, float fillAlpha, int strokeCap, float strokeAlpha) {
        addPath(builder, nodes, fillType, fill, fillAlpha, strokeCap, strokeAlpha);
    }

    public LabelStyle build() {
        return new LabelStyle(name, width, height, viewportWidth, viewportHeight, new BrushSpec("", new ArrayList<>(paths)), tint, tintMode, autoMirror);
    }
}
