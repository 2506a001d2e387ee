/*
 * One Function0 class whose classId, fixed at construction, picks a single write into the held
 * MutableState: false, true, null, an empty string, the negation of the current Boolean, an import
 * target name or constant, or a fixed name string. Several ids make identical writes, and any id
 * outside 0 to 28 falls to the default case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final byte classId;
    public final MutableState state;

    /**
     * Arguments come state first and id second, and because the id is a byte only -128 to 127 can
     * be passed.
     */
    public ResetStateAction(MutableState mutableState, byte b) {
        this.classId = b;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Changing a case changes what every action built with that id does, even where other ids
        // write the same value.
        switch (this.classId) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // Ids 4, 11, 21, 22 and 24 write null, and ids 5, 8, 19 and 20 write the empty
                // string.
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue("");
                return unit;
            case 6:
                // Toggle ids 6, 10 and 18 read the current value as a Boolean, so a null value
                // throws NullPointerException and a non-Boolean value throws ClassCastException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue("");
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                // Cases 12–14 write plain strings, while 15–17 write ImportSourceType constants with the
                // same names. A string never equals the constant, so readers must expect one kind
                // only.
                mutableState.setValue("NewPlaylist");
                return unit;
            case 13:
                mutableState.setValue("Favorites");
                return unit;
            case 14:
                mutableState.setValue("Existing");
                return unit;
            case 15:
                mutableState.setValue(ImportSourceType.NewPlaylist);
                return unit;
            case 16:
                mutableState.setValue(ImportSourceType.Favorites);
                return unit;
            case 17:
                mutableState.setValue(ImportSourceType.Existing);
                return unit;
            case 18:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 19:
                mutableState.setValue("");
                return unit;
            case 20:
                mutableState.setValue("");
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                // Ids 25 to 28 and the default case write the strings Hub, Equalizer, Quality,
                // Source and Playback.
                mutableState.setValue("Hub");
                return unit;
            case 26:
                mutableState.setValue("Equalizer");
                return unit;
            case 27:
                mutableState.setValue("Quality");
                return unit;
            case 28:
                mutableState.setValue("Source");
                return unit;
            default:
                // Reached by ids 29 to 127 and by every negative id, for example (byte) 200, which
                // is -56.
                mutableState.setValue("Playback");
                return unit;
        }
    }
}
