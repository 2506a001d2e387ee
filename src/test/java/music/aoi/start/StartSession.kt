package music.aoi.start

import android.app.Activity
import com.talvador.music.AoiApplication
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import unnamed.ContentHost
import unnamed.GoogleAccountLinker

/** The start's activity (launched on [uri]) against [server] (aoi.api.url points at it), with [account] as the device's Google account. */
fun launchAgainst(server: BackendStubServer, account: String?, uri: String = ""): Activity {
    System.setProperty("aoi.api.url", server.baseUrl)
    GoogleAccountLinker.deviceIdToken = account
    return launch(uri)
}

/**
 * Ends what launchAgainst began: the activity finished and destroyed (its screen's effects end with it), the account and address unset, nobody signed in and no notification
 * kept read (the settings store outlives a test), and no update under way (AppUpdater's state, which keeps the update banner
 * shown, and a pushed offer outlive it too).
 */
fun endStart(activity: Activity?) {
    activity?.finish()
    living()
    unnamed.AppUpdater.updateState.value = unnamed.Idle.INSTANCE
    unnamed.AnalyticsLogger.updateSignal.value = null
    GoogleAccountLinker.deviceIdToken = null
    System.clearProperty("aoi.api.url")
    runBlocking { (RuntimeEnvironment.getApplication() as AoiApplication).store.run { clearSession(); clearCache(); setAuthenticated(false) } }
    runBlocking { (RuntimeEnvironment.getApplication() as AoiApplication).store.dataStore.edit { it.remove(unnamed.PreferenceKeys.readNotificationIdsJson) } }
}

/** The activity's screen once the launch screen's "Войти через Google" was tapped (the device's account signs in). */
fun signInWithGoogle(activity: Activity): ContentHost {
    val host = host(activity.window.decorView)!!
    assertTrue(screenWith(host, "Войти через Google"), host.tap("Войти через Google"))
    return host
}

/** The home once signed in with Google and the update offer put off ("Позже"; the launch screen's own update dialog offers it too): its tabs show. */
fun homeAfterSignIn(activity: Activity): ContentHost {
    val host = signInWithGoogle(activity)
    screenWith(host, "Позже")
    host.tap("Позже")
    screenWith(host, "Button: Плейлисты")
    return host
}
