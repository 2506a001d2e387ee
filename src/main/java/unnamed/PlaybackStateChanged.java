/*
 * An immutable social realtime event reporting that a device's playback state changed or was
 * cleared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import music.aoi.shared.api.UserPlaybackStateDto;

public final class PlaybackStateChanged extends SocialRealtimeEvent {

    /**
     * This flag is independent of state, so a cleared event may still carry a state object.
     */
    public final boolean clear;
    public final String originDeviceId;
    public final UserPlaybackStateDto state;

    public PlaybackStateChanged(String originDeviceId, boolean clear, UserPlaybackStateDto state) {
        super();
        // The origin device id must be non-null and is checked here, while state may be null.
        Intrinsics.checkNotNullParameter(originDeviceId, "originDeviceId");
        this.originDeviceId = originDeviceId;
        this.clear = clear;
        this.state = state;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackStateChanged)) {
            return false;
        }
        PlaybackStateChanged playbackStateChanged = (PlaybackStateChanged) obj;
        // Two events are equal only when all three fields match, which is consistent with
        // hashCode.
        return ObjectUtils.equal(this.originDeviceId, playbackStateChanged.originDeviceId) && this.clear == playbackStateChanged.clear && ObjectUtils.equal(this.state, playbackStateChanged.state);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts with the origin id times 31 and folds in the clear flag through
        // HashCodes.withBoolean. A null state then adds 0, so hashing never dereferences null.
        int hash = this.originDeviceId.hashCode() * 31;
        int combined = HashCodes.withBoolean(this.clear, hash, 31);
        UserPlaybackStateDto userPlaybackStateDto = this.state;
        return combined + (userPlaybackStateDto == null ? 0 : userPlaybackStateDto.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PlaybackStateChanged(originDeviceId=" + this.originDeviceId + ", clear=" + this.clear + ", state=" + this.state + ')';
    }
}
