/*
 * Flattens a fragment back-stack record into parcelable arrays and restores it from a Parcel. The
 * record constructor turns each op into ints in opcodes, a fragment name and two state ordinals.
 * writeToParcel and the Parcel constructor then move every field in one fixed order, so the two
 * must change together. The arrays opcodes, fragmentNames, oldStates and newStates stay parallel:
 * op i maps to index i of the lists and to a block of opcodes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator((byte) 2);
    public final CharSequence breadCrumbShortTitle;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbTitleRes;
    public final ArrayList fragmentNames;
    public final int index;
    public final int[] newStates;
    public final String name;
    public final int[] oldStates;
    /**
     * Slot order within an op is cmd, flag as 1 or 0, enterAnim, exitAnim, popEnterAnim,
     * popExitAnim.
     */
    public final int[] opcodes;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int transition;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read onto the wrong value.
     */
    public BackStackState(Parcel parcel) {
        this.opcodes = parcel.createIntArray();
        this.fragmentNames = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.index = parcel.readInt();
        // Title text uses the TextUtils creator so styled CharSequence data written by
        // TextUtils.writeToParcel reads back intact.
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.breadCrumbTitle = creator.createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitle = creator.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // The boolean travels as an int, nonzero meaning true.
        this.reorderingAllowed = parcel.readInt() != 0;
    }

    /**
     * Only records marked addToBackStack are accepted; for any other record, construction stops
     * right after the opcodes array is sized.
     */
    public BackStackState(BackStackRecord backStackRecord) {
        int size = backStackRecord.ops.size();
        this.opcodes = new int[size * 6];
        if (!backStackRecord.addToBackStack) {
            CoroutineErrors.fail("Not on back stack");
            throw null;
        }
        this.fragmentNames = new ArrayList(size);
        this.oldStates = new int[size];
        this.newStates = new int[size];
        // Each op takes six consecutive slots in opcodes.
        int pos = 0;
        // Example: op 1 fills opcodes slots 6 to 11, fragmentNames index 1 and the two state
        // arrays at index 1.
        for (int opIndex = 0; opIndex < size; opIndex++) {
            BackStackOp backStackOp = (BackStackOp) backStackRecord.ops.get(opIndex);
            int flagPos = pos + 1;
            this.opcodes[pos] = backStackOp.cmd;
            Fragment fragment = backStackOp.fragment;
            // A null fragment still adds a null entry so the name list stays aligned with op
            // indexes.
            this.fragmentNames.add(fragment != null ? fragment.who : null);
            int[] codes = this.opcodes;
            codes[flagPos] = backStackOp.flag ? 1 : 0;
            codes[pos + 2] = backStackOp.enterAnim;
            codes[pos + 3] = backStackOp.exitAnim;
            int popExitPos = pos + 5;
            codes[pos + 4] = backStackOp.popEnterAnim;
            pos += 6;
            codes[popExitPos] = backStackOp.popExitAnim;
            // States are stored as enum ordinals, so reordering those enum constants changes what
            // saved data means.
            this.oldStates[opIndex] = backStackOp.oldState.ordinal();
            this.newStates[opIndex] = backStackOp.newState.ordinal();
        }
        this.transition = backStackRecord.transition;
        this.name = backStackRecord.name;
        this.breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
        this.index = backStackRecord.index;
        this.breadCrumbTitle = backStackRecord.breadCrumbTitle;
        this.breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
        this.breadCrumbShortTitle = backStackRecord.breadCrumbShortTitle;
        // The name lists are shared with the record by reference, not copied.
        this.sharedElementSourceNames = backStackRecord.sharedElementSourceNames;
        this.sharedElementTargetNames = backStackRecord.sharedElementTargetNames;
        this.reorderingAllowed = backStackRecord.reorderingAllowed;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(this.opcodes);
        parcel.writeStringList(this.fragmentNames);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeInt(this.index);
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
