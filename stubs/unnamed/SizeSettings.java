// Stands in for a merged library's small settings value under the name ServiceHolder (kind 17)
// builds it by: a count, a scale, a flag and its kind. Nothing reads it back.
package unnamed;

public final class SizeSettings {
    public final int count;
    public final float scale;
    public final boolean enabled;
    public final byte kind;

    public SizeSettings(int count, float scale, boolean enabled, byte kind) {
        this.count = count;
        this.scale = scale;
        this.enabled = enabled;
        this.kind = kind;
    }
}
