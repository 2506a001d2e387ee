/*
 * Holds the values AvatarEditor.EditProfileScreen was last composed with and, when invoked with a
 * composer, calls it again with them; the second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts AvatarEditor.EditProfileScreen with the values captured when its group ended. */
public final class AvatarEditorUpdate implements Function2 {
    public final LibraryStore mainViewModel;
    public final Function0 onBack;
    public final Function0 onSave;
    public final String name;
    public final Integer number;
    public final int changed;

    public AvatarEditorUpdate(LibraryStore mainViewModel, Function0 onBack, Function0 onSave, String name, Integer number, int changed) {
        this.mainViewModel = mainViewModel;
        this.onBack = onBack;
        this.onSave = onSave;
        this.name = name;
        this.number = number;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the stored flags before Bits.updateChangedFlags sees them, e.g. 4
        // becomes 5; the first argument is cast to xm2.
        AvatarEditor.EditProfileScreen(this.mainViewModel, this.onBack, this.onSave, this.name, this.number, (xm2) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
