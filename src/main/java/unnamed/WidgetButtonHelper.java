/*
 * Static setters, each making one or two RemoteViews calls on a widget view. They set the layout
 * width or height in dp for a given view or the artwork, give the lyrics container match-parent
 * width and wrap-content height, and set the progress bar's two tint lists by method name.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.talvador.music.R;

/** Widths and tints of the player widget's views through RemoteViews on API 31 and up. */
public final class WidgetButtonHelper {
    /**
     * The dip unit lets callers pass sizes such as 48f, which the host scales by screen density.
     */
    private static final int DP = TypedValue.COMPLEX_UNIT_DIP;

    private WidgetButtonHelper() {
    }

    public static void setWidthDp(RemoteViews views, int viewId, float widthDp) {
        views.setViewLayoutWidth(viewId, widthDp, DP);
    }

    public static void setArtworkWidth(RemoteViews views, float sizeDp) {
        views.setViewLayoutWidth(R.id.widget_artwork, sizeDp, DP);
    }

    public static void setArtworkHeight(RemoteViews views, float sizeDp) {
        views.setViewLayoutHeight(R.id.widget_artwork, sizeDp, DP);
    }

    /** The lyrics container fills the width and takes the height its lines need. */
    public static void adjustLyricsContainerSize(RemoteViews views) {
        // MATCH_PARENT and WRAP_CONTENT are negative marker constants, not sizes, so they go with
        // the pixel unit, where the value is taken as it is rather than scaled.
        views.setViewLayoutWidth(R.id.widget_lyrics_container, ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.COMPLEX_UNIT_PX);
        views.setViewLayoutHeight(R.id.widget_lyrics_container, ViewGroup.LayoutParams.WRAP_CONTENT, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setProgressTint(RemoteViews views, ColorStateList tint) {
        // The tint is applied by calling the named ProgressBar method on the remote view, so the
        // string must match that setter's name exactly.
        views.setColorStateList(R.id.widget_progress, "setProgressTintList", tint);
    }

    public static void setProgressBackgroundTint(RemoteViews views, ColorStateList tint) {
        views.setColorStateList(R.id.widget_progress, "setProgressBackgroundTintList", tint);
    }
}
