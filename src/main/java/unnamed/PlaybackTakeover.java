/*
 * Realtime event value carrying an active device id with an optional label, an origin device id
 * and an optional playback state. Equality, hash and string form are all field by field.
 */
package unnamed;

import music.aoi.shared.api.UserPlaybackStateDto;

public final class PlaybackTakeover extends SocialRealtimeEvent {
    public final String activeDeviceId;
    public final String activeDeviceLabel;
    public final String originDeviceId;
    public final UserPlaybackStateDto state;

    public PlaybackTakeover(String activeDeviceId, String activeDeviceLabel, String originDeviceId, UserPlaybackStateDto userPlaybackStateDto) {
        this.activeDeviceId = activeDeviceId;
        this.activeDeviceLabel = activeDeviceLabel;
        this.originDeviceId = originDeviceId;
        this.state = userPlaybackStateDto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaybackTakeover) {
                PlaybackTakeover other2 = (PlaybackTakeover) other;
                // Both ids are compared with equals on this side's value, so they are assumed
                // non-null; label and state go through Objects2.equal.
                if (this.activeDeviceId.equals(other2.activeDeviceId) && Objects2.equal(this.activeDeviceLabel, other2.activeDeviceLabel) && this.originDeviceId.equals(other2.originDeviceId) && Objects2.equal(this.state, other2.state)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes activeDeviceId hash × 31 plus the label hash (0 when null), times 31, then
        // combines that with originDeviceId, and finally adds the state hash (0 when null).
        int hashMultiply = this.activeDeviceId.hashCode() * 31;
        String str = this.activeDeviceLabel;
        int combined = BooleanHashCombiner.combine((hashMultiply + (str == null ? 0 : str.hashCode())) * 31, 31, this.originDeviceId);
        UserPlaybackStateDto userPlaybackStateDto = this.state;
        return combined + (userPlaybackStateDto != null ? userPlaybackStateDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // openBuilder writes the first three labelled parts; the rest is appended here, and a null
        // state prints as "null".
        StringBuilder sbOpenBuilder = HashUtils.openBuilder("PlaybackTakeover(activeDeviceId=", this.activeDeviceId, ", activeDeviceLabel=", this.activeDeviceLabel, ", originDeviceId=");
        sbOpenBuilder.append(this.originDeviceId);
        sbOpenBuilder.append(", state=");
        sbOpenBuilder.append(this.state);
        sbOpenBuilder.append(")");
        return sbOpenBuilder.toString();
    }
}
