package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Static members of library classes merged under the name AlbumScaffold; called members only.
 */
public final class AlbumScaffold {
    private AlbumScaffold() {
    }

    /** The display metrics of the context's resources (androidx.core's display helpers). */
    public static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Compose UI's Key(nativeKeyCode): the Android key code in the high 32 bits. */
    public static long convertKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
