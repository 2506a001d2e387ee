// A kind-byte holder the app keeps under the name CacheMapper (AoiMiscUtils holds one, Presets makes
// kind 10); no line uses a member of it yet, so it keeps only its kind.
package unnamed;

public final class CacheMapper {
    public final byte kind;

    public CacheMapper(byte kind) {
        this.kind = kind;
    }
}
