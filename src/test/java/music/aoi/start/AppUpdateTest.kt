package music.aoi.start

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import com.talvador.music.updates.ApkInstallStatusReceiver
import org.robolectric.shadows.ShadowLog
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import com.talvador.music.AoiApplication
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import unnamed.AppUpdater
import unnamed.UpdateFailedEvent

/** "Обновить" on the update banner downloads the backend's release and hands it to the installer; the app relaunches once it is replaced. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val app get() = RuntimeEnvironment.getApplication() as AoiApplication

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun theOfferedReleaseIsDownloadedAndInstalledAndAWrongVersionIsRefused() {
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            // The settings store outlives other tests: from the launch screen, signed out.
            kotlinx.coroutines.runBlocking { app.store.setAuthenticated(false) }
            val activity = launch("")
            try {
                val host = host(activity.window.decorView)!!
                screenWith(host, "Пропустить")
                assertTrue(host.tap("Пропустить"))
                screenWith(host, "Обновить")
                // The device (past the app's own start-up check): it holds the app's signing certificate, the release
                // downloaded to the app's file is signed with it, and the user lets the app install packages.
                val packages = shadowOf(app.packageManager)
                val signing = Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature(ByteArray(32) { it.toByte() }))) }
                packages.getInternalMutablePackageInfo(app.packageName).signingInfo = signing
                val apk = AppUpdater.apkFileFor(app, "1.4.0")
                packages.setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply { packageName = app.packageName; signingInfo = signing })
                packages.setCanRequestPackageInstalls(true)

                assertTrue(host.tap("Обновить"))
                // The release is downloaded, checked and written into an installer session, which is committed.
                val committed = { ShadowLog.getLogsForTag("AppUpdate").map { it.msg }.firstOrNull { "install session committed" in it } }
                waitFor { committed() != null }
                assertTrue(committed().orEmpty(), committed().orEmpty().endsWith("file=aoimusic-1.4.0.apk"))
                assertTrue(app.getSharedPreferences("aoi_update_prefs", 0).getBoolean("launch_after_replaced", false))

                // The installer answers the session's status receiver: success, and the receiver relaunches the app.
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(app).clearNextStartedActivities()
                app.sendBroadcast(Intent(app, ApkInstallStatusReceiver::class.java).setAction("com.talvador.music.ACTION_INSTALL_STATUS")
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
                waitFor { shadowOf(app).peekNextStartedActivity() != null }
                assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
                assertFalse(apk.exists())

                // Once the package is replaced, the updated build reopens itself (the flag installApk set).
                app.getSharedPreferences("aoi_update_prefs", 0).edit().putBoolean("launch_after_replaced", true).apply()
                app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
                waitFor { shadowOf(app).peekNextStartedActivity() != null }
                assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)

                // An offer whose version is not the file's, or not three numbers, is refused before anything downloads.
                assertFalse(AppUpdater.startDownload(app, "${server.baseUrl}/downloads/aoimusic-1.4.0.apk", "1.4.1", null))
                assertFalse(AppUpdater.startDownload(app, "${server.baseUrl}/downloads/aoimusic-1.4.apk", "1.4", null))
                assertFalse(AppUpdater.startDownload(app, "http://example.org/downloads/aoimusic-1.4.0.apk", "1.4.0", null))
                assertEquals("Недопустимый адрес обновления", (AppUpdater.updateStateView.value as UpdateFailedEvent).message)
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun withoutTheAppsCertificateTheDownloadedReleaseIsRefusedOnTheBanner() {
        BackendStubServer().start().use { server ->
            val activity = launchAgainst(server, null)
            try {
                val host = host(activity.window.decorView)!!
                assertTrue(screenWith(host, "Пропустить"), host.tap("Пропустить"))
                // The banner stays: the download's progress, then the signature check's refusal; Повторить downloads it again.
                // A download may end between two looks, so its progress is to show in one of the two, at least.
                val seen = mutableListOf<String>()
                for (action in listOf("Обновить", "Повторить")) {
                    assertTrue(screenWith(host, action), host.tap(action))
                    val screens = mutableListOf(host.screen())
                    val end = System.currentTimeMillis() + 10_000
                    while ((screens.none { "Скачивание… " in it } || "проверку подписи" !in screens.last()) && System.currentTimeMillis() < end) {
                        shadowOf(Looper.getMainLooper()).idle(); screens += host.screen(); Thread.sleep(5)
                    }
                    assertTrue(screens.distinct().joinToString("\n----\n"), screens.all { "Версия 1.4.0" in it })
                    assertTrue(screens.last(), "Файл обновления не прошёл проверку подписи" in screens.last())
                    seen += screens
                }
                assertTrue(seen.distinct().joinToString("\n----\n"), seen.any { "Скачивание… " in it })
                // Позже closes the refused offer, which is not offered again.
                assertTrue(host.tap("Позже"))
                val home = screenWith(host, "\u0000")
                assertTrue(home, "Версия 1.4.0" !in home && "Button: Плейлисты" in home)
            } finally {
                endStart(activity)
            }
        }
    }
}
