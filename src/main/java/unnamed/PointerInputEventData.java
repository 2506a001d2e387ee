/*
 * A value record for one pointer input event. It holds identity, timing, positions, press state,
 * pressure, pointer type, hover, historical samples and gesture data. The id and the long-encoded
 * offsets are compared, hashed and printed through helper routines instead of plain long handling.
 * equals, hashCode and toString each cover all thirteen fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {

    public final long id;

    public final long uptime;

    /**
     * This offset and the others held as longs are compared with OffsetCodec.sameOffset and
     * printed with OffsetCodec.format.
     */
    public final long positionOnScreen;

    public final long position;

    public final boolean down;

    public final float pressure;

    public final byte type;

    public final boolean activeHover;

    public final ArrayList historical;

    public final long scrollDelta;

    public final float scaleGestureFactor;

    public final long panGestureOffset;

    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        // type arrives as an int and is narrowed to a byte, so only its low 8 bits survive; for
        // example, 257 is stored as 1.
        this.type = (byte) type;
        this.activeHover = activeHover;
        // The list is kept by reference, not copied, so later changes made through the caller's
        // list show up in equals, hashCode and toString.
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData other = (PointerInputEventData) obj;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // historical uses list equality, which compares elements in order. The id goes through
        // ResultUtils2.sameId instead of ==.
        return ResultUtils2.sameId(this.id, other.id) && this.uptime == other.uptime && OffsetCodec.sameOffset(this.positionOnScreen, other.positionOnScreen) && OffsetCodec.sameOffset(this.position, other.position) && this.down == other.down && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical.equals(other.historical) && OffsetCodec.sameOffset(this.scrollDelta, other.scrollDelta) && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0 && OffsetCodec.sameOffset(this.panGestureOffset, other.panGestureOffset) && OffsetCodec.sameOffset(this.originalEventPosition, other.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // The fields are folded with a multiplier of 31, starting from id's hash and ending by
        // adding originalEventPosition's hash. Any field added to equals must also be folded in
        // here so that equal objects keep equal hashes.
        return Long.hashCode(this.originalEventPosition) + LogFormatter.mixLong(LogFormatter.mixFloat(this.scaleGestureFactor, LogFormatter.mixLong((this.historical.hashCode() + Strings.mixBoolean(this.activeHover, LogFormatter.mixInt(this.type, LogFormatter.mixFloat(this.pressure, Strings.mixBoolean(this.down, LogFormatter.mixLong(LogFormatter.mixLong(LogFormatter.mixLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31), 31), 31), 31)) * 31, 31, this.scrollDelta), 31), 31, this.panGestureOffset);
    }

    @Override
    public final String toString() {
        // The id, the offsets and the type are turned into readable text first. The builder then
        // lists every field in declaration order, giving output like "PointerInputEventData(id=…,
        // uptime=…, …, originalEventPosition=…)".
        String pointerIdToString = ResultUtils2.pointerIdToString(this.id);
        String positionOnScreenText = OffsetCodec.format(this.positionOnScreen);
        String positionText = OffsetCodec.format(this.position);
        String typeText = PointerTypes.describe(this.type);
        String scrollDeltaText = OffsetCodec.format(this.scrollDelta);
        String panGestureOffsetText = OffsetCodec.format(this.panGestureOffset);
        String originalEventPositionText = OffsetCodec.format(this.originalEventPosition);
        StringBuilder builder = StringFormatter.startBuilder(this.uptime, "PointerInputEventData(id=", pointerIdToString, ", uptime=");
        LogFormatter.appendPair(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        builder.append(", down=");
        builder.append(this.down);
        builder.append(", pressure=");
        builder.append(this.pressure);
        builder.append(", type=");
        builder.append(typeText);
        builder.append(", activeHover=");
        builder.append(this.activeHover);
        builder.append(", historical=");
        builder.append(this.historical);
        builder.append(", scrollDelta=");
        builder.append(scrollDeltaText);
        builder.append(", scaleGestureFactor=");
        builder.append(this.scaleGestureFactor);
        builder.append(", panGestureOffset=");
        builder.append(panGestureOffsetText);
        return StringFormatter.finish(builder, ", originalEventPosition=", originalEventPositionText, ")");
    }
}
