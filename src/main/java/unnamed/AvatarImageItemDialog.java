/*
 * Stores the eight arguments AvatarEditor.ProfileHeader was composed with, plus its changed flags,
 * and on invoke replays that call on the composer it is handed, ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts AvatarEditor.ProfileHeader with the values captured when its group ended. */
public final class AvatarImageItemDialog implements Function2 {
    public final String title;
    public final String subtitle;
    public final String pictureUrl;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final Integer count;
    public final Function0 onClick;
    public final int changed;

    public AvatarImageItemDialog(String title, String subtitle, String pictureUrl, float scale, float offsetX, float offsetY, Integer count, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.pictureUrl = pictureUrl;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed value gets bit 0 set before Bits.updateChangedFlags, so 0 becomes 1
        // and 4 becomes 5; the first argument must be an xm2 or the cast fails.
        AvatarEditor.ProfileHeader(this.title, this.subtitle, this.pictureUrl, this.scale, this.offsetX, this.offsetY, this.count, this.onClick, (xm2) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
