// Stands in for androidx.core.graphics.drawable.IconCompat (androidx.core, not served): an icon
// taken from a resource of a package, turned into the platform Icon when a notification is built.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public class IconCompat {
    public final String resPackage;
    public final int resId;

    IconCompat(String resPackage, int resId) {
        this.resPackage = resPackage;
        this.resId = resId;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        return new IconCompat(context.getPackageName(), resId);
    }

    public Icon toIcon() {
        return Icon.createWithResource(resPackage, resId);
    }
}
