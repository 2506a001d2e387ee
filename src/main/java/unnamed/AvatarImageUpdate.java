/*
 * One restart block serves two composables: each constructor fills its own composable's fields,
 * nulls the other's and fixes loaded, which invoke reads to choose the call. The fields are final,
 * so a block never switches composable after construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts one of AvatarEditor's two avatar composables with the values captured when its group
 * ended: AvatarImageItem (the picture loaded from its URL) or AvatarImage (a loaded picture, else
 * the initials), whichever constructor the scope was given.
 */
public final class AvatarImageUpdate implements Function2 {
    /**
     * Set only by the constructors, false for the URL form and true for the loaded-picture form;
     * it is the sole switch invoke uses.
     */
    public final boolean loaded;
    public final String pictureUrl;
    public final ig picture;
    public final String initials;
    public final String description;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final Function0 onClick;
    public final Function3 overlay;
    public final vi4 modifier;
    public final int changed;

    /** AvatarImageItem's values. */
    public AvatarImageUpdate(String pictureUrl, float scale, float offsetX, float offsetY, String description, Function0 onClick, Function3 overlay, int changed) {
        // In this form pictureUrl, onClick and overlay are used; picture, initials and modifier
        // stay null and are never passed on.
        this.loaded = false;
        this.pictureUrl = pictureUrl;
        this.picture = null;
        this.initials = null;
        this.description = description;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.onClick = onClick;
        this.overlay = overlay;
        this.modifier = null;
        this.changed = changed;
    }

    /** AvatarImage's values. */
    public AvatarImageUpdate(ig picture, String initials, String description, float scale, float offsetX, float offsetY, vi4 modifier, int changed) {
        // Here onClick and overlay are null and pictureUrl is unused, so AvatarImage's restart
        // gets no click handler or overlay.
        this.loaded = true;
        this.pictureUrl = null;
        this.picture = picture;
        this.initials = initials;
        this.description = description;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.onClick = null;
        this.overlay = null;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Computed once for either branch, with bit 0 set first, e.g. changed 2 becomes 3.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        if (this.loaded) {
            // Description comes before scale here but after the offsets in the AvatarImageItem
            // call below, so the two calls cannot share one argument order.
            AvatarEditor.AvatarImage(this.picture, this.initials, this.description, this.scale, this.offsetX, this.offsetY, this.modifier, composer, flags);
        } else {
            AvatarEditor.AvatarImageItem(this.pictureUrl, this.scale, this.offsetX, this.offsetY, this.description, this.onClick, this.overlay, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
