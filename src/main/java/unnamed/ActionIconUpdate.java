/*
 * Keeps the arguments and changed flags of one AvatarEditor.ActionIconButton call so the composer
 * can run it again; the composer's second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts AvatarEditor.ActionIconButton with the values captured when its group ended. */
public final class ActionIconUpdate implements Function2 {
    public final Function0 onClick;
    public final j13 actionIcon;
    public final String description;
    public final boolean enabled;
    public final vi4 modifier;
    public final int changed;

    public ActionIconUpdate(Function0 onClick, j13 actionIcon, String description, boolean enabled, vi4 modifier, int changed) {
        this.onClick = onClick;
        this.actionIcon = actionIcon;
        this.description = description;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ActionIconButton takes flags and composer first, then icon, modifier, description,
        // onClick and enabled, which differs from the field order. With changed 4, the flags start
        // as 5.
        AvatarEditor.ActionIconButton(Bits.updateChangedFlags(this.changed | 1), (xm2) obj, this.actionIcon, this.modifier, this.description, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
