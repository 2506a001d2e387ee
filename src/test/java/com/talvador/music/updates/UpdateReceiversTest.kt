/*
 * Each test seeds aoi_update_prefs and broadcasts an intent limited to the app's own package. It
 * idles the main looper so the receiver runs, then checks the started activity, notification 2004,
 * AppUpdater state or the cleared keys. The cases cover a package replacement, three install
 * statuses, a rejected download address and an APK that fails the signature check.
 */
package com.talvador.music.updates

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.talvador.music.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppUpdater
import unnamed.Succeeded
import unnamed.UpdateFailedEvent

/** The update receivers of the manifest, each sent its broadcast as Android sends it. */
@RunWith(RobolectricTestRunner::class)
class UpdateReceiversTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun send(intent: Intent) {
        // setPackage keeps the broadcast inside the app, and idling the main looper runs the
        // receiver before the caller asserts.
        app.sendBroadcast(intent.setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns null when no notification with that id is posted, so a missing notification shows up
     * as a failed comparison.
     */
    private fun title(id: Int) = notifications.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun packageReplacedReopensTheAppWhenAsked() {
        // commit, not apply, so the flag is written before the broadcast is sent.
        prefs.edit().putBoolean("launch_after_replaced", true).commit()
        send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("Приложение Aoi Music обновлено до 1.3.7", title(2004))
        // The flag is consumed, so it must be gone after the reopen and a later replacement will
        // not relaunch the app.
        assertFalse(prefs.contains("launch_after_replaced"))
    }

    @Test
    fun installSuccessReportsTheVersionAndReopens() {
        prefs.edit().putString("apk_version", "1.4.0").commit()
        send(Intent("com.talvador.music.ACTION_INSTALL_STATUS").setClass(app, ApkInstallStatusReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        // The stored apk_version, 1.4.0, is the version reported in Succeeded and in the
        // notification, and the key is removed afterwards.
        assertEquals(Succeeded("1.4.0"), AppUpdater.updateState.value)
        assertEquals("Приложение Aoi Music обновлено до 1.4.0", title(2004))
        assertFalse(prefs.contains("apk_version"))
    }

    @Test
    fun installFailureTellsWhy() {
        prefs.edit().putString("apk_version", "1.4.0").commit()
        send(Intent("com.talvador.music.ACTION_INSTALL_STATUS").setClass(app, ApkInstallStatusReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSUFFICIENT_STORAGE"))
        // The raw status message INSUFFICIENT_STORAGE must be turned into user-facing text rather
        // than shown as it is.
        assertEquals(UpdateFailedEvent("1.4.0", "Недостаточно места для установки"), AppUpdater.updateState.value)
    }

    @Test
    fun installPendingUserActionOpensTheConfirmation() {
        prefs.edit().putString("apk_version", "1.4.0").commit()
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        send(Intent("com.talvador.music.ACTION_INSTALL_STATUS").setClass(app, ApkInstallStatusReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm))
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", shadowOf(app).nextStartedActivity.action)
        // The confirmation intent is started at once and also kept in pendingViewIntent; both are
        // compared by action.
        assertEquals(confirm.action, AppUpdater.pendingViewIntent?.action)
    }

    @Test
    fun downloadRequestFromAnUntrustedAddressIsRejected() {
        // A download_url on a host the receiver does not accept must end in UpdateFailedEvent for
        // latest_version 1.4.0.
        send(Intent("com.talvador.music.ACTION_START_DOWNLOAD").setClass(app, AppUpdateDownloadReceiver::class.java)
            .putExtra("download_url", "https://elsewhere.example/downloads/aoimusic-1.4.0.apk")
            .putExtra("latest_version", "1.4.0"))
        assertEquals(UpdateFailedEvent("1.4.0", "Недопустимый адрес обновления"), AppUpdater.updateState.value)
    }

    @Test
    fun anInstallRequestRefusesAnApkNotSignedLikeTheApp() {
        // The file is 64 bytes of filler rather than a packaged APK, so it cannot pass the check.
        // Afterwards the file must be deleted and apk_path removed.
        val apk = java.io.File(app.filesDir, "aoimusic-1.4.0.apk").apply { writeBytes(ByteArray(64)) }
        prefs.edit().putString("apk_version", "1.4.0").putString("apk_path", apk.absolutePath).commit()
        send(Intent("com.talvador.music.ACTION_INSTALL_APK").setClass(app, AppUpdateDownloadReceiver::class.java))
        assertEquals(UpdateFailedEvent("1.4.0", "Файл обновления не прошёл проверку подписи"), AppUpdater.updateState.value)
        assertFalse(apk.exists())
        assertFalse(prefs.contains("apk_path"))
    }
}
