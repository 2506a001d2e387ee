/*
 * Carries out playback commands named by a command extra on the PlaybackController that
 * AoiApplication.getRepository returns. prev and next refresh all widgets after the call, and
 * play_pause also writes the new playing flag into PlayerWidgetRenderer.currentState before
 * refreshing. like and dislike call the player without a refresh. A repeat of the same non-toggle
 * command within 350 ms is dropped, using two static fields that all receiver instances share.
 */
package com.talvador.music.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.talvador.music.AoiApplication;

import unnamed.PlaybackController;
import unnamed.PlayerWidgetRenderer;
import unnamed.WidgetState;

public final class WidgetCommandReceiver extends BroadcastReceiver {
    private static final String TAG = "WidgetCommand";
    /**
     * Elapsed-realtime window, in milliseconds, within which the same non-toggle command is
     * ignored.
     */
    private static final long DEBOUNCE_MS = 350;
    /**
     * Static so the last command survives across receiver instances, since each broadcast runs on
     * a new receiver object.
     */
    public static volatile String lastCommand;
    public static volatile long lastCommandTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String command = intent.getStringExtra("command");
        if (command == null) return;

        long now = SystemClock.elapsedRealtime();

        // toggles are never debounced
        boolean isToggle = "like".equals(command) || "dislike".equals(command) || "play_pause".equals(command);

        // Example: next at 1000 ms then next at 1200 ms is dropped (200 < 350), but at 1400 ms it
        // runs; any other command in between replaces lastCommand and lets the next one through.
        if (!isToggle && command.equals(lastCommand) && now - lastCommandTime < DEBOUNCE_MS) {
            Log.d(TAG, "debounced: " + command);
            return;
        }
        // Recorded before the app and player checks, so a command that returns early below still
        // counts for debouncing.
        lastCommand = command;
        lastCommandTime = now;

        Log.d(TAG, "received: " + command);

        Context appContext = context.getApplicationContext();
        final AoiApplication app = appContext instanceof AoiApplication ? (AoiApplication) appContext : null;
        if (app == null) return;
        PlaybackController player;
        // A throwable from getRepository is treated as no player, and the command is dropped
        // silently.
        try {
            player = app.getRepository();
        } catch (Throwable e) {
            player = null;
        }
        if (player == null) return;

        final Context ctx = context.getApplicationContext();

        try {
            switch (command) {
                case "prev":
                    player.playPrevious();
                    PlayerWidgetRenderer.refreshWidgets(ctx);
                    break;
                case "next":
                    player.skipToNext();
                    PlayerWidgetRenderer.refreshWidgets(ctx);
                    break;
                case "play_pause":
                    if (player.isPlaying()) {
                        player.pausePlayback2();
                    } else {
                        player.manualPlay();
                    }
                    // The playing flag is read again after the call rather than assumed to have
                    // flipped.
                    boolean playing = player.isPlaying();
                    WidgetState st = PlayerWidgetRenderer.currentState;
                    // If the stored state already matches, only a refresh is needed; otherwise a
                    // copy carrying the new playing flag replaces currentState first.
                    if (st.isPlaying == playing) {
                        PlayerWidgetRenderer.refreshWidgets(ctx);
                        break;
                    }
                    PlayerWidgetRenderer.currentState = WidgetState.copy(st, null, null, null, null, playing, 0L, 0L,
                            false, false, null, 0, null, 4079);
                    PlayerWidgetRenderer.refreshWidgets(ctx);
                    break;
                case "like":
                    // like and dislike leave the widgets as they are; no refresh follows.
                    player.requestStream();
                    break;
                case "dislike":
                    player.refreshCurrentItem();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.w(TAG, "command_failed: " + command + " error=" + e.getMessage(), e);
        }
    }
}
