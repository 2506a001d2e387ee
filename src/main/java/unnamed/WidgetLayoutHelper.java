package unnamed;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.talvador.music.R;

import java.util.Map;

/**
 * Layout changes of the player widget's views made through RemoteViews on API 31 and up: heights,
 * margins and spacing in dp, and tints.
 */
public final class WidgetLayoutHelper {
    private static final int DP = TypedValue.COMPLEX_UNIT_DIP;

    private WidgetLayoutHelper() {
    }

    public static void setHeightDp(RemoteViews views, int viewId, float heightDp) {
        views.setViewLayoutHeight(viewId, heightDp, DP);
    }

    public static void setTopMargin(RemoteViews views, int viewId, float marginDp) {
        views.setViewLayoutMargin(viewId, RemoteViews.MARGIN_TOP, marginDp, DP);
    }

    public static void clearTopMargin(RemoteViews views, int viewId) {
        views.setViewLayoutMargin(viewId, RemoteViews.MARGIN_TOP, 0f, DP);
    }

    private static void setSize(RemoteViews views, int viewId, float sizeDp) {
        views.setViewLayoutWidth(viewId, sizeDp, DP);
        views.setViewLayoutHeight(viewId, sizeDp, DP);
    }

    /** The play button: its frame, background and icon take the given size. */
    public static void scalePlayButton(RemoteViews views, float sizeDp) {
        setSize(views, R.id.widget_play_frame, sizeDp);
        setSize(views, R.id.widget_play_bg, sizeDp);
        setSize(views, R.id.widget_play_pause, sizeDp);
    }

    public static void scalePrevButton(RemoteViews views, float sizeDp) {
        setSize(views, R.id.widget_prev, sizeDp);
    }

    public static void scaleNextButton(RemoteViews views, float sizeDp) {
        setSize(views, R.id.widget_next, sizeDp);
    }

    public static void scaleLikeButton(RemoteViews views, float sizeDp) {
        setSize(views, R.id.widget_like_frame, sizeDp);
    }

    public static void scaleDislikeButton(RemoteViews views, float sizeDp) {
        setSize(views, R.id.widget_dislike_frame, sizeDp);
    }

    public static void scaleArtworkButton(RemoteViews views, float sizeDp) {
        setSize(views, R.id.widget_artwork, sizeDp);
    }

    /** The gap left of the play button. */
    public static void setControlsSpacingLeft(RemoteViews views, float gapDp) {
        views.setViewLayoutMargin(R.id.widget_play_frame, RemoteViews.MARGIN_LEFT, gapDp, DP);
    }

    /** The gap right of the play button. */
    public static void setControlsSpacingRight(RemoteViews views, float gapDp) {
        views.setViewLayoutMargin(R.id.widget_play_frame, RemoteViews.MARGIN_RIGHT, gapDp, DP);
    }

    /** The gap between the dislike and previous buttons. */
    public static void setSideSpacingLeft(RemoteViews views, float gapDp) {
        views.setViewLayoutMargin(R.id.widget_prev, RemoteViews.MARGIN_LEFT, gapDp, DP);
    }

    /** The gap between the next and like buttons. */
    public static void setSideSpacingRight(RemoteViews views, float gapDp) {
        views.setViewLayoutMargin(R.id.widget_next, RemoteViews.MARGIN_RIGHT, gapDp, DP);
    }

    /** The lyrics container sits right under the texts, with no margin of its own. */
    public static void adjustLyricsContainer(RemoteViews views) {
        views.setViewLayoutMargin(R.id.widget_lyrics_container, RemoteViews.MARGIN_TOP, 0f, DP);
        views.setViewLayoutMargin(R.id.widget_lyrics_container, RemoteViews.MARGIN_BOTTOM, 0f, DP);
    }

    /** The progress row follows the lyrics with no margin. */
    public static void adjustTransportRow(RemoteViews views) {
        views.setViewLayoutMargin(R.id.widget_progress_section, RemoteViews.MARGIN_TOP, 0f, DP);
    }

    /** The buttons row follows the progress row with no margin. */
    public static void adjustButtonsRow(RemoteViews views) {
        views.setViewLayoutMargin(R.id.widget_play_frame, RemoteViews.MARGIN_TOP, 0f, DP);
    }

    public static void setArtworkBackgroundTint(RemoteViews views, ColorStateList tint) {
        views.setColorStateList(R.id.widget_artwork, "setBackgroundTintList", tint);
    }

    /** RemoteViews chosen by size: the platform picks the one that fits the widget. */
    public static RemoteViews fromSizeMap(Map sizes) {
        return new RemoteViews((Map<android.util.SizeF, RemoteViews>) sizes);
    }
}
