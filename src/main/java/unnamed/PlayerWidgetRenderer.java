/*
 * Renders the player's home-screen widgets into RemoteViews for the medium, small, lyrics and
 * compact layouts, and turns widget taps into command broadcasts inside the app. buildViews reads
 * the shared currentState, the theme preset and mode saved in preferences, and the widget's size
 * in dp. It then sets texts, colours, icon and button sizes, and click intents. On API 31+
 * buildMediumViews calls buildViews once per candidate size and combines the results into a size
 * map. The sizing helpers convert dp to grid cells (118 dp per height cell, 70 dp per width cell),
 * pick font sizes and decide how many lyric lines around the active one fit. Theme colours are
 * cached in static fields keyed by preset and dark flag, and saveThemeCache resets them.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.talvador.music.MainActivity;
import com.talvador.music.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PlayerWidgetRenderer {

    public static long lastUpdateMillis;
    public static UpdateJob updateSession;
    public static String lastText;
    /**
     * Receiver for the instance methods buildViews, buildMediumViews, updateWidget and
     * updateWidgets; every piece of state they use lives in static fields.
     */
    public static final PlayerWidgetRenderer INSTANCE = new PlayerWidgetRenderer();
    public static final CoroutineScopeImpl scope;

    static {
        kotlinx.coroutines.CompletableJob parentJob = Bits.newJob();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherPool.DEFAULT;
        // The parent job and dispatcher are fixed once when the class loads; refreshWidgets
        // launches its task in this scope.
        scope = CoroutineActiveCheck.createScope(ContextHelper.withDispatcher(parentJob, DispatcherSource.current));
    }

    // 颜色缓存：预设和夜间模式未变时复用上次算出的配色，saveThemeCache 会清空这三个字段。
    public static WidgetColors cachedTheme;
    public static Integer cachedPreset;
    public static Boolean cachedDarkMode;

    /**
     * Built on first getValue: the active id first, then past offsets 10 down to 1, then future
     * offsets 1 to 10. layoutLyricLines walks the views in exactly this order when it decides
     * which shown view gets no top gap.
     */
    public static final Lazy2 allLyricIds = new Lazy2(() -> Arrays.asList(
            R.id.widget_lyrics_active,
            R.id.widget_lyrics_past_10,
            R.id.widget_lyrics_past_9,
            R.id.widget_lyrics_past_8,
            R.id.widget_lyrics_past_7,
            R.id.widget_lyrics_past_6,
            R.id.widget_lyrics_past_5,
            R.id.widget_lyrics_past_4,
            R.id.widget_lyrics_past_3,
            R.id.widget_lyrics_past_2,
            R.id.widget_lyrics_past_1,
            R.id.widget_lyrics_future_1,
            R.id.widget_lyrics_future_2,
            R.id.widget_lyrics_future_3,
            R.id.widget_lyrics_future_4,
            R.id.widget_lyrics_future_5,
            R.id.widget_lyrics_future_6,
            R.id.widget_lyrics_future_7,
            R.id.widget_lyrics_future_8,
            R.id.widget_lyrics_future_9,
            R.id.widget_lyrics_future_10
    ));
    /**
     * Ordered from the farthest past line (offset 10) to the nearest (offset 1). buildViews puts
     * offset sideLines-k into element k, so with 3 side lines elements 0, 1 and 2 hold offsets 3,
     * 2 and 1 and the rest stay hidden.
     */
    public static final int[] pastLyricIds = {
            R.id.widget_lyrics_past_10,
            R.id.widget_lyrics_past_9,
            R.id.widget_lyrics_past_8,
            R.id.widget_lyrics_past_7,
            R.id.widget_lyrics_past_6,
            R.id.widget_lyrics_past_5,
            R.id.widget_lyrics_past_4,
            R.id.widget_lyrics_past_3,
            R.id.widget_lyrics_past_2,
            R.id.widget_lyrics_past_1
    };
    /**
     * Ordered by increasing offset: element k shows the line k+1 after the active one, up to the
     * side-line count.
     */
    public static final int[] futureLyricIds = {
            R.id.widget_lyrics_future_1,
            R.id.widget_lyrics_future_2,
            R.id.widget_lyrics_future_3,
            R.id.widget_lyrics_future_4,
            R.id.widget_lyrics_future_5,
            R.id.widget_lyrics_future_6,
            R.id.widget_lyrics_future_7,
            R.id.widget_lyrics_future_8,
            R.id.widget_lyrics_future_9,
            R.id.widget_lyrics_future_10
    };
    /**
     * Shared snapshot that every buildViews call reads at the moment it runs, so replacing it
     * affects only renders that start afterwards.
     */
    public static WidgetState currentState = new WidgetState(
            "",
            "",
            null,
            null,
            false,
            0L,
            0L,
            false,
            false,
            EmptyItems.instance,
            -1,
            PlaybackSource.Speaker
    );
    /** The times (ms) of currentState's lyrics lines, from which the line the position has reached is published. */
    public static java.util.List<Long> lyricsLineTimes = java.util.Collections.emptyList();
    public static int lastLayoutHint = -1;
    /**
     * Alpha given to the active lyric view in the medium layout on API 31+; setLyricLine resets
     * the side views to 1.
     */
    public static float activeLineAlpha = 1.0f;

    /**
     * Five actions become a command broadcast inside the package, UPDATE re-renders through
     * refreshWidgets, and a null or unknown action does nothing.
     */
    public static void handleAction(Context context, Intent intent, Class cls) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "com.talvador.music.widget.DISLIKE":
                    sendWidgetCommand(context, "dislike");
                    return;
                case "com.talvador.music.widget.LIKE":
                    sendWidgetCommand(context, "like");
                    return;
                case "com.talvador.music.widget.NEXT":
                    sendWidgetCommand(context, "next");
                    return;
                case "com.talvador.music.widget.PREV":
                    sendWidgetCommand(context, "prev");
                    return;
                case "com.talvador.music.widget.PLAY_PAUSE":
                    sendWidgetCommand(context, "play_pause");
                    return;
                case "com.talvador.music.widget.UPDATE":
                    refreshWidgets(context);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Stores the preset and mode under the same keys buildViews reads: mode 1 forces light, 2
     * forces dark, and any other value follows the system. It then drops the in-memory colours so
     * the next render builds the scheme again instead of reusing one made for the old preset.
     */
    public static void saveThemeCache(Context context, int i, int i2) {
        context.getSharedPreferences("aoi_theme_cache", 0).edit().putInt("preset_value", i).putInt("theme_mode", i2).apply();
        cachedTheme = null;
        cachedPreset = null;
        cachedDarkMode = null;
    }

    /**
     * setPackage limits delivery to this app's own package; the receiver finds the verb (like,
     * dislike, next, prev or play_pause) in the command extra.
     */
    public static void sendWidgetCommand(Context context, String str) {
        Intent intent = new Intent("com.talvador.music.WIDGET_COMMAND");
        intent.setPackage(context.getPackageName());
        intent.putExtra("command", str);
        context.sendBroadcast(intent);
    }

    /**
     * On API 31+ the alpha is forced back to 1, so a faded look comes only from the colour's own
     * alpha and never from an earlier setAlpha such as activeLineAlpha.
     */
    public static void setLyricLine(RemoteViews remoteViews, int i, String str, int i2) {
        remoteViews.setTextViewText(i, str);
        remoteViews.setTextColor(i, i2);
        if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setFloat(i, "setAlpha", 1.0f);
        }
    }

    /**
     * Gives lyric view i a top gap of f dp. On API 31+ the gap is a layout margin set through
     * WidgetLayoutHelper; below that it is top padding of roundToPx(f*f2), where f2 is the
     * density. A zero or negative f removes the gap, and before API 31 it also zeroes the other
     * three paddings.
     */
    public static void applyTopPadding(RemoteViews remoteViews, int i, float f, float f2) {
        int i2 = Build.VERSION.SDK_INT;
        if (f <= 0.0f) {
            if (i2 >= 31) {
                WidgetLayoutHelper.clearTopMargin(remoteViews, i);
                return;
            } else {
                remoteViews.setViewPadding(i, 0, 0, 0, 0);
                return;
            }
        }
        if (i2 >= 31) {
            WidgetLayoutHelper.setTopMargin(remoteViews, i, f);
        } else {
            remoteViews.setViewPadding(i, 0, ButtonLayouts.roundToPx(f * f2), 0, 0);
        }
    }

    /**
     * Snaps a dp height to the full height of its cell count, n*118-16. Example: 300 dp is 3 cells
     * and gives 338, while 220 dp stays 220.
     */
    public static int cellsToHeight(int i) {
        return heightToCells(i) * 118 - 16;
    }

    /**
     * True when only the active lyric line is shown: narrow widgets (3 width cells or fewer) of up
     * to 3 height cells, or wider widgets of up to 2.
     */
    public static boolean isSingleLineLayout(int i, int i2) {
        int iHeightCellsOf = heightCellsOf(i);
        if (isNarrowCells(i2) ? iHeightCellsOf <= 3 : iHeightCellsOf <= 2) {
            return true;
        }
        return false;
    }

    /**
     * Rounds with a 75 dp bias, (h+75)/118, and clamps to 1..12. Example: 220 gives 2, 338 gives
     * 3, and any height of 42 or less still gives 1.
     */
    public static int heightToCells(int i) {
        return AppHelpers2.coerceInInt((i + 75) / 118, 1, 12);
    }

    /**
     * Each height cell above the layout's base count i2 adds 0.25 to the scale. A base of 1 always
     * gives 1.0, and a base of 2 or more caps the result at 1.5. Example: with base 2, a 456 dp
     * height is 4 cells, 2 extra cells, so the scale is 1.5.
     */
    public static float fontScaleForCells(int i, int i2) {
        int iHeightToCells = i2 == 1 ? 0 : heightToCells(i) - i2;
        if (iHeightToCells < 0) {
            iHeightToCells = 0;
        }
        float f = iHeightToCells * 0.25f + 1.0f;
        return (i2 >= 2 && f > 1.5f) ? 1.5f : f;
    }

    /**
     * Shrink factor from the width. For the medium layout it starts at width/250, clamped to
     * 0.4..1.0. Up to ten times it checks whether the play button, two skip and two like buttons
     * and four gaps fit the width minus both side paddings; if they do not, it rescales. The
     * lyrics layout uses only width/250 clamped to 0.62..1.0, so 125 dp gives 0.62; every other
     * layout gets 1.
     */
    public static float fitLayoutScale(float f, int i, int i2) {
        if (i == R.layout.widget_player_medium) {
            LayoutSpec layoutSpecFor = layoutSpecFor(R.layout.widget_player_medium);
            // The play button grows with at most 1.5 of the font scale, while the skip and like
            // buttons use the full f.
            float fF = f > 1.5f ? 1.5f : f;
            float fCoerceInFloat = AppHelpers2.coerceInFloat(i2 / 250.0f, 0.4f, 1.0f);
            for (int i3 = 0; i3 < 10; i3++) {
                float fMax = layoutSpecFor.paddingHorizontal * fCoerceInFloat;
                if (fMax < 4.0f) {
                    fMax = 4.0f;
                }
                // The space left after both paddings is never taken below 40, so a very narrow
                // width cannot make it zero or negative.
                float fMax2 = i2 - (fMax * 2.0f);
                if (fMax2 < 40.0f) {
                    fMax2 = 40.0f;
                }
                float fMax3 = layoutSpecFor.playSize * fF * fCoerceInFloat;
                float fMax4 = layoutSpecFor.skipSize * f * fCoerceInFloat;
                float fMax5 = layoutSpecFor.likeSize * f * fCoerceInFloat;
                float fMax6 = 8.0f * fCoerceInFloat;
                if (fMax6 < 2.0f) {
                    fMax6 = 2.0f;
                }
                float f2 = fMax5 * 2.0f;
                float f3 = (2.0f * fMax4) + f2;
                float f4 = fMax6 * 4.0f;
                float f5 = fMax3 + f3 + f4;
                if (f5 <= fMax2) {
                    break;
                }
                // Rescales by available over needed with a 3% margin, never going below 0.38.
                // Example: scale 0.8 with 180 available and 220 needed becomes 0.8*180/220*0.97,
                // about 0.635, and the next round measures again with that value.
                fCoerceInFloat = (fCoerceInFloat * fMax2) / f5 * 0.97f;
                if (fCoerceInFloat < 0.38f) {
                    fCoerceInFloat = 0.38f;
                }
            }
            return fCoerceInFloat;
        }
        if (i == R.layout.widget_player_lyrics) {
            return AppHelpers2.coerceInFloat(i2 / 250.0f, 0.62f, 1.0f);
        }
        return 1.0f;
    }

    /**
     * Chooses the height in dp to lay out for. On API 31+ with a non-empty appWidgetSizes list, it
     * takes the entry nearest appWidgetMinHeight, or the smallest height when that option is
     * absent, rounded and at least 1. Otherwise the max height wins when min and max are both
     * positive and differ by at most 24; next comes the min, then the max alone, then 40 for small
     * and compact layouts and 110 for the rest. Example: min 110 with max 130 gives 130, and min
     * 110 with max 200 gives 110.
     */
    public static int resolveHeightDp(int i, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        int minimumHeight;
        if (sdk >= 31) {
            ArrayList parcelableList;
            // API 34+ reads the list through the typed reader; older levels use the untyped
            // getParcelableArrayList.
            if (sdk >= 34) {
                parcelableList = BundleReader.getParcelableList(bundle, "appWidgetSizes", SizeF.class);
            } else {
                parcelableList = bundle.getParcelableArrayList("appWidgetSizes");
            }
            if (parcelableList != null && !parcelableList.isEmpty()) {
                int i2 = bundle.getInt("appWidgetMinHeight", 0);
                float height;
                if (i2 > 0) {
                    // 取高度与 appWidgetMinHeight 最接近的尺寸
                    Iterator it = parcelableList.iterator();
                    Object closest;
                    if (!it.hasNext()) {
                        closest = null;
                    } else {
                        closest = it.next();
                        if (it.hasNext()) {
                            float target = i2;
                            float bestDiff = Math.abs(((SizeF) closest).getHeight() - target);
                            do {
                                Object next = it.next();
                                float diff = Math.abs(((SizeF) next).getHeight() - target);
                                // The comparison is strict, so when two sizes are equally close
                                // the earlier one is kept.
                                if (Float.compare(bestDiff, diff) > 0) {
                                    closest = next;
                                    bestDiff = diff;
                                }
                            } while (it.hasNext());
                        }
                    }
                    SizeF sizeF = (SizeF) closest;
                    height = sizeF != null ? sizeF.getHeight() : 0.0f;
                } else {
                    Iterator it = parcelableList.iterator();
                    if (!it.hasNext()) {
                        Failures.noSuchElement();
                        return 0;
                    }
                    height = ((SizeF) it.next()).getHeight();
                    while (it.hasNext()) {
                        height = Math.min(height, ((SizeF) it.next()).getHeight());
                    }
                }
                // A zero or negative chosen height falls through to the min and max option rules
                // below.
                if (height > 0.0f) {
                    minimumHeight = ButtonLayouts.roundToPx(height);
                    if (minimumHeight < 1) {
                        minimumHeight = 1;
                    }
                } else {
                    minimumHeight = 0;
                }
            } else {
                minimumHeight = 0;
            }
        } else {
            minimumHeight = 0;
        }
        int i3 = bundle.getInt("appWidgetMinHeight", 0);
        int i4 = bundle.getInt("appWidgetMaxHeight", 0);
        if (minimumHeight > 0) {
            return minimumHeight;
        }
        if (i3 <= 0 || i4 <= 0 || i4 - i3 > 24) {
            if (i3 > 0) {
                return i3;
            }
            if (i4 <= 0) {
                return (i == R.layout.widget_player_small || i == R.layout.widget_player_compact) ? 40 : 110;
            }
        }
        return i4;
    }

    /**
     * Returns the smallest width among the API 31+ appWidgetSizes entries, rounded and at least 1.
     * It returns 0, which callers read as no answer, on older API levels, for a missing or empty
     * list, or when the smallest width is zero or negative.
     */
    public static int minWidthFromSizes(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            ArrayList parcelableList;
            if (sdk >= 34) {
                parcelableList = BundleReader.getParcelableList(bundle, "appWidgetSizes", SizeF.class);
            } else {
                parcelableList = bundle.getParcelableArrayList("appWidgetSizes");
            }
            if (parcelableList != null && !parcelableList.isEmpty()) {
                Iterator it = parcelableList.iterator();
                if (!it.hasNext()) {
                    Failures.noSuchElement();
                    return 0;
                }
                float width2 = ((SizeF) it.next()).getWidth();
                while (it.hasNext()) {
                    width2 = Math.min(width2, ((SizeF) it.next()).getWidth());
                }
                if (width2 > 0.0f) {
                    int iRoundToPx = ButtonLayouts.roundToPx(width2);
                    if (iRoundToPx < 1) {
                        return 1;
                    }
                    return iRoundToPx;
                }
            }
        }
        return 0;
    }

    /**
     * Uses the smallest reported size first. Next comes appWidgetMaxWidth when it is within 24 dp
     * of a positive min width, then the min width, then the max width alone, and finally 250.
     * Example: min 180 with max 200 gives 200, and min 180 with max 300 gives 180.
     */
    public static int resolveWidthDp(Bundle bundle) {
        int iMinWidthFromSizes = minWidthFromSizes(bundle);
        if (iMinWidthFromSizes > 0) {
            return iMinWidthFromSizes;
        }
        int i = bundle.getInt("appWidgetMinWidth", 0);
        int i2 = bundle.getInt("appWidgetMaxWidth", 0);
        if (i > 0) {
            return (i2 <= 0 || i2 - i > 24) ? i : i2;
        }
        if (i2 <= 0) {
            return 250;
        }
        return i2;
    }

    /**
     * Counts width cells with a 50 dp bias, (w+50)/70, clamped to 1..8. Example: 180 dp gives 3
     * and 250 gives 4, and any width under 230 is at most 3 cells.
     */
    public static int widthCellsOf(int i) {
        return AppHelpers2.coerceInInt((i + 50) / 70, 1, 8);
    }

    /**
     * Fixed sizing constants per layout. Any id other than small, lyrics and compact, medium
     * included, gets the last spec; the lyrics spec and the last spec differ only in their final
     * argument.
     */
    public static LayoutSpec layoutSpecFor(int i) {
        if (i == R.layout.widget_player_small) {
            return new LayoutSpec(1, 36.0f, 12.0f, 10.0f, 11.0f, 29.0f, 28.0f, 26.0f, 9.0f, 14, 3, 5);
        }
        if (i == R.layout.widget_player_lyrics) {
            float f = 72;
            return new LayoutSpec(2, f, 15.0f, 12.0f, 11.0f, 48.0f, 42.0f, 38.0f, 10.0f, 12, 10, 8);
        }
        if (i == R.layout.widget_player_compact) {
            return new LayoutSpec(1, 28.0f, 9.0f, 7.0f, 6.0f, 26.0f, 22.0f, 22.0f, 8.0f, 8, 3, 4);
        }
        float f2 = 72;
        return new LayoutSpec(2, f2, 15.0f, 12.0f, 11.0f, 48.0f, 42.0f, 38.0f, 10.0f, 12, 10, 10);
    }

    /**
     * Narrow means at most 3 width cells, which is any width under 230 dp.
     */
    public static boolean isNarrowCells(int i) {
        return widthCellsOf(i) <= 3;
    }

    /**
     * API 31+ only. Makes the outer frame i and its icon i2 an f dp square, resets the icon's
     * minimum width and height to 0, and pads the icon on every side by roundToPx(f*f3/f2), at
     * least 2. This scales a padding of f3 set for base size f2. Example: f 30, base 38 and f3 5
     * give 3.95 before rounding.
     */
    public static void applyPairedFrame(RemoteViews remoteViews, int i, int i2, float f, float f2, float f3) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        WidgetButtonHelper.setWidthDp(remoteViews, i, f);
        WidgetLayoutHelper.setHeightDp(remoteViews, i, f);
        WidgetButtonHelper.setWidthDp(remoteViews, i2, f);
        WidgetLayoutHelper.setHeightDp(remoteViews, i2, f);
        remoteViews.setInt(i2, "setMinimumWidth", 0);
        remoteViews.setInt(i2, "setMinimumHeight", 0);
        int iRoundToPx = f2 <= 0.0f ? 0 : ButtonLayouts.roundToPx((f * f3) / f2);
        if (iRoundToPx < 2) {
            iRoundToPx = 2;
        }
        remoteViews.setViewPadding(i2, iRoundToPx, iRoundToPx, iRoundToPx, iRoundToPx);
    }

    /**
     * Counts the lines text wraps to. Size f and width f2 are in dp and are multiplied by the
     * density f3 for the TextPaint, with the width at least 1 pixel. Lines are spaced by 2 dp
     * extra plus 10%, with no font padding, in the default typeface. Blank text counts as 0 lines
     * and any other text as at least 1; countLines passes the same values in a different order.
     */
    public static int measureLineCount(float f, float f2, float f3, String str) {
        if (StringUtils.isBlank(str)) {
            return 0;
        }
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(f3 * f);
        textPaint.setTypeface(Typeface.DEFAULT);
        int i = (int) (f2 * f3);
        if (i < 1) {
            i = 1;
        }
        StaticLayout staticLayoutBuild = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint, i).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(f3 * 2.0f, 1.1f).setIncludePad(false).build();
        int lineCount = staticLayoutBuild.getLineCount();
        if (lineCount < 1) {
            return 1;
        }
        return lineCount;
    }

    /**
     * cellsToHeight returns n*118-16, and (n*118+59)/118 is n again, so this always equals
     * heightToCells(i).
     */
    public static int heightCellsOf(int i) {
        return heightToCells(cellsToHeight(i));
    }

    /**
     * API 31+ only: hands the one size f to all six WidgetLayoutHelper scale calls, then clears
     * the play icon's padding.
     */
    public static void applyControlScale(RemoteViews remoteViews, float f) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        WidgetLayoutHelper.scalePlayButton(remoteViews, f);
        WidgetLayoutHelper.scalePrevButton(remoteViews, f);
        WidgetLayoutHelper.scaleNextButton(remoteViews, f);
        WidgetLayoutHelper.scaleLikeButton(remoteViews, f);
        WidgetLayoutHelper.scaleDislikeButton(remoteViews, f);
        WidgetLayoutHelper.scaleArtworkButton(remoteViews, f);
        remoteViews.setViewPadding(R.id.widget_play_pause, 0, 0, 0, 0);
    }

    /**
     * API 31+ only: makes view i an f dp square and pads it on every side by roundToPx(f*9/f2), at
     * least 2, so 9 is the padding at base size f2. Example: a skip button of 34 on base 42 gives
     * 7.29 before rounding.
     */
    public static void applyFrameScale(RemoteViews remoteViews, int i, float f, float f2) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        WidgetButtonHelper.setWidthDp(remoteViews, i, f);
        WidgetLayoutHelper.setHeightDp(remoteViews, i, f);
        int iRoundToPx = f2 <= 0.0f ? 0 : ButtonLayouts.roundToPx((f * 9.0f) / f2);
        if (iRoundToPx < 2) {
            iRoundToPx = 2;
        }
        remoteViews.setViewPadding(i, iRoundToPx, iRoundToPx, iRoundToPx, iRoundToPx);
    }

    /**
     * The bar runs 0..1000 as position*1000/duration, clamped to that range, and is 0 when the
     * duration is zero or unknown. Example: 30 s into a 120 s track gives 250. The duration text
     * shows --:-- when there is no duration. The section's side padding is
     * roundToPx(horizontalPadding*f*density), so a factor of 0 gives no padding; bar tints follow
     * the theme only on API 31+.
     */
    public static void bindProgress(RemoteViews remoteViews, WidgetState widgetState, WidgetColors widgetColors, Context context, Integer horizontalPadding, float f) {
        int onSurfaceVariant = widgetColors.onSurfaceVariant;
        long durationMs = widgetState.durationMs;
        long positionMs = widgetState.positionMs;
        remoteViews.setProgressBar(R.id.widget_progress, 1000, durationMs > 0L ? AppHelpers2.coerceInInt((int) (1000L * positionMs / durationMs), 0, 1000) : 0, false);
        if (Build.VERSION.SDK_INT >= 31) {
            WidgetButtonHelper.setProgressTint(remoteViews, ColorStateList.valueOf(widgetColors.primary));
            WidgetButtonHelper.setProgressBackgroundTint(remoteViews, ColorStateList.valueOf(widgetColors.progressTrack));
        }
        remoteViews.setTextViewText(R.id.widget_position, formatTime(positionMs));
        long duration2 = widgetState.durationMs;
        remoteViews.setTextViewText(R.id.widget_duration, duration2 > 0L ? formatTime(duration2) : "--:--");
        remoteViews.setTextColor(R.id.widget_position, onSurfaceVariant);
        remoteViews.setTextColor(R.id.widget_duration, onSurfaceVariant);
        int padding = ButtonLayouts.roundToPx(horizontalPadding.intValue() * f * context.getResources().getDisplayMetrics().density);
        remoteViews.setViewPadding(R.id.widget_progress_section, padding, 0, padding, 0);
    }

    /**
     * Height of i lines at font size f with 1.22 spacing; a count below 1 is treated as 1.
     * Example: two lines at 14 give 34.16.
     */
    public static float lineHeight(int i, float f) {
        int i2 = i < 1 ? 1 : i;
        return f * 1.22f * i2;
    }

    /**
     * Checks whether i past and i future lines at size f, plus the active line at size f2 spanning
     * i3 rows, fit in 97% of f3. Each gap adds 2 up to 2 height cells (i2) and 5 above that; with
     * z only the active line counts and there are no gaps. Example: i 2, f 16, f2 20, i3 1, i2 5
     * give 4*19.52+24.4+4*5 = 122.48, so f3 must be at least about 126.3.
     */
    public static boolean fitsLines(float f, float f2, int i, float f3, boolean z, int i2, int i3) {
        int lines = z ? 1 : (i << 1) + 1;
        float height = (z ? 0 : i << 1) * lineHeight(1, f) + lineHeight(i3, f2);
        int gaps = lines - 1;
        return (i2 <= 2 ? 2.0f : 5.0f) * (gaps < 0 ? 0 : gaps) + height <= f3 * 0.97f;
    }

    /**
     * Starts from baseFontSizes and the height budget from computeTextSize. Layouts with several
     * lines at 3 or 4 height cells keep the base sizes. From 5 cells up, both sizes drop in 0.5
     * steps until i lines per side (at least 1) fit; the other size stops at max(8, base-3) and
     * the active size stays 2 above it. Short or single-line layouts fit only the active line,
     * allowing 2 rows up to 2 cells, and shrink both sizes toward 6.
     */
    public static FontSizes fitFontSizes(int i, int i2, int i3, boolean z) {
        int iHeightCellsOf = heightCellsOf(i2);
        FontSizes fontSizesBaseFontSizes = baseFontSizes(i2, i3);
        float f = fontSizesBaseFontSizes.activeSize;
        float f2 = fontSizesBaseFontSizes.otherSize;
        float fComputeTextSize = computeTextSize(i2);
        // Single-line mode ignores side lines, and a negative count is treated as none.
        if (z) {
            i = 0;
        } else if (i < 0) {
            i = 0;
        }
        if (iHeightCellsOf > 2 && !z) {
            if (iHeightCellsOf <= 4) {
                return fontSizesBaseFontSizes;
            }
            // Example: a base other size of 18 gives a floor of 15, and a base of 10 gives a floor
            // of 8.
            float fMax2 = Math.max(8.0f, f2 - 3.0f);
            int i4 = i >= 1 ? i : 1;
            while (!fitsLines(f2, f, i4, fComputeTextSize, z, iHeightCellsOf, 1) && f2 > fMax2) {
                f2 -= 0.5f;
                if (f2 < fMax2) {
                    f2 = fMax2;
                }
                f -= 0.5f;
                float fMin = 2.0f + f2;
                if (f < fMin) {
                    f = fMin;
                }
            }
            return new FontSizes(f, f2);
        }
        int activeLines = iHeightCellsOf <= 2 ? 2 : 1;
        while (!fitsLines(f2, f, 0, fComputeTextSize, true, iHeightCellsOf > 2 ? 2 : iHeightCellsOf, activeLines) && (f > 6.0f || f2 > 6.0f)) {
            if (f2 > 6.0f) {
                f2 -= 0.5f;
                if (f2 < 6.0f) {
                    f2 = 6.0f;
                }
            }
            f -= 0.5f;
            // The active size is never allowed below the other size.
            if (f < f2) {
                f = f2;
            }
            // Once both sizes reach the floor of 6 the loop stops, even if the line still does not
            // fit.
            if (f <= 6.0f && f2 <= 6.0f) {
                break;
            }
        }
        return new FontSizes(f, f2);
    }

    // 判断当前可见的前后歌词行加上当前行是否能放进可用高度
    public static final boolean lyricsFitHeight(float f, int i, LinkedHashSet hiddenPast, List lines, int activeIndex, FontSizes fontSizes, float width, float density, String activeLine, int activeLines, int futureCount, LinkedHashSet hiddenFuture, float spacing) {
        // Adds the heights of the shown past lines (offsets i down to 1), the active line, and the
        // future lines (offsets 1 to futureCount), skipping hidden offsets and blank lines. Each
        // side line counts as its measured wrap, clamped to 2 rows, at the other size; the active
        // line counts as activeLines rows at the active size. Then count-1 gaps of spacing are
        // added and the sum is compared with 97% of f. Offsets beyond either end of the list read
        // as blank.
        float otherSize = fontSizes.otherSize;
        float total = 0.0f;
        int count = 0;
        while (i > 0) {
            if (!hiddenPast.contains(Integer.valueOf(i))) {
                String line = (String) CollectionUtils.getOrNull(lines, activeIndex - i);
                String trimmed = line != null ? StringUtils.trim(line).toString() : null;
                if (trimmed == null) {
                    trimmed = "";
                }
                if (!StringUtils.isBlank(trimmed)) {
                    total = lineHeight(AppHelpers2.coerceInInt(measureLineCount(otherSize, width, density, trimmed), 0, 2), otherSize) + total;
                    count++;
                }
            }
            i--;
        }
        if (!StringUtils.isBlank(activeLine)) {
            total += lineHeight(activeLines, fontSizes.activeSize);
            count++;
        }
        if (1 <= futureCount) {
            int n = 1;
            while (true) {
                if (!hiddenFuture.contains(Integer.valueOf(n))) {
                    String line = (String) CollectionUtils.getOrNull(lines, activeIndex + n);
                    String trimmed = line != null ? StringUtils.trim(line).toString() : null;
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    if (!StringUtils.isBlank(trimmed)) {
                        total = lineHeight(AppHelpers2.coerceInInt(measureLineCount(otherSize, width, density, trimmed), 0, 2), otherSize) + total;
                        count++;
                    }
                }
                if (n == futureCount) {
                    break;
                }
                n++;
            }
        }
        int gaps = count - 1;
        return (gaps < 0 ? 0 : gaps) * spacing + total <= 0.97f * f;
    }

    // 前 limit 条非空且未隐藏的行保留，其余加入隐藏集合
    public static final void limitVisibleLines(int i, int limit, LinkedHashSet hidden, Function1 lineAt) {
        // Offsets are walked outward from 1, so the nearest eligible lines are kept and the
        // farther ones are hidden first. Hidden or blank offsets do not use up the limit, a limit
        // of 0 hides every non-blank offset up to i, and an i below 1 changes nothing.
        int n = 1;
        if (1 <= i) {
            int kept = 0;
            while (true) {
                if (!hidden.contains(Integer.valueOf(n)) && !StringUtils.isBlank((CharSequence) lineAt.invoke(Integer.valueOf(n)))) {
                    if (kept < limit) {
                        kept++;
                    } else {
                        hidden.add(Integer.valueOf(n));
                    }
                }
                if (n == i) {
                    return;
                }
                n++;
            }
        }
    }

    /**
     * The container gets a top inset of 2 dp times the density f when only the active line shows
     * or the height is at most 2 cells, and 0 otherwise. With i lines per side, the gap between
     * lines is the base gap (5 above 2 height cells, else 2) plus the spare height, divided over
     * the 2i gaps. The spare height is 97% of computeTextSize minus the lines and base gaps, and
     * the share per gap is capped at 1, 3 or 4 for up to 2, 3–4 or 5+ cells.
     */
    public static void layoutLyricLines(RemoteViews remoteViews, ArrayList<Integer> arrayList, int i, int i2, FontSizes fontSizes, float f, boolean z) {
        remoteViews.setViewPadding(R.id.widget_lyrics_container, 0, 0, 0, 0);
        boolean z2 = true;
        boolean z3 = heightCellsOf(i2) <= 2;
        if (!z && !z3) {
            z2 = false;
        }
        remoteViews.setInt(R.id.widget_lyrics_container, "setGravity", 17);
        float f2 = z2 ? 2.0f : 0.0f;
        remoteViews.setViewPadding(R.id.widget_lyrics_container, 0, ButtonLayouts.roundToPx(f2 * f), 0, 0);
        if (Build.VERSION.SDK_INT >= 31 && z2) {
            WidgetLayoutHelper.adjustLyricsContainer(remoteViews);
            WidgetButtonHelper.adjustLyricsContainerSize(remoteViews);
        }
        int iHeightCellsOf = heightCellsOf(i2);
        if (z) {
            i = 0;
        }
        float fCoerceInFloat = 0.0f;
        if (i > 0) {
            int position = (z ? 1 : (i << 1) + 1) - 1;
            if (position < 0) {
                position = 0;
            }
            if (position != 0) {
                float fComputeTextSize = computeTextSize(i2);
                float fLineHeight = (z ? 0 : i << 1) * lineHeight(1, fontSizes.otherSize) + lineHeight(1, fontSizes.activeSize);
                float f3 = iHeightCellsOf > 2 ? 5.0f : 2.0f;
                float f5 = position;
                // Example at 5 cells (574 dp, budget 413.28), i 2, active size 22 and other size
                // 18: the lines take 4*21.96+26.84 = 114.68 and the base gaps 20. The spare 266.2
                // over 4 gaps is capped at 4, so each gap is 9.
                float f4 = fComputeTextSize * 0.97f - fLineHeight - f3 * f5;
                fCoerceInFloat = f3 + (f4 > 0.0f ? AppHelpers2.coerceInFloat(f4 / f5, 0.0f, (iHeightCellsOf == 3 || iHeightCellsOf == 4) ? 3.0f : iHeightCellsOf >= 5 ? 4.0f : 1.0f) : 0.0f);
            }
        }
        // 第一条可见行不加顶部间距
        Integer previous = null;
        // Views left out of arrayList lose any gap, and the first shown view in allLyricIds order
        // gets none. Because the active id leads that list, a shown active line never gets a top
        // gap.
        Iterator iterator = ((List) allLyricIds.getValue()).iterator();
        while (iterator.hasNext()) {
            int i3 = ((Number) iterator.next()).intValue();
            if (!arrayList.contains(Integer.valueOf(i3))) {
                applyTopPadding(remoteViews, i3, 0.0f, f);
                int iRoundToPx2 = ButtonLayouts.roundToPx(0.0f * f);
                remoteViews.setViewPadding(i3, 0, iRoundToPx2, 0, iRoundToPx2);
                continue;
            }
            applyTopPadding(remoteViews, i3, previous == null ? 0.0f : fCoerceInFloat, f);
            int iRoundToPx = ButtonLayouts.roundToPx(0.0f * f);
            remoteViews.setViewPadding(i3, 0, iRoundToPx, 0, iRoundToPx);
            previous = Integer.valueOf(i3);
        }
    }

    /**
     * z limits the active view to one single-line row; otherwise it may wrap to 2. Past and future
     * views always allow 2 lines.
     */
    public static void setLyricsMaxLines(RemoteViews remoteViews, boolean z) {
        int i = z ? 1 : 2;
        remoteViews.setInt(R.id.widget_lyrics_active, "setMaxLines", i);
        remoteViews.setBoolean(R.id.widget_lyrics_active, "setSingleLine", i == 1);
        for (int i2 : pastLyricIds) {
            remoteViews.setInt(i2, "setMaxLines", 2);
            remoteViews.setBoolean(i2, "setSingleLine", false);
        }
        for (int i3 : futureLyricIds) {
            remoteViews.setInt(i3, "setMaxLines", 2);
            remoteViews.setBoolean(i3, "setSingleLine", false);
        }
    }

    /**
     * Refines the sizes from fitFontSizes against the real text width. Above 2 height cells, an
     * active line that wraps at its own size takes the other size instead. Both sizes then shrink
     * in 0.5 steps toward 6 until the active line and each other line fit the allowed rows. Narrow
     * widgets taller than 2 cells get one row, all others two. Blank active text with no other
     * lines returns the input sizes unchanged.
     */
    public static FontSizes fitLyricLines(PlayerWidgetRenderer renderer, FontSizes fontSizes, String str, int i, int i2, float f, AbstractList other) {
        if (StringUtils.isBlank(str) && other.isEmpty()) {
            return fontSizes;
        }
        float fAvailableTextWidth = availableTextWidth(i, i2);
        int iWidthCellsOf = widthCellsOf(i);
        // The factor only sets z2, which is true for 3 width cells or fewer, since 0.55 and 0.68
        // are both below 0.92.
        float f2 = (iWidthCellsOf == 1 || iWidthCellsOf == 2) ? 0.55f : iWidthCellsOf == 3 ? 0.68f : 1.0f;
        boolean z2 = f2 < 0.92f;
        boolean z3 = heightCellsOf(i2) <= 2;
        boolean z4 = z2 && !z3;
        float f3 = fontSizes.activeSize;
        float f4 = fontSizes.otherSize;
        if (!z3) {
            if (!StringUtils.isBlank(str) && countLines(fAvailableTextWidth, f, f3, str) >= 2) {
                f3 = f4;
            }
            while (f3 > f4 && countLines(fAvailableTextWidth, f, f3, str) > 1) {
                f3 -= 0.5f;
                if (f3 < f4) {
                    f3 = f4;
                }
            }
        }
        int i3 = z4 ? 1 : 2;
        while (f3 > 6.0f || f4 > 6.0f) {
            if (countLines(fAvailableTextWidth, f, f3, str) <= i3) {
                // An empty list of other lines means only the active line has to fit.
                if (other != null && other.isEmpty()) {
                    break;
                }
                boolean allFit = true;
                for (Object line : other) {
                    if (countLines(fAvailableTextWidth, f, f4, (String) line) > i3) {
                        allFit = false;
                        break;
                    }
                }
                if (allFit) {
                    break;
                }
            }
            if (f4 > 6.0f) {
                f4 -= 0.5f;
                if (f4 < 6.0f) {
                    f4 = 6.0f;
                }
            }
            f3 -= 0.5f;
            if (f3 < f4) {
                f3 = f4;
            }
            if (f3 <= 6.0f && f4 <= 6.0f) {
                break;
            }
        }
        // Narrow, tall widgets get a second pass with the limit relaxed to 2 rows.
        if (z4 && !z3) {
            while (f3 > 6.0f || f4 > 6.0f) {
                if (countLines(fAvailableTextWidth, f, f3, str) <= 2) {
                    if (other != null && other.isEmpty()) {
                        break;
                    }
                    boolean allFit = true;
                    for (Object line : other) {
                        if (countLines(fAvailableTextWidth, f, f4, (String) line) > 2) {
                            allFit = false;
                            break;
                        }
                    }
                    if (allFit) {
                        break;
                    }
                }
                if (f4 > 6.0f) {
                    f4 -= 0.5f;
                    if (f4 < 6.0f) {
                        f4 = 6.0f;
                    }
                }
                f3 -= 0.5f;
                if (f3 < f4) {
                    f3 = f4;
                }
            }
        }
        return new FontSizes(f3, f4);
    }

    /**
     * Starting sizes from the grid, with i the height and i2 the width. Up to 2 width cells give
     * (9, 7.5). Three width cells give (15, 12) at up to 2 height cells and (12, 10) above that.
     * Wider widgets give (18, 14) at up to 2 height cells, then (20, 16) plus 2 for each two cells
     * above 4, so 6 or 7 cells give (22, 18).
     */
    public static FontSizes baseFontSizes(int i, int i2) {
        int iHeightCellsOf = heightCellsOf(i);
        int iWidthCellsOf = widthCellsOf(i2);
        if (iWidthCellsOf <= 2) {
            return new FontSizes(9.0f, 7.5f);
        }
        if (iWidthCellsOf == 3) {
            return iHeightCellsOf <= 2 ? new FontSizes(15.0f, 12.0f) : new FontSizes(12.0f, 10.0f);
        }
        if (iHeightCellsOf <= 2) {
            return new FontSizes(18.0f, 14.0f);
        }
        int iCoerceAtLeast = (iHeightCellsOf - 4) / 2;
        if (iCoerceAtLeast < 0) {
            iCoerceAtLeast = 0;
        }
        float f = iCoerceAtLeast * 2.0f;
        return new FontSizes(20.0f + f, f + 16.0f);
    }

    /**
     * Returns a height budget in dp for the lyrics block, as a share of the snapped height: 30% up
     * to 2 cells, 56% at 3, 62% at 4, and 72% plus 3% per cell above 5. Example: 220 dp (2 cells)
     * gives 66, and 574 dp (5 cells) gives 413.28.
     */
    public static float computeTextSize(int i) {
        float fCellsToHeight;
        float f;
        int iHeightCellsOf = heightCellsOf(i);
        if (iHeightCellsOf <= 2) {
            fCellsToHeight = cellsToHeight(i);
            f = 0.3f;
        } else {
            if (iHeightCellsOf != 3) {
                if (iHeightCellsOf == 4) {
                    f = 0.62f;
                } else {
                    int i2 = iHeightCellsOf - 5;
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    f = (i2 * 0.03f) + 0.72f;
                }
                return cellsToHeight(i) * f;
            }
            fCellsToHeight = cellsToHeight(i);
            f = 0.56f;
        }
        return fCellsToHeight * f;
    }

    /**
     * The same as measureLineCount with width f, density f2 and size f3; blank text counts as 0
     * lines.
     */
    public static final int countLines(float f, float f2, float f3, String str) {
        if (StringUtils.isBlank(str)) {
            return 0;
        }
        return measureLineCount(f3, f, f2, str);
    }

    /**
     * The active size goes to the active view and the other size to each of the ten past and ten
     * future views, all with the same gravity.
     */
    public static void setLyricsTextSize(RemoteViews remoteViews, FontSizes fontSizes) {
        float f = fontSizes.activeSize;
        float f2 = fontSizes.otherSize;
        remoteViews.setTextViewTextSize(R.id.widget_lyrics_active, 1, f);
        remoteViews.setInt(R.id.widget_lyrics_active, "setGravity", 49);
        for (int i : pastLyricIds) {
            remoteViews.setTextViewTextSize(i, 1, f2);
            remoteViews.setInt(i, "setGravity", 49);
        }
        for (int i2 : futureLyricIds) {
            remoteViews.setTextViewTextSize(i2, 1, f2);
            remoteViews.setInt(i2, "setGravity", 49);
        }
    }

    /**
     * Text width in dp for lyric lines, always computed with the medium spec. It is the width i
     * minus twice the spec padding scaled by fontScaleForCells at height i2 and by fitLayoutScale,
     * minus another 10 for 3 width cells or fewer, and never below 56.
     */
    public static float availableTextWidth(int i, int i2) {
        LayoutSpec layoutSpecFor = layoutSpecFor(R.layout.widget_player_medium);
        float fF = layoutSpecFor.paddingHorizontal * fontScaleForCells(i2, layoutSpecFor.baseCells) * fitLayoutScale(fontScaleForCells(i2, layoutSpecFor.baseCells), R.layout.widget_player_medium, i);
        float f = i - (fF * 2.0f);
        if (widthCellsOf(i) <= 3) {
            f -= 10.0f;
        }
        if (f < 56.0f) {
            return 56.0f;
        }
        return f;
    }

    /**
     * Lowers f in 0.25 steps until the text, at width f2 and density f3, wraps to at most i lines,
     * never going under 6. A start below 6 is raised to 6, but blank text returns f unchanged,
     * even when it is below 6.
     */
    public static float fitLyricFontSize(PlayerWidgetRenderer renderer, String str, float f, float f2, float f3, int i) {
        if (StringUtils.isBlank(str)) {
            return f;
        }
        if (f < 6.0f) {
            f = 6.0f;
        }
        while (f > 6.0f && measureLineCount(f, f2, f3, str) > i) {
            f -= 0.25f;
            if (f < 6.0f) {
                f = 6.0f;
            }
        }
        return f;
    }

    /**
     * Negative input counts as 0, and the seconds are padded to two characters. Minutes are never
     * folded into hours, so 3725000 ms gives 62 minutes and 5 seconds.
     */
    public static String formatTime(long j) {
        int i = (int) ((j < 0 ? 0L : j) / 1000);
        return (i / 60) + ":" + StringUtils.padStart(2, String.valueOf(i % 60));
    }

    /**
     * Hands a RefreshTask for this context to the shared scope instead of rendering in the caller.
     */
    public static void refreshWidgets(Context context) {
        CoroutineLauncher.launch$default(scope, null, null, new RefreshTask(context, null, (byte) 1), 3);
    }

    /**
     * Redraws every instance of provider class cls with layout i. The medium layout goes through
     * the size-map path and the others build a single view; both fetch each widget's options
     * bundle themselves.
     */
    public final void updateWidgets(Context context, AppWidgetManager appWidgetManager, Class cls, int i) {
        for (int i2 : appWidgetManager.getAppWidgetIds(new ComponentName(context, cls))) {
            RemoteViews views;
            if (i == R.layout.widget_player_medium) {
                views = buildMediumViews(context, appWidgetManager, i2, null);
            } else {
                views = buildViewsDefault$default(this, context, i, appWidgetManager, Integer.valueOf(i2), null, 112);
            }
            appWidgetManager.updateAppWidget(i2, views);
        }
    }

    /**
     * Only flag 16 matters: it forces the bundle to null so buildViews fetches it from the
     * manager. The width and height overrides are always null. Callers pass 112, which has the
     * flag, or 96, which keeps the bundle.
     */
    public static RemoteViews buildViewsDefault$default(PlayerWidgetRenderer playerWidgetRenderer, Context context, int i, AppWidgetManager appWidgetManager, Integer num, Bundle bundle, int i2) {
        if ((i2 & 16) != 0) {
            bundle = null;
        }
        return playerWidgetRenderer.buildViews(context, i, appWidgetManager, num, bundle, null, null);
    }

    /**
     * Below API 31 it draws one view. Otherwise it draws one view per candidate size: widths of 3
     * and 4 cells (180 and 250 dp) times the current height cell count and its neighbours, plus
     * 180x220 and 250x220, followed by the sizes in appWidgetSizes. When several sizes round to
     * the same WxH key, the first is kept. Each remaining size is drawn at its own width and
     * snapped height, and WidgetLayoutHelper.fromSizeMap joins the views.
     */
    public final RemoteViews buildMediumViews(Context context, AppWidgetManager appWidgetManager, Integer num, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 31) {
            return buildViewsDefault$default(this, context, R.layout.widget_player_medium, appWidgetManager, num, bundle, 96);
        }
        Bundle options = bundle;
        if (bundle == null) {
            options = appWidgetManager.getAppWidgetOptions(num);
        }
        Iterable listB;
        if (options != null) {
            if (sdk >= 34) {
                listB = BundleReader.getParcelableList(options, "appWidgetSizes", SizeF.class);
            } else {
                listB = options.getParcelableArrayList("appWidgetSizes");
            }
        } else {
            listB = null;
        }
        if (listB == null) {
            listB = EmptyItems.instance;
        }
        // Without options the height defaults to 220 dp, which is 2 cells; the cell count is kept
        // within 2..6.
        int iCoerceInInt = AppHelpers2.coerceInInt(heightToCells(options != null ? resolveHeightDp(R.layout.widget_player_medium, options) : 220), 2, 6);
        List sizesWithMaxHeight;
        // Example: 4 cells give heights of 3, 4 and 5 cells. Six cells give 5, 6 and 7, which
        // clamping and de-duplication turn into 5 and 6. Two cells give only 2.
        if (iCoerceInInt <= 2) {
            sizesWithMaxHeight = ListFactory.singletonList(2);
        } else {
            Object emptySpan = IntSpan.EMPTY;
            IntSteps steps = new IntSpan(iCoerceInInt - 1, iCoerceInInt + 1, 1);
            int capacity = CollectionUtils2.collectionSizeOrDefault(steps, 10);
            ArrayList heights = new ArrayList<>(capacity);
            Iterator it = steps.iterator();
            while (((IntSpanIterator) it).hasNext) {
                heights.add(Integer.valueOf(AppHelpers2.coerceInInt(((IntValueIterator) it).nextInt(), 2, 6)));
            }
            sizesWithMaxHeight = CollectionUtils.sorted(CollectionUtils.distinct(heights));
        }
        MutableStringList oqVar = ListFactory.newBuilder();
        for (Number val : (List<Number>) ListFactory.listOf(new Integer[]{3, 4})) {
            int iIntValue = val.intValue();
            for (Number height : (List<Number>) sizesWithMaxHeight) {
                int iIntValue2 = height.intValue();
                // A width of w cells is w*70-30 dp and a height of h cells is h*118-16 dp, so 3 by
                // 4 cells is 180x456.
                oqVar.add(new SizeF(iIntValue * 70 - 30, iIntValue2 * 118 - 16));
            }
        }
        oqVar.add(new SizeF(180.0f, 220.0f));
        oqVar.add(new SizeF(250.0f, 220.0f));
        MutableStringList builtSizes = ListFactory.build(oqVar);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        ArrayList allSizes = CollectionUtils.plus(builtSizes, listB);
        int size = allSizes.size();
        int index = 0;
        while (index < size) {
            Object obj = allSizes.get(index);
            index++;
            SizeF sizeF = (SizeF) obj;
            // Keys use rounded sizes, so a reported size that rounds to a predefined one does not
            // produce a second view.
            String str = ButtonLayouts.roundToPx(sizeF.getWidth()) + "x" + ButtonLayouts.roundToPx(sizeF.getHeight());
            if (!linkedHashMap.containsKey(str)) {
                linkedHashMap.put(str, sizeF);
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(linkedHashMap.size());
        for (Object obj2 : linkedHashMap.values()) {
            SizeF sizeF2 = (SizeF) obj2;
            int width = ButtonLayouts.roundToPx(sizeF2.getWidth());
            if (width < 1) {
                width = 1;
            }
            int height = ButtonLayouts.roundToPx(sizeF2.getHeight());
            if (height < 1) {
                height = 1;
            }
            // Heights are snapped to the grid before drawing; widths are passed as they are.
            int gridHeight = cellsToHeight(height);
            linkedHashMap2.put(sizeF2, buildViews(context, R.layout.widget_player_medium, appWidgetManager, num, options, width, gridHeight));
        }
        Set collectionKeySet = linkedHashMap.keySet();
        Log.i("PlayerWidget", "medium SizeF map keys=".concat(CollectionUtils.joinToString$default((Iterable) collectionKeySet, null, null, null, null, 63)));
        return WidgetLayoutHelper.fromSizeMap(linkedHashMap2);
    }

    /**
     * Redraws one widget id with layout i2, using the given options bundle or fetching it when
     * that bundle is null.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int i, int i2, Bundle bundle) {
        appWidgetManager.updateAppWidget(i, i2 == R.layout.widget_player_medium ? buildMediumViews(context, appWidgetManager, Integer.valueOf(i), bundle) : buildViewsDefault$default(this, context, i2, appWidgetManager, Integer.valueOf(i), bundle, 96));
    }

    /**
     * Builds one RemoteViews for layout i from currentState. It resolves the theme colours and the
     * width and height in dp, taking the overrides sizeF (width) and sizeF2 (height) when given
     * and the options bundle otherwise. A branch for the layout then runs: medium lays out a
     * window of lyric lines, lyrics fits one line in up to 4 rows, compact shows one line, and
     * small only binds progress. Shared padding, text and control sizes, artwork and click intents
     * follow.
     */
    public final RemoteViews buildViews(Context context, int i, AppWidgetManager appWidgetManager, Integer widgetId, Bundle bundle, Integer sizeF, Integer sizeF2) {
        WidgetState state2 = currentState;
        int state = 1;
        try {
            // When the preference cannot be read the preset stays 1, and the exception is
            // swallowed.
            state = context.getSharedPreferences("aoi_theme_cache", 0).getInt("preset_value", 1);
        } catch (Exception unused) {
        }
        boolean z;
        try {
            // Mode 1 forces light and 2 forces dark; any other value follows the configuration's
            // uiMode, and a failure to read the mode means dark.
            int i3 = context.getSharedPreferences("aoi_theme_cache", 0).getInt("theme_mode", 0);
            if (i3 == 1) {
                z = false;
            } else {
                if (i3 == 2) {
                    z = true;
                } else {
                    z = (context.getResources().getConfiguration().uiMode & 48) == 32;
                }
            }
        } catch (Exception unused2) {
            z = true;
        }
        Integer height;
        WidgetColors c;
        // Cached colours are reused only when both the preset and the dark flag match; otherwise
        // the scheme is rebuilt and replaces the cache.
        if (cachedTheme != null && (height = cachedPreset) != null && height.intValue() == state && Objects2.equal(cachedDarkMode, Boolean.valueOf(z))) {
            c = cachedTheme;
        } else {
            ThemeColorValues colorScheme2 = SketchComponentsKt.getColorScheme(state, z);
            c = new WidgetColors(colorScheme2.surface, colorScheme2.onSurface, colorScheme2.onSurfaceVariant, colorScheme2.primary, colorScheme2.onPrimary, colorScheme2.progressTrack, colorScheme2.artworkPlaceholder);
            cachedTheme = c;
            cachedPreset = Integer.valueOf(state);
            cachedDarkMode = Boolean.valueOf(z);
        }
        int primary = c.primary;
        int onSurface = c.onSurface;
        int onSurfaceVariant = c.onSurfaceVariant;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), i);
        remoteViews.setInt(R.id.widget_root, "setBackgroundColor", c.surface);
        remoteViews.setTextColor(R.id.widget_title, onSurface);
        remoteViews.setTextColor(R.id.widget_artist, onSurfaceVariant);
        String str3 = state2.title;
        int i4 = state2.lyricsActiveIndex;
        boolean z4 = state2.isLiked;
        List list = state2.lyricsLines;
        // A blank title or artist is replaced with a fixed placeholder text.
        remoteViews.setTextViewText(R.id.widget_title, StringUtils.isBlank(str3) ? "Aoi Music" : str3);
        String str4 = state2.artist;
        String artist;
        if (StringUtils.isBlank(str4)) {
            artist = "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0434\u043b\u044f \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u044f";
        } else {
            artist = str4;
        }
        remoteViews.setTextViewText(R.id.widget_artist, artist);
        remoteViews.setImageViewResource(R.id.widget_play_pause, state2.isPlaying ? R.drawable.ic_widget_pause : R.drawable.ic_widget_play);
        remoteViews.setImageViewResource(R.id.widget_like, z4 ? R.drawable.ic_transport_like : R.drawable.ic_transport_like_outline);
        remoteViews.setImageViewResource(R.id.widget_dislike, R.drawable.ic_transport_dislike);
        remoteViews.setInt(R.id.widget_play_bg, "setColorFilter", primary);
        remoteViews.setInt(R.id.widget_play_pause, "setColorFilter", c.onPrimary);
        remoteViews.setInt(R.id.widget_prev, "setColorFilter", onSurface);
        remoteViews.setInt(R.id.widget_next, "setColorFilter", onSurface);
        remoteViews.setInt(R.id.widget_like, "setColorFilter", z4 ? primary : onSurfaceVariant);
        remoteViews.setInt(R.id.widget_dislike, "setColorFilter", onSurfaceVariant);
        Bundle bundle2 = bundle;
        // An absent bundle is fetched from the manager; if that also returns null, the size
        // defaults below apply.
        if (bundle2 == null) {
            bundle2 = appWidgetManager.getAppWidgetOptions(widgetId);
        }
        int resolveHeightDp;
        // An explicit height from buildMediumViews is used as given. Without options, the height
        // defaults to 40 dp for small and compact layouts and 110 for the others.
        if (sizeF2 != null) {
            resolveHeightDp = sizeF2.intValue();
        } else {
            Bundle heightOptions = bundle2 == null ? appWidgetManager.getAppWidgetOptions(widgetId) : bundle2;
            if (heightOptions == null) {
                resolveHeightDp = (i == R.layout.widget_player_small || i == R.layout.widget_player_compact) ? 40 : 110;
            } else {
                resolveHeightDp = resolveHeightDp(i, heightOptions);
            }
        }
        // Small and compact layouts keep the raw height, while the others snap it to the grid, so
        // 300 becomes 338.
        int iCellsToHeight = (i == R.layout.widget_player_small || i == R.layout.widget_player_compact) ? resolveHeightDp : cellsToHeight(resolveHeightDp);
        int widthDp;
        if (sizeF != null) {
            widthDp = sizeF.intValue();
        } else {
            widthDp = 250;
            // Medium takes the largest of the smallest reported width, the min width, and the max
            // width when it is within 24 dp of the min. It falls back to resolveWidthDp, never
            // goes below 1, and keeps 250 when there are no options.
            if (i == R.layout.widget_player_medium) {
                if (bundle2 != null) {
                    int minWidth = bundle2.getInt("appWidgetMinWidth", 0);
                    int maxWidth = bundle2.getInt("appWidgetMaxWidth", 0);
                    int sizesWidth = minWidthFromSizes(bundle2);
                    MutableStringList candidates = ListFactory.newBuilder();
                    if (sizesWidth > 0) {
                        candidates.add(Integer.valueOf(sizesWidth));
                    }
                    if (minWidth > 0) {
                        candidates.add(Integer.valueOf(minWidth));
                    }
                    if (maxWidth > 0 && minWidth > 0 && maxWidth - minWidth <= 24) {
                        candidates.add(Integer.valueOf(maxWidth));
                    }
                    Integer picked = (Integer) CollectionUtils.maxOrNull(ListFactory.build(candidates));
                    int pickedWidth;
                    if (picked != null) {
                        pickedWidth = picked.intValue();
                    } else {
                        pickedWidth = resolveWidthDp(bundle2);
                    }
                    widthDp = pickedWidth < 1 ? 1 : pickedWidth;
                }
            } else {
                if (bundle2 == null) {
                    bundle2 = appWidgetManager.getAppWidgetOptions(widgetId);
                }
                widthDp = bundle2 == null ? 250 : resolveWidthDp(bundle2);
            }
        }
        if (i == R.layout.widget_player_medium) {
            boolean z2 = sizeF != null;
            int widthCellsOf = widthCellsOf(widthDp);
            FontSizes logFontSizes = baseFontSizes(iCellsToHeight, widthDp);
            Log.i("PlayerWidget", LogText.of(widthDp, resolveHeightDp, "medium size w=", "dp hRaw=", "dp forced=").append(z2).append(" cellsW=").append(widthCellsOf).append(" font=").append(logFontSizes).toString());
        }
        float gap = 8.0f;
        String firstLine = null;
        if (i == R.layout.widget_player_medium) {
            // A padding factor of 0 gives the medium progress section no side padding.
            bindProgress(remoteViews, state2, c, context, Integer.valueOf(widthDp), 0.0f);
            // 根据高度格数决定当前行前后各显示几行
            int sideLines = heightToCells(resolveHeightDp);
            // Lines per side by height cells. Narrow widgets show 0 up to 3 cells, 1 at 4, 2 at 5,
            // and cells-2 (at least 4) from 6. Wider widgets show 0 up to 2 cells, 1 at 3, 2 at 4,
            // and cells-2 (at least 3) from 5. The 12-cell cap keeps this at 10 or less, matching
            // the ten past and ten future views.
            if (isNarrowCells(widthDp)) {
                if (sideLines > 3) {
                    if (sideLines != 4) {
                        if (sideLines == 5) {
                            sideLines = 2;
                        } else {
                            sideLines -= 2;
                            if (sideLines < 4) {
                                sideLines = 4;
                            }
                        }
                    } else {
                        sideLines = 1;
                    }
                } else {
                    sideLines = 0;
                }
            } else if (sideLines > 2) {
                if (sideLines == 3) {
                    sideLines = 1;
                } else if (sideLines == 4) {
                    sideLines = 2;
                } else {
                    sideLines -= 2;
                    if (sideLines < 3) {
                        sideLines = 3;
                    }
                }
            } else {
                sideLines = 0;
            }
            // The same value as cellsToHeight(resolveHeightDp).
            int gridHeight = heightToCells(resolveHeightDp) * 118 - 16;
            List pastIds = IntArrays.asList(pastLyricIds);
            Integer activeId = R.id.widget_lyrics_active;
            ArrayList pastAndActive = CollectionUtils.withElement(activeId, pastIds);
            ArrayList allIds = CollectionUtils.plus(pastAndActive, IntArrays.asList(futureLyricIds));
            int idCount = allIds.size();
            int idIndex = 0;
            // Every lyric view starts hidden, and only views filled below are made visible.
            while (idIndex < idCount) {
                Object id = allIds.get(idIndex);
                idIndex++;
                remoteViews.setViewVisibility(((Number) id).intValue(), 8);
            }
            int activeIndex = state2.lyricsActiveIndex;
            remoteViews.setViewVisibility(R.id.widget_lyrics_container, 0);
            // Without lyrics the container stays visible but empty, with no padding.
            if (list.isEmpty()) {
                remoteViews.setViewPadding(R.id.widget_lyrics_container, 0, 0, 0, 0);
            } else {
                float density = context.getResources().getDisplayMetrics().density;
                boolean z1 = isSingleLineLayout(gridHeight, widthDp);
                isNarrowCells(widthDp);
                // Side lines use the secondary colour at 62% of its alpha, so an alpha of 255
                // becomes about 158.
                int argb = Color.argb(AppHelpers2.coerceInInt(ButtonLayouts.roundToPx(Color.alpha(onSurfaceVariant) * 0.62f), 0, 255), Color.red(onSurfaceVariant), Color.green(onSurfaceVariant), Color.blue(onSurfaceVariant));
                // Ids of the lyric views made visible, in the order they were filled;
                // layoutLyricLines uses it to decide which views get gaps.
                ArrayList arrayList = new ArrayList<>();
                // With an active index inside the list, the window is centred on that line;
                // otherwise the branch below shows lines from the start of the list.
                if (activeIndex >= 0 && activeIndex < list.size()) {
                    String activeLine = StringUtils.trim((String) list.get(activeIndex)).toString();
                    MutableStringList neighbours = ListFactory.newBuilder();
                    // Collects the non-blank neighbours, alternating before and after; they are
                    // used only to size the fonts.
                    if (1 <= sideLines) {
                        int n = 1;
                        while (true) {
                            String before = (String) CollectionUtils.getOrNull(list, activeIndex - n);
                            if (before != null) {
                                String trimmed = StringUtils.trim(before).toString();
                                if (!StringUtils.isBlank(trimmed)) {
                                    neighbours.add(trimmed);
                                }
                            }
                            String after = (String) CollectionUtils.getOrNull(list, activeIndex + n);
                            if (after != null) {
                                String trimmed = StringUtils.trim(after).toString();
                                if (!StringUtils.isBlank(trimmed)) {
                                    neighbours.add(trimmed);
                                }
                            }
                            if (n == sideLines) {
                                break;
                            }
                            n++;
                        }
                    }
                    MutableStringList neighbourLines = ListFactory.build(neighbours);
                    // The base sizes from fitFontSizes are refined against the real widths of the
                    // active line and its neighbours.
                    FontSizes fontSizes = fitLyricLines(this, fitFontSizes(sideLines, gridHeight, widthDp, z1), activeLine, widthDp, gridHeight, density, neighbourLines);
                    setLyricsTextSize(remoteViews, fontSizes);
                    float spacing;
                    if (heightCellsOf(gridHeight) <= 2) {
                        spacing = 2.0f;
                    } else {
                        spacing = 5.0f;
                    }
                    float textWidth = availableTextWidth(widthDp, gridHeight);
                    float availableHeight = computeTextSize(gridHeight);
                    String activeText = StringUtils.trim((String) list.get(activeIndex)).toString();
                    float activeSize = fontSizes.activeSize;
                    float otherSize = fontSizes.otherSize;
                    // The active line's wrap is clamped to 2 rows for the height check.
                    int activeLines = AppHelpers2.coerceInInt(measureLineCount(activeSize, textWidth, density, activeText), 0, 2);
                    int pastCount;
                    int futureCount;
                    // Single-line mode shows no side lines at all.
                    if (z1) {
                        futureCount = 0;
                        pastCount = 0;
                    } else {
                        futureCount = sideLines;
                        pastCount = futureCount;
                    }
                    // Offsets hidden on each side, where 1 is the nearest; lyricsFitHeight,
                    // limitVisibleLines and the fill loops below all share these sets.
                    LinkedHashSet hiddenPast = new LinkedHashSet<>();
                    LinkedHashSet hiddenFuture = new LinkedHashSet<>();
                    // A side line that would wrap to 3 or more rows at the other size is hidden up
                    // front.
                    if (!z1) {
                        if (1 <= pastCount) {
                            int n = 1;
                            while (true) {
                                String line = (String) CollectionUtils.getOrNull(list, activeIndex - n);
                                String trimmed = line != null ? StringUtils.trim(line).toString() : null;
                                if (trimmed == null) {
                                    trimmed = "";
                                }
                                if (!StringUtils.isBlank(trimmed) && measureLineCount(otherSize, textWidth, density, trimmed) >= 3) {
                                    hiddenPast.add(Integer.valueOf(n));
                                }
                                if (n == pastCount) {
                                    break;
                                }
                                n++;
                            }
                        }
                        if (1 <= futureCount) {
                            int n = 1;
                            while (true) {
                                String line = (String) CollectionUtils.getOrNull(list, activeIndex + n);
                                String trimmed = line != null ? StringUtils.trim(line).toString() : null;
                                if (trimmed == null) {
                                    trimmed = "";
                                }
                                if (!StringUtils.isBlank(trimmed) && measureLineCount(otherSize, textWidth, density, trimmed) >= 3) {
                                    hiddenFuture.add(Integer.valueOf(n));
                                }
                                if (n == futureCount) {
                                    break;
                                }
                                n++;
                            }
                        }
                    }
                    // When the window does not fit, both sides are cut back together, farthest
                    // lines first, one step per round, until it fits or no side lines remain.
                    if (!lyricsFitHeight(availableHeight, pastCount, hiddenPast, list, activeIndex, fontSizes, textWidth, density, activeText, activeLines, futureCount, hiddenFuture, spacing) && (pastCount > 0 || futureCount > 0)) {
                        int min = Math.min(pastCount, futureCount);
                        // Example: with 3 lines per side, the limits tried are 2, 1 and then 0
                        // nearest visible lines per side.
                        while (!lyricsFitHeight(availableHeight, pastCount, hiddenPast, list, activeIndex, fontSizes, textWidth, density, activeText, activeLines, futureCount, hiddenFuture, spacing) && min > 0) {
                            min--;
                            limitVisibleLines(pastCount, min, hiddenPast, new AdjacentLyricLine(list, activeIndex, (byte) 0));
                            limitVisibleLines(futureCount, min, hiddenFuture, new AdjacentLyricLine(list, activeIndex, (byte) 1));
                        }
                        boolean fits = lyricsFitHeight(availableHeight, pastCount, hiddenPast, list, activeIndex, fontSizes, textWidth, density, activeText, activeLines, futureCount, hiddenFuture, spacing);
                        if (!fits) {
                            // 仍放不下时隐藏全部前后行，只留当前行
                            if (1 <= pastCount) {
                                int n = 1;
                                while (true) {
                                    hiddenPast.add(Integer.valueOf(n));
                                    if (n == pastCount) {
                                        break;
                                    }
                                    n++;
                                }
                            }
                            if (1 <= futureCount) {
                                int n = 1;
                                while (true) {
                                    hiddenFuture.add(Integer.valueOf(n));
                                    if (n == futureCount) {
                                        break;
                                    }
                                    n++;
                                }
                            }
                        }
                    }
                    if (z1) {
                        String text = StringUtils.trim((String) list.get(activeIndex)).toString();
                        if (!StringUtils.isBlank(text)) {
                            remoteViews.setTextViewText(R.id.widget_lyrics_active, text);
                            remoteViews.setTextColor(R.id.widget_lyrics_active, onSurface);
                            remoteViews.setViewVisibility(R.id.widget_lyrics_active, 0);
                            arrayList.add(activeId);
                            if (Build.VERSION.SDK_INT >= 31) {
                                remoteViews.setFloat(R.id.widget_lyrics_active, "setAlpha", activeLineAlpha);
                            }
                        }
                    } else {
                        int slot = 0;
                        // Element k of pastLyricIds gets offset sideLines-k; elements whose offset
                        // is 0 or less stay hidden.
                        for (int pastId : pastLyricIds) {
                            int nextSlot = slot + 1;
                            int offset = sideLines - slot;
                            if (offset > 0 && !hiddenPast.contains(Integer.valueOf(offset))) {
                                String line = (String) CollectionUtils.getOrNull(list, activeIndex - offset);
                                if (line != null) {
                                    String trimmed = StringUtils.trim(line).toString();
                                    if (!StringUtils.isBlank(trimmed)) {
                                        setLyricLine(remoteViews, pastId, trimmed, argb);
                                        remoteViews.setViewVisibility(pastId, 0);
                                        arrayList.add(Integer.valueOf(pastId));
                                    }
                                }
                            }
                            slot = nextSlot;
                        }
                        String text = StringUtils.trim((String) list.get(activeIndex)).toString();
                        if (!StringUtils.isBlank(text)) {
                            remoteViews.setTextViewText(R.id.widget_lyrics_active, text);
                            remoteViews.setTextColor(R.id.widget_lyrics_active, onSurface);
                            remoteViews.setViewVisibility(R.id.widget_lyrics_active, 0);
                            arrayList.add(activeId);
                            if (Build.VERSION.SDK_INT >= 31) {
                                remoteViews.setFloat(R.id.widget_lyrics_active, "setAlpha", activeLineAlpha);
                            }
                        }
                        int offset = 0;
                        for (int futureId : futureLyricIds) {
                            offset++;
                            // Offsets beyond sideLines, or hidden by the fit, stay hidden.
                            if (offset <= sideLines && !hiddenFuture.contains(Integer.valueOf(offset))) {
                                String line = (String) CollectionUtils.getOrNull(list, activeIndex + offset);
                                if (line != null) {
                                    String trimmed = StringUtils.trim(line).toString();
                                    if (!StringUtils.isBlank(trimmed)) {
                                        setLyricLine(remoteViews, futureId, trimmed, argb);
                                        remoteViews.setViewVisibility(futureId, 0);
                                        arrayList.add(Integer.valueOf(futureId));
                                    }
                                }
                            }
                        }
                    }
                    // Single-line mode passes 0 side lines, so no gaps are computed.
                    layoutLyricLines(remoteViews, arrayList, isSingleLineLayout(gridHeight, widthDp) ? 0 : sideLines, gridHeight, fontSizes, density, z1);
                    isSingleLineLayout(gridHeight, widthDp);
                    // Only a single-line layout taller than 2 cells gets a one-row active view,
                    // which means a narrow widget of exactly 3 cells.
                    setLyricsMaxLines(remoteViews, isSingleLineLayout(gridHeight, widthDp) && heightCellsOf(gridHeight) > 2);
                } else {
                    if (!z1) {
                        // Line k of the list goes into the k-th of the active and future views, up
                        // to 2*sideLines+1 lines and the list size. A blank line leaves its view
                        // hidden but still uses its slot, and every line is drawn in the faded
                        // colour.
                        ArrayList ids = CollectionUtils.plus(ListFactory.singletonList(activeId), IntArrays.asList(futureLyricIds));
                        int maxShown = AppHelpers2.coerceInInt((sideLines << 1) + 1, 1, ids.size());
                        int idsSize = ids.size();
                        int shown = 0;
                        int position = 0;
                        while (position < idsSize) {
                            Object id = ids.get(position);
                            position++;
                            int viewId = ((Number) id).intValue();
                            if (shown >= maxShown || shown >= list.size()) {
                                break;
                            }
                            String text = StringUtils.trim((String) list.get(shown)).toString();
                            if (!StringUtils.isBlank(text)) {
                                setLyricLine(remoteViews, viewId, text, argb);
                                remoteViews.setViewVisibility(viewId, 0);
                                arrayList.add(Integer.valueOf(viewId));
                            }
                            shown++;
                        }
                    } else {
                        // Single-line mode puts the first line into the active view, in the faded
                        // colour and fully opaque.
                        String first = (String) CollectionUtils.firstOrNull(list);
                        String text;
                        if (first != null) {
                            text = StringUtils.trim(first).toString();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                        if (!StringUtils.isBlank(text)) {
                            remoteViews.setTextViewText(R.id.widget_lyrics_active, text);
                            remoteViews.setTextColor(R.id.widget_lyrics_active, argb);
                            remoteViews.setViewVisibility(R.id.widget_lyrics_active, 0);
                            arrayList.add(activeId);
                            if (Build.VERSION.SDK_INT >= 31) {
                                remoteViews.setFloat(R.id.widget_lyrics_active, "setAlpha", 1.0f);
                            }
                        }
                    }
                    String first = (String) CollectionUtils.firstOrNull(list);
                    if (first != null) {
                        firstLine = StringUtils.trim(first).toString();
                    }
                    String activeLine = firstLine == null ? "" : firstLine;
                    FontSizes baseSizes = fitFontSizes(sideLines, gridHeight, widthDp, z1);
                    // Fonts are fitted with the first line as the active one and the next
                    // 2*sideLines lines as the others.
                    Iterable rest = CollectionUtils.take(CollectionUtils.drop(list, 1), sideLines << 1);
                    int capacity = CollectionUtils2.collectionSizeOrDefault(rest, 10);
                    ArrayList otherLines = new ArrayList<>(capacity);
                    for (String line : (Iterable<String>) rest) {
                        LyricText.addTrimmed(line, otherLines);
                    }
                    FontSizes fontSizes = fitLyricLines(this, baseSizes, activeLine, widthDp, gridHeight, density, otherLines);
                    setLyricsTextSize(remoteViews, fontSizes);
                    layoutLyricLines(remoteViews, arrayList, isSingleLineLayout(gridHeight, widthDp) ? 0 : sideLines, gridHeight, fontSizes, density, z1);
                    isSingleLineLayout(gridHeight, widthDp);
                    setLyricsMaxLines(remoteViews, isSingleLineLayout(gridHeight, widthDp) && heightCellsOf(gridHeight) > 2);
                }
            }
        } else if (i == R.layout.widget_player_small) {
            // Small and compact pass a factor of 0.05, so each side of the progress section is
            // padded by roundToPx of 5% of widthDp times the density.
            bindProgress(remoteViews, state2, c, context, Integer.valueOf(widthDp), 0.05f);
        } else if (i == R.layout.widget_player_lyrics) {
            bindProgress(remoteViews, state2, c, context, Integer.valueOf(widthDp), 0.0f);
            // Only the line at the active index is shown; an index outside the list or a blank
            // line hides the view.
            String line = (String) CollectionUtils.getOrNull(list, i4);
            String lyricLine = null;
            if (line != null) {
                lyricLine = StringUtils.trim(line).toString();
                if (StringUtils.isBlank(lyricLine)) {
                    lyricLine = null;
                }
            }
            remoteViews.setTextViewText(R.id.widget_lyrics_line, lyricLine == null ? "" : lyricLine);
            remoteViews.setTextColor(R.id.widget_lyrics_line, primary);
            remoteViews.setBoolean(R.id.widget_lyrics_line, "setSingleLine", false);
            if (lyricLine != null) {
                float density = context.getResources().getDisplayMetrics().density;
                LayoutSpec spec = layoutSpecFor(R.layout.widget_player_lyrics);
                float fontScale = fontScaleForCells(iCellsToHeight, spec.baseCells);
                float layoutScale = fitLayoutScale(fontScale, R.layout.widget_player_lyrics, widthDp);
                // The base font is the spec's lyrics size scaled by height and width. The text
                // width removes both paddings, the artwork, 16 scaled, and 12 for narrow widgets
                // or 8 otherwise, and never drops below 48.
                float baseSize = spec.lyricsSize * fontScale * layoutScale;
                LayoutSpec spec2 = layoutSpecFor(R.layout.widget_player_lyrics);
                float fontScale2 = fontScaleForCells(iCellsToHeight, spec2.baseCells);
                float textWidth = widthDp - spec2.paddingHorizontal * fontScale2 * layoutScale * 2.0f - spec2.artworkSize * fontScale2 * layoutScale - layoutScale * 16.0f - (isNarrowCells(widthDp) ? 12.0f : 8.0f);
                if (textWidth < 48.0f) {
                    textWidth = 48.0f;
                }
                LyricsLineStyle style;
                if (StringUtils.isBlank(lyricLine)) {
                    style = new LyricsLineStyle(2, baseSize);
                } else {
                    // Leaves 5% of the width as slack, with at least 40 dp.
                    float fitWidth = 0.95f * textWidth;
                    if (fitWidth < 40.0f) {
                        fitWidth = 40.0f;
                    }
                    ArrayList fits = new ArrayList<>();
                    // For 2, 3 and 4 rows the font is shrunk until the line fits. An option that
                    // still overflows at the floor of 6 is dropped, and if every option is
                    // dropped, 4 rows are used.
                    for (Number number : (List<Number>) ListFactory.listOf(new Integer[]{2, 3, 4})) {
                        int maxLines = number.intValue();
                        float fontSize = fitLyricFontSize(this, lyricLine, baseSize, fitWidth, density, maxLines);
                        if (measureLineCount(fontSize, fitWidth, density, lyricLine) <= maxLines) {
                            fits.add(new LyricFit(maxLines, fontSize));
                        }
                    }
                    if (fits.isEmpty()) {
                        float fontSize = fitLyricFontSize(this, lyricLine, baseSize, fitWidth, density, 4);
                        style = new LyricsLineStyle(4, fontSize);
                    } else {
                        // 取字号最大的方案，字号相同时取行数多的
                        Iterator iterator = fits.iterator();
                        if (!iterator.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }
                        // Example: 2 rows at 13 and both 3 and 4 rows at 15 give 4 rows at 15.
                        Object best = iterator.next();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            LyricFit bestFit = (LyricFit) best;
                            Float bestSize = bestFit.size;
                            LyricFit candidateFit = (LyricFit) candidate;
                            int compareTo = bestSize.compareTo(Float.valueOf(candidateFit.size));
                            if (compareTo == 0) {
                                compareTo = Integer.valueOf(bestFit.lines).compareTo(Integer.valueOf(candidateFit.lines));
                            }
                            if (compareTo < 0) {
                                best = candidate;
                            }
                        }
                        LyricFit chosen = (LyricFit) best;
                        float chosenSize = chosen.size;
                        int chosenLines = chosen.lines;
                        style = new LyricsLineStyle(chosenLines, chosenSize);
                    }
                }
                remoteViews.setInt(R.id.widget_lyrics_line, "setMaxLines", style.maxLines);
                remoteViews.setTextViewTextSize(R.id.widget_lyrics_line, 2, style.textSize);
            } else {
                remoteViews.setInt(R.id.widget_lyrics_line, "setMaxLines", 2);
            }
            remoteViews.setViewVisibility(R.id.widget_lyrics_line, lyricLine != null ? 0 : 8);
        } else if (i == R.layout.widget_player_compact) {
            bindProgress(remoteViews, state2, c, context, Integer.valueOf(widthDp), 0.05f);
            // The active index selects from the non-blank trimmed lines; outside that range the
            // first of them is shown, and with none the view is hidden.
            int capacity = CollectionUtils2.collectionSizeOrDefault(list, 10);
            ArrayList trimmedLines = new ArrayList<>(capacity);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                LyricText.addTrimmed((String) iterator.next(), trimmedLines);
            }
            ArrayList arrayList = new ArrayList<>();
            int size = trimmedLines.size();
            int index = 0;
            while (index < size) {
                Object line = trimmedLines.get(index);
                index++;
                if (!StringUtils.isBlank((String) line)) {
                    arrayList.add(line);
                }
            }
            if (arrayList.isEmpty()) {
                remoteViews.setViewVisibility(R.id.widget_lyrics_active, 8);
            } else {
                LayoutSpec layoutSpecFor2 = layoutSpecFor(R.layout.widget_player_compact);
                float fontScale = fontScaleForCells(iCellsToHeight, layoutSpecFor2.baseCells);
                float f10 = layoutSpecFor2.lyricsSize * fontScale;
                remoteViews.setInt(R.id.widget_lyrics_active, "setMaxLines", 2);
                remoteViews.setBoolean(R.id.widget_lyrics_active, "setSingleLine", false);
                remoteViews.setTextViewTextSize(R.id.widget_lyrics_active, 2, f10);
                remoteViews.setInt(R.id.widget_lyrics_active, "setGravity", 8388659);
                // Compact lyrics use the secondary colour at 72% of its alpha.
                int argb = Color.argb(AppHelpers2.coerceInInt(ButtonLayouts.roundToPx(Color.alpha(onSurfaceVariant) * 0.72f), 0, 255), Color.red(onSurfaceVariant), Color.green(onSurfaceVariant), Color.blue(onSurfaceVariant));
                if (i4 >= 0 && i4 < arrayList.size()) {
                    String strTrim = StringUtils.trim((String) arrayList.get(i4)).toString();
                    if (StringUtils.isBlank(strTrim)) {
                        remoteViews.setViewVisibility(R.id.widget_lyrics_active, 8);
                    } else {
                        remoteViews.setTextViewText(R.id.widget_lyrics_active, strTrim);
                        remoteViews.setTextColor(R.id.widget_lyrics_active, argb);
                        remoteViews.setViewVisibility(R.id.widget_lyrics_active, 0);
                    }
                } else {
                    remoteViews.setTextViewText(R.id.widget_lyrics_active, StringUtils.trim((String) CollectionUtils.first(arrayList)).toString());
                    remoteViews.setTextColor(R.id.widget_lyrics_active, argb);
                    remoteViews.setViewVisibility(R.id.widget_lyrics_active, 0);
                }
            }
        }
        // The code from here on is shared by all layouts.
        LayoutSpec spec = layoutSpecFor(i);
        float skipSize = spec.skipSize;
        float timeSize = spec.timeSize;
        float fontScale = fontScaleForCells(iCellsToHeight, spec.baseCells);
        float fFitLayoutScale = fitLayoutScale(fontScale, i, widthDp);
        // 两格以内高度的 medium 组件使用紧凑排布
        boolean compactMedium = i == R.layout.widget_player_medium && heightToCells(iCellsToHeight) <= 2;
        // Scale for the skip and like buttons: the font scale from the height times the fit factor
        // from the width.
        float scale = fontScale * fFitLayoutScale;
        boolean wideCompact = compactMedium && !isNarrowCells(widthDp);
        int paddingTop = 6;
        int paddingHorizontal;
        // Compact medium uses fixed insets: 10 on the sides when wide, otherwise 9 scaled with at
        // least 6, and 6 at top and bottom. Other layouts scale the spec paddings, with minimums
        // of 4 on the sides, 4 at the top and 2 at the bottom.
        if (compactMedium) {
            if (wideCompact) {
                paddingHorizontal = 10;
            } else {
                paddingHorizontal = ButtonLayouts.roundToPx(fFitLayoutScale * 9.0f);
                if (paddingHorizontal < 6) {
                    paddingHorizontal = 6;
                }
            }
        } else {
            paddingHorizontal = ButtonLayouts.roundToPx(spec.paddingHorizontal * fFitLayoutScale);
            if (paddingHorizontal < 4) {
                paddingHorizontal = 4;
            }
        }
        if (!compactMedium) {
            paddingTop = ButtonLayouts.roundToPx(spec.paddingTop * fontScale);
            if (paddingTop < 4) {
                paddingTop = 4;
            }
        }
        int paddingBottom;
        if (compactMedium) {
            paddingBottom = 6;
        } else {
            paddingBottom = ButtonLayouts.roundToPx(spec.paddingBottom * fontScale);
            if (paddingBottom < 2) {
                paddingBottom = 2;
            }
        }
        remoteViews.setViewPadding(R.id.widget_root, paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        // The compact medium title and artist are 14 and 11 when wide. When narrow, 13 and 10.5
        // are scaled by the fit and clamped to 10.5–14 and 9–11.
        if (compactMedium) {
            float artistSize = 11.0f;
            float titleSize = 14.0f;
            if (!wideCompact) {
                titleSize = AppHelpers2.coerceInFloat(13.0f * fFitLayoutScale, 10.5f, 14.0f);
                artistSize = AppHelpers2.coerceInFloat(10.5f * fFitLayoutScale, 9.0f, 11.0f);
            }
            remoteViews.setTextViewTextSize(R.id.widget_title, 1, titleSize);
            remoteViews.setTextViewTextSize(R.id.widget_artist, 1, artistSize);
        } else {
            remoteViews.setTextViewTextSize(R.id.widget_title, 2, spec.titleSize * fontScale * fFitLayoutScale);
            remoteViews.setTextViewTextSize(R.id.widget_artist, 2, spec.artistSize * fontScale * fFitLayoutScale);
        }
        // The title may wrap to 2 lines only in a medium widget that is neither compact nor
        // narrow, or in a layout other than the four named here.
        remoteViews.setInt(R.id.widget_title, "setMaxLines",
                i != R.layout.widget_player_small && i != R.layout.widget_player_compact
                && i != R.layout.widget_player_lyrics
                && (i != R.layout.widget_player_medium || !compactMedium && !isNarrowCells(widthDp)) ? 2 : 1);
        remoteViews.setInt(R.id.widget_artist, "setMaxLines", 1);
        float timeTextSize = timeSize * fontScale * fFitLayoutScale;
        remoteViews.setTextViewTextSize(R.id.widget_position, 2, timeTextSize);
        remoteViews.setTextViewTextSize(R.id.widget_duration, 2, timeTextSize);
        if (i == R.layout.widget_player_medium) {
            int visibility;
            // Compact medium hides the position and duration texts.
            if (compactMedium) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            remoteViews.setViewVisibility(R.id.widget_position, visibility);
            remoteViews.setViewVisibility(R.id.widget_duration, visibility);
        }
        int sdk = Build.VERSION.SDK_INT;
        // Button, artwork and spacing sizes are set only on API 31+.
        if (sdk >= 31) {
            if (compactMedium) {
                if (sdk >= 31) {
                    float skipButton = 34.0f;
                    float artworkSize = 56.0f;
                    float playButton;
                    float likeButton;
                    // Wide compact uses fixed sizes, while narrow compact scales each size by the
                    // fit within a clamp. Example: a fit of 0.8 gives artwork 44.8, play 33.6,
                    // skip 27.2 and like 24.
                    if (wideCompact) {
                        playButton = 42.0f;
                        likeButton = 30.0f;
                    } else {
                        artworkSize = AppHelpers2.coerceInFloat(fFitLayoutScale * 56.0f, 40.0f, 56.0f);
                        playButton = AppHelpers2.coerceInFloat(fFitLayoutScale * 42.0f, 32.0f, 44.0f);
                        skipButton = AppHelpers2.coerceInFloat(34.0f * fFitLayoutScale, 26.0f, 36.0f);
                        likeButton = AppHelpers2.coerceInFloat(fFitLayoutScale * 30.0f, 24.0f, 32.0f);
                    }
                    WidgetButtonHelper.setArtworkWidth(remoteViews, artworkSize);
                    WidgetButtonHelper.setArtworkHeight(remoteViews, artworkSize);
                    applyControlScale(remoteViews, playButton);
                    applyFrameScale(remoteViews, R.id.widget_prev, skipButton, 42.0f);
                    applyFrameScale(remoteViews, R.id.widget_next, skipButton, 42.0f);
                    applyPairedFrame(remoteViews, R.id.widget_dislike_frame, R.id.widget_dislike, likeButton, 38.0f, 5.0f);
                    applyPairedFrame(remoteViews, R.id.widget_like_frame, R.id.widget_like, likeButton, 38.0f, 5.0f);
                    // The gap between controls is 8 when wide, otherwise 6 times the fit with at
                    // least 3.
                    if (!wideCompact) {
                        float scaledGap = fFitLayoutScale * 6.0f;
                        gap = scaledGap < 3.0f ? 3.0f : scaledGap;
                    }
                    WidgetLayoutHelper.setControlsSpacingLeft(remoteViews, gap);
                    WidgetLayoutHelper.setControlsSpacingRight(remoteViews, gap);
                    WidgetLayoutHelper.setSideSpacingLeft(remoteViews, gap);
                    WidgetLayoutHelper.setSideSpacingRight(remoteViews, gap);
                    WidgetLayoutHelper.adjustLyricsContainer(remoteViews);
                    WidgetButtonHelper.adjustLyricsContainerSize(remoteViews);
                    WidgetLayoutHelper.adjustTransportRow(remoteViews);
                    WidgetLayoutHelper.adjustButtonsRow(remoteViews);
                }
            } else {
                float artworkSize = spec.artworkSize * fontScale * fFitLayoutScale;
                WidgetButtonHelper.setArtworkWidth(remoteViews, artworkSize);
                WidgetButtonHelper.setArtworkHeight(remoteViews, artworkSize);
                // The medium play button grows with at most 1.5 of the font scale, as in
                // fitLayoutScale.
                applyControlScale(remoteViews, spec.playSize * (i == R.layout.widget_player_medium && fontScale > 1.5f ? 1.5f : fontScale) * fFitLayoutScale);
                float skipButton = skipSize * scale;
                applyFrameScale(remoteViews, R.id.widget_prev, skipButton, skipSize);
                applyFrameScale(remoteViews, R.id.widget_next, skipButton, skipSize);
                float likeSize = spec.likeSize;
                float likeButton = likeSize * scale;
                float likePadding;
                if (i == R.layout.widget_player_compact) {
                    likePadding = 4.0f;
                } else {
                    likePadding = 8.0f;
                }
                // Like and dislike icons are padded by 4 in the compact layout and by 8 otherwise,
                // relative to the spec's like size.
                applyPairedFrame(remoteViews, R.id.widget_dislike_frame, R.id.widget_dislike, likeButton, likeSize, likePadding);
                applyPairedFrame(remoteViews, R.id.widget_like_frame, R.id.widget_like, likeButton, spec.likeSize, likePadding);
                // Medium control spacing is 8 times the fit, at least 2.
                if (i == R.layout.widget_player_medium && sdk >= 31) {
                    float spacing = fFitLayoutScale * 8.0f;
                    if (spacing < 2.0f) {
                        spacing = 2.0f;
                    }
                    WidgetLayoutHelper.setControlsSpacingLeft(remoteViews, spacing);
                    WidgetLayoutHelper.setControlsSpacingRight(remoteViews, spacing);
                    WidgetLayoutHelper.setSideSpacingLeft(remoteViews, spacing);
                    WidgetLayoutHelper.setSideSpacingRight(remoteViews, spacing);
                }
            }
        }
        Bitmap artwork = state2.artworkBitmap;
        // Without a bitmap the launcher icon is shown.
        if (artwork != null) {
            remoteViews.setImageViewBitmap(R.id.widget_artwork, artwork);
        } else {
            remoteViews.setImageViewResource(R.id.widget_artwork, R.mipmap.ic_launcher);
        }
        if (sdk >= 31) {
            WidgetLayoutHelper.setArtworkBackgroundTint(remoteViews, ColorStateList.valueOf(c.artworkPlaceholder));
        }
        // Play/pause, like and dislike are set on both the frame and the icon, using the same
        // action strings that handleAction maps to commands.
        PendingIntent playIntent = WidgetIntents.broadcast(context, "com.talvador.music.widget.PLAY_PAUSE");
        remoteViews.setOnClickPendingIntent(R.id.widget_play_frame, playIntent);
        remoteViews.setOnClickPendingIntent(R.id.widget_play_pause, playIntent);
        remoteViews.setOnClickPendingIntent(R.id.widget_prev, WidgetIntents.broadcast(context, "com.talvador.music.widget.PREV"));
        remoteViews.setOnClickPendingIntent(R.id.widget_next, WidgetIntents.broadcast(context, "com.talvador.music.widget.NEXT"));
        PendingIntent likeIntent = WidgetIntents.broadcast(context, "com.talvador.music.widget.LIKE");
        remoteViews.setOnClickPendingIntent(R.id.widget_like_frame, likeIntent);
        remoteViews.setOnClickPendingIntent(R.id.widget_like, likeIntent);
        PendingIntent dislikeIntent = WidgetIntents.broadcast(context, "com.talvador.music.widget.DISLIKE");
        remoteViews.setOnClickPendingIntent(R.id.widget_dislike_frame, dislikeIntent);
        remoteViews.setOnClickPendingIntent(R.id.widget_dislike, dislikeIntent);
        // Artwork, title and artist open MainActivity, and the compact layout also opens it from
        // its lyric line.
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 201326592);
        remoteViews.setOnClickPendingIntent(R.id.widget_artwork, activity);
        remoteViews.setOnClickPendingIntent(R.id.widget_title, activity);
        remoteViews.setOnClickPendingIntent(R.id.widget_artist, activity);
        if (i == R.layout.widget_player_compact) {
            remoteViews.setOnClickPendingIntent(R.id.widget_lyrics_active, activity);
        }
        return remoteViews;
    }
}
