// Stands in for media3's DeviceInfo.Builder under the name ResultKey (DeviceInfo) is built by: the
// playback type (major), the volume range (minor, patch) and the routing controller id (tag).
package unnamed;

public final class ResultKeyBuilder {
    public final int major;
    public int minor;
    public int patch;
    public Object tag;

    public ResultKeyBuilder(int playbackType) {
        this.major = playbackType;
    }

    public ResultKey build() {
        return new ResultKey(this);
    }
}
