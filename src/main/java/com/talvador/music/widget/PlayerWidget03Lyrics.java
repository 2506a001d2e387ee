/*
 * Lyrics player widget that draws each instance through PlayerWidgetRenderer with the
 * widget_player_lyrics layout. Updates and resizes both re-render with a null options bundle.
 * Incoming broadcasts are dispatched by the framework first and then handed to handleAction
 * together with this class.
 */
package com.talvador.music.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvador.music.R;

import unnamed.PlayerWidgetRenderer;

/** Player widget with lyrics. */
public final class PlayerWidget03Lyrics extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            // Rendered once per id with no options, the same call as on resize.
            PlayerWidgetRenderer.INSTANCE.updateWidget(context, appWidgetManager, id, R.layout.widget_player_lyrics, null);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                           int appWidgetId, Bundle newOptions) {
        // The resized options are not passed on; the layout renders exactly as in onUpdate.
        PlayerWidgetRenderer.INSTANCE.updateWidget(context, appWidgetManager, appWidgetId, R.layout.widget_player_lyrics, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive goes first so the framework still calls onUpdate and
        // onAppWidgetOptionsChanged; handleAction then gets the same intent with this provider
        // class.
        super.onReceive(context, intent);
        PlayerWidgetRenderer.handleAction(context, intent, PlayerWidget03Lyrics.class);
    }
}
