package unnamed;

import java.util.List;

/** Stands in for Compose UI's ImageVector.Builder under its short name i13: a view onto ImageVectorBuilder (a adds a path, b builds the vector). */
public final class i13 {
    private final ImageVectorBuilder builder;

    public i13(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int tintMode, boolean autoMirror, int defaults) {
        builder = new ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, tintMode, autoMirror, defaults);
    }

    public static void a(i13 builder, List<?> nodes, int fillType, Object fill, float fillAlpha, int strokeCap, float strokeAlpha) {
        ImageVectorBuilder.addPath(builder.builder, nodes, fillType, fill, fillAlpha, strokeCap, strokeAlpha);
    }

    public final j13 b() {
        return builder.build();
    }
}
