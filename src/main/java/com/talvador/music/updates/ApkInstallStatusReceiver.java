/*
 * Turns a PackageInstaller session result for an app update into updater state. For a
 * pending-user-action status it opens the system confirm intent, trying the current activity
 * first, and posts an install-launched event. Any other non-success status is mapped to a
 * user-facing message and passed to AppUpdater.failUpdate. On success it clears the saved APK and
 * pending intent, posts the final state, relaunches the app and shows an updated notification. The
 * version in both the pending and success branches comes from the apk_version key in
 * aoi_update_prefs.
 */
package com.talvador.music.updates;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import unnamed.AppLogger;
import unnamed.AppUpdater;
import unnamed.ErrorMapper;
import unnamed.Idle;
import unnamed.InstallLaunchedEvent;
import unnamed.IntentExtras;
import unnamed.Objects2;
import unnamed.ProgressNotifier;
import unnamed.StringUtils;
import unnamed.Succeeded;

/**
 * Prompts installation and reports the final install status back to the updater.
 */
public final class ApkInstallStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Objects2.equal(intent.getAction(), "com.talvador.music.ACTION_INSTALL_STATUS")) return;
        Context appContext = context.getApplicationContext();
        // A missing status extra defaults to STATUS_FAILURE, which no case in the switch below
        // names, so it lands in the default branch and the status message decides the text.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // From API 33 the confirm intent is read through the IntentExtras helper; below that
            // with the untyped getParcelableExtra on Intent.EXTRA_INTENT.
            Intent confirmIntent = android.os.Build.VERSION.SDK_INT >= 33 ? (Intent) IntentExtras.getParcelableIntentExtra(intent) : (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirmIntent == null) {
                AppLogger.warnMessage("AppUpdate", "install pending user action without confirm intent");
                AppUpdater.failUpdate(appContext, "Система не открыла окно установки");
                return;
            }
            // prefer the visible activity, fall back to a new task from the app context
            Activity activity = ErrorMapper.currentActivity;
            // A finishing or destroyed activity is dropped so the start goes through the
            // application context instead.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                activity = null;
            }
            boolean launched;
            boolean startedFromActivity = false;
            if (activity != null) {
                try {
                    // Any throwable here leaves startedFromActivity false and falls through to the
                    // application-context attempt.
                    activity.startActivity(confirmIntent);
                    startedFromActivity = true;
                } catch (Throwable ignored) {}
            }
            if (startedFromActivity) {
                launched = true;
            } else {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
                // if this start also throws, launched ends up false.
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    appContext.startActivity(confirmIntent);
                    launched = true;
                } catch (Throwable e) {
                    launched = false;
                }
            }
            AppLogger.instance.logInfo("AppUpdate", "install pending user action launched=" + launched);
            // The launch alarm is cancelled whether or not either start succeeded.
            AppUpdater.cancelLaunchAlarm(appContext);
            String ver = appContext.getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE).getString("apk_version", null);
            // Without a stored version nothing more happens: no event is posted, pendingViewIntent
            // is untouched and no fallback notification appears, even when launched is false.
            if (ver != null) {
                AppUpdater.pendingViewIntent = confirmIntent;
                AppUpdater.updateState.post(null, new InstallLaunchedEvent(ver));
                if (!launched) {
                    // When neither start worked, the install-ready notification carries the
                    // confirm intent so the prompt can still be opened from it.
                    AppUpdater.showInstallReadyNotification(appContext, ver, confirmIntent);
                }
            }
            return;
        } else if (status != PackageInstaller.STATUS_SUCCESS) {
            String human;
            // Known PackageInstaller failure codes map straight to a message; STATUS_FAILURE and
            // any other code go to default.
            switch (status) {
                case PackageInstaller.STATUS_FAILURE_BLOCKED:
                    human = "Установка заблокирована системой";
                    break;
                case PackageInstaller.STATUS_FAILURE_ABORTED:
                    human = "Установка отменена";
                    break;
                case PackageInstaller.STATUS_FAILURE_INVALID:
                    human = "Повреждённый файл обновления";
                    break;
                case PackageInstaller.STATUS_FAILURE_CONFLICT:
                    human = "Конфликт с уже установленной версией";
                    break;
                case PackageInstaller.STATUS_FAILURE_STORAGE:
                    human = "Недостаточно места для установки";
                    break;
                case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE:
                    human = "Пакет несовместим с устройством";
                    break;
                default:
                    // The installer message, with null passed as an empty string, is checked
                    // against three code strings; if none matches, a generic retry message is
                    // used.
                    if (StringUtils.equalsIgnoreCase(msg != null ? msg : "", "INSUFFICIENT_STORAGE", true)) {
                        human = "Недостаточно места для установки";
                    } else if (StringUtils.equalsIgnoreCase(msg == null ? "" : msg, "UPDATE_INCOMPATIBLE", true)) {
                        human = "Обновление не встаёт поверх текущей версии. Удалите приложение и установите его заново с сайта.";
                    } else if (StringUtils.equalsIgnoreCase(msg == null ? "" : msg, "VERSION_DOWNGRADE", true)) {
                        human = "Уже установлена более новая версия";
                    } else {
                        human = "Не удалось установить обновление. Попробуйте ещё раз.";
                    }
                    break;
            }
            // The log records the mapped message, not the raw installer message.
            AppLogger.warnMessage("AppUpdate", "install failed status=" + status + " message=" + human);
            AppUpdater.failUpdate(appContext, human);
            return;
        }
        AppLogger.instance.logInfo("AppUpdate", "install success");
        // The stored version feeds both the Succeeded event and the notification below.
        String ver = appContext.getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE).getString("apk_version", null);
        AppUpdater.clearSavedApk(appContext);
        AppUpdater.pendingViewIntent = null;
        new ProgressNotifier(appContext).cancel(2002);
        // Without a stored version the state becomes Idle rather than Succeeded.
        AppUpdater.updateState.post(null, ver != null ? new Succeeded(ver) : Idle.INSTANCE);
        AppUpdater.launchAfterUpdate(appContext);
        // With no stored version the notification falls back to a fixed version literal.
        AppUpdater.showUpdatedNotification(appContext, ver != null ? ver : "1.3.7");
    }
}
