// Stands in for media3's Projection.SubMesh (a 360-video mesh part) under the code's name: its
// texture id, draw mode, and the vertex positions (x, y, z) and texture coordinates (u, v).
package unnamed;

public final class SubMeshData {
    public final int textureId;
    public final int mode;
    public final float[] vertices;
    public final float[] textureCoords;

    public SubMeshData(int textureId, int mode, float[] vertices, float[] textureCoords) {
        this.textureId = textureId;
        this.mode = mode;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
    }
}
