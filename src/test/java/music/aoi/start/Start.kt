// The start: the app under Robolectric, with the backend stand-in on loopback. It starts the
// Application, then MainActivity by its launcher intent (or by the deep link given as the first
// argument), prints the screen, and reads `tap TEXT`, `type TEXT`, `scroll TEXT`, `back`, `open URI`, `browse URL`,
// `pick FILE`, `push [front] KEY=VALUE...`, `widget [BUTTON]`, `notifications`, `audio [music|call]...`, `quit`. It plays the device's part (Device): time passes, services run, pages and pickers open,
// and the home screen (HomeScreen) holds the player widget; a toast the app shows prints as `toast: TEXT`.
package music.aoi.start

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.RuntimeEnvironment
import music.aoi.stub.BackendStubServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContentHost
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    System.setProperty("aoi.start.uri", args.firstOrNull().orEmpty())
    val result = JUnitCore().run(Session::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** The activity the launcher intent (or ACTION_VIEW of uri) resolves to in the manifest, set up. */
fun launch(uri: String): Activity {
    // The device's id (ANDROID_ID, which Robolectric leaves unset), before the application reads it: the app sends it as x-device-id.
    android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "3f9c2a7d5e1b8046")
    val app = RuntimeEnvironment.getApplication()
    // Its network reaches the internet (Robolectric's has no capability of its own).
    val net = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    return launch(if (uri.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName))
}

/** The activity that lives, with its controller: the manifest's MainActivity is singleTask, so one at a time. */
private var living: ActivityController<Activity>? = null

/** The activity that lives in this application, if any: one that finished, or one of an earlier application (a test before), is destroyed, and none lives then. */
fun living(): Activity? {
    val controller = living ?: return null
    if (controller.get().isFinishing || controller.get().application !== RuntimeEnvironment.getApplication()) living = null.also { controller.close() }
    return living?.get()
}

/**
 * The activity intent resolves to in the manifest, set up with it; while one lives, it gets intent (onNewIntent) as on a
 * device: paused for it, or started again once stopped, and resumed.
 */
fun launch(intent: Intent): Activity {
    living()?.let { if (it.isResumed) living!!.pause(); return living!!.restart().newIntent(intent).resume().get() }
    val app = RuntimeEnvironment.getApplication()
    val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().also { living = it }.get()
}

/**
 * The screen once it shows what is looked for (the work behind a tap runs off the main thread), or as it is after a few
 * seconds; with a device, the device's part is played meanwhile (time passes, services run).
 */
fun screenWith(host: ContentHost, text: String, device: Device? = null): String {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        device?.pass() ?: ShadowLooper.idleMainLooper()
        val screen = host.screen()
        if (text in screen || System.currentTimeMillis() > end) return screen
        Thread.sleep(20)
    }
}

/** The stand-in node tree the view (an activity's decor view) holds. */
fun host(view: View): ContentHost? = view as? ContentHost
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { host(g.getChildAt(it)) } }

/**
 * The device's part, done at each pass: the main looper's clock moves on by the real time since the last pass,
 * services the app started are created and started (and destroyed once stopped), and a page the app opens in the
 * browser is printed (`browser: URL`); `browse` loads a page as the browser would, `pick` answers a document picker.
 */
class Device {
    private var clock = System.nanoTime()
    private val services = HashMap<String, ServiceController<out Service>>()
    /** The pages the app opened in the browser, in order. */
    val opened = mutableListOf<String>()
    private var toasts = 0

    fun pass() {
        living()
        val ms = (System.nanoTime() - clock) / 1_000_000
        clock += ms * 1_000_000
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedService }.forEach { intent ->
            val name = intent.component?.className ?: return@forEach
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val service = services[name]?.withIntent(intent)
                    ?: Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().also { services[name] = it }
                service.startCommand(0, 1)
            }.onFailure { println("service $name failed: $it") }
        }
        generateSequence { app.nextStoppedService }.forEach { services.remove(it.component?.className)?.destroy() }
        services.values.removeIf { c -> shadowOf(c.get()).isStoppedBySelf.also { if (it) c.destroy() } }
        generateSequence { app.nextStartedActivity }.forEach { intent ->
            val url = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW && it.scheme in setOf("http", "https") }
            if (url != null) println("browser: $url").also { opened += url.toString() }
            intent.data?.takeIf { it.scheme == "mailto" }?.let { println("mail: $it") }
            if (intent.action in PICKERS) println("picker: waits for a document (pick FILE)")
            (intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent).takeIf { it.action == Intent.ACTION_SEND }?.let { println("share: " + it.getStringExtra(Intent.EXTRA_TEXT)) }
        }
        if (ShadowToast.shownToastCount() > toasts) println("toast: " + ShadowToast.getTextOfLatestToast()).also { toasts = ShadowToast.shownToastCount() }
    }

    /**
     * The players the audio manager lists as playing (`music` a media stream of music, `call` a call; the app's own among
     * them, as its player plays no audio here), its playback callbacks told.
     */
    fun audio(players: List<String>) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java))
        .setActivePlaybackConfigurationsFor(players.map { p ->
            AudioAttributes.Builder().setUsage(if (p == "call") AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA)
                .setContentType(if (p == "call") AudioAttributes.CONTENT_TYPE_SPEECH else AudioAttributes.CONTENT_TYPE_MUSIC).build() }, true)

    /** A GET of url, as the device's browser loads a page: its status and body. */
    fun browse(url: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.reader().readText() }
        return "${c.responseCode} ${body.orEmpty()}"
    }

    /**
     * A push tapped from outside the app: the activity stops, the push's data (`key=value ...`) reaches the service the
     * manifest names for MESSAGING_EVENT, and the notification it posts is tapped (its intent goes to the activity, or to a
     * new one if none lives). The activity it reaches, or null.
     * In [front], the push comes while the activity stays in front, as on a device in use: only its data is delivered.
     */
    fun push(activity: Activity?, data: String, front: Boolean = false): Activity? {
        val app = RuntimeEnvironment.getApplication()
        if (!front && activity != null) living?.pause()?.stop()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = posted.allNotifications.toSet()
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName)
        Regex("""(\w+)=(.*?)(?=\s+\w+=|$)""").findAll(data).forEach { push.putExtra(it.groupValues[1], it.groupValues[2]) }
        app.startService(push.setClassName(app, app.packageManager.resolveService(push, 0)!!.serviceInfo.name))
        if (front) return null
        val end = System.currentTimeMillis() + 5000
        while (posted.allNotifications.all { it in before } && System.currentTimeMillis() < end) { pass(); Thread.sleep(20) }
        val card = posted.allNotifications.firstOrNull { it !in before } ?: return null
        // The device takes a tapped card away when the app marked it to cancel on tap.
        if (card.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) app.getSystemService(NotificationManager::class.java)!!.run { activeNotifications.filter { it.notification === card }.forEach { cancel(it.tag, it.id) } }
        return launch(shadowOf(card.contentIntent ?: return null).savedIntent)
    }

    /** Answers the activity's last document picker request with file's content URI, as the system picker does. */
    fun pick(activity: Activity, file: File): Boolean {
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.lastOrNull { it.intent.action in PICKERS }
        if (request == null || !file.isFile) return false
        Robolectric.setupContentProvider(DeviceFiles::class.java, DeviceFiles.AUTHORITY)
        val uri = Uri.Builder().scheme("content").authority(DeviceFiles.AUTHORITY).path(file.absolutePath).build()
        // Its content as a stream (a provider's file descriptor needs java.io opened to Robolectric, which the start's java does not).
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        return true
    }

    companion object {
        private val PICKERS = setOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)
    }
}

/**
 * The device's home screen with the app's player widget placed on it (the compact one, at the first use), as the widget
 * host shows the views the app's renderer sent: a button's tap fires the PendingIntent its views hold, and [shows] reads
 * what the widget shows.
 */
class HomeScreen {
    private var widget = 0

    private fun view(): View {
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        if (widget == 0) widget = manager.createWidget(com.talvador.music.widget.PlayerWidget01Compact::class.java, com.talvador.music.R.layout.widget_player_compact)
        return manager.getViewFor(widget)
    }

    private fun <T : View> find(name: String): T? = RuntimeEnvironment.getApplication().let { app ->
        view().findViewById(app.resources.getIdentifier("widget_$name", "id", app.packageName))
    }

    /** Taps the widget's button (`like`, `dislike`, `prev`, `next`, `play_pause`); false when it has none. */
    fun tap(button: String): Boolean = find<View>(button)?.performClick() == true

    /** `widget: TITLE — ARTIST | LYRIC LINE | POSITION / LENGTH | ⏸ or ▶ | ♥ liked or ♡`, as the widget shows them. */
    fun shows(): String {
        fun text(name: String) = find<TextView>(name)?.takeIf { it.visibility == View.VISIBLE }?.text ?: ""
        fun image(name: String) = find<ImageView>(name)?.drawable?.let { shadowOf(it).createdFromResId }
        val playing = image("play_pause") == com.talvador.music.R.drawable.ic_widget_pause
        val liked = image("like") == com.talvador.music.R.drawable.ic_transport_like
        return "widget: ${text("title")} — ${text("artist")} | ${text("lyrics_active")} | ${text("position")} / ${text("duration")} | " +
            (if (playing) "⏸" else "▶") + " | " + (if (liked) "♥ liked" else "♡")
    }
}

/** The device's documents provider, as the system picker hands out a picked file: its name, size, type and content. */
class DeviceFiles : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        File(uri.path!!).let { f ->
            val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            MatrixCursor(columns).apply { addRow(columns.map { if (it == OpenableColumns.SIZE) f.length() else if (it == OpenableColumns.DISPLAY_NAME) f.name else null }) }
        }
    override fun getType(uri: Uri): String = java.net.URLConnection.guessContentTypeFromName(uri.path) ?: "application/octet-stream"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object { const val AUTHORITY = "com.android.externalstorage.documents" }
}

/**
 * The app's process exits as the device keeps them across starts (one line each: time, pid, reason, status), handed to
 * the activity manager before the Application starts, newest first as getHistoricalProcessExitReasons gives them.
 */
object Exits {
    private val file = File("target/start-exits.txt")

    fun restore() = file.takeIf { it.exists() }?.readLines()?.forEach { line ->
        val (at, pid, reason, status) = line.split(' ').map { it.toLong() }
        ShadowActivityManager().addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName("com.talvador.music")
            .setTimestamp(at).setPid(pid.toInt()).setReason(reason.toInt()).setStatus(status.toInt()).build())
    }

    /** This process ends by its own System.exit (REASON_EXIT_SELF, status 0). */
    fun record() = file.appendText("${System.currentTimeMillis()} ${android.os.Process.myPid()} ${android.app.ApplicationExitInfo.REASON_EXIT_SELF} 0\n")
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Session {
    private val activity get() = living()
    private val device = Device()
    private val home = HomeScreen()

    private fun show() {
        // A second for the screen to settle: backend calls answer off the main looper, which runs only here.
        repeat(20) { device.pass(); Thread.sleep(50) }
        println(activity?.window?.decorView?.let(::host)?.screen() ?: "(no screen)")
    }

    @Test
    fun run() {
        // Inside the sandbox: Ktor's logger looks for android.os.Build, which only runs there.
        val server = BackendStubServer().start()
        System.setProperty("aoi.api.url", server.baseUrl)
        println("backend: ${server.baseUrl}")
        Exits.restore()
        launch(System.getProperty("aoi.start.uri").orEmpty())
        show()
        // Lines are read aside, so that time passes on the main looper while the next one is awaited.
        val lines = LinkedBlockingQueue<String>()
        thread(isDaemon = true) { generateSequence(::readLine).forEach(lines::put); lines.put("quit") }
        while (true) {
            val line = lines.poll(50, TimeUnit.MILLISECONDS)?.trim()
            if (line == null) { device.pass(); continue }
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            val host = activity?.window?.decorView?.let(::host)
            when (word) {
                "tap" -> if (host?.tap(rest) != true) println("nothing shows \"$rest\"")
                "type" -> if (host?.type(rest) != true) println("no field takes input")
                "press" -> if (host?.press(rest) != true) println("nothing long-pressed shows \"$rest\"")
                "drag" -> if (rest.toFloatOrNull()?.let { host?.drag(it) } != true) println("no strip to drag to \"$rest\"")
                "scroll" -> if (host?.scroll(rest) != true) println("no list shows \"$rest\"")
                "back" -> if (host?.back() != true) activity?.onBackPressed()
                "open" -> launch(rest)
                "browse" -> println("browser: " + device.browse(rest))
                "pick" -> if (activity?.let { device.pick(it, File(rest)) } != true) println("no picker waits for \"$rest\"")
                "push" -> if (rest.startsWith("front ")) device.push(activity, rest.substringAfter(' '), front = true)
                    else if (device.push(activity, rest) == null) println("no notification to tap")
                // The home screen's widget: a button tapped (the PendingIntent its rendered views hold fires), then what it shows.
                "widget" -> { if (rest.isNotEmpty() && !home.tap(rest)) println("the widget has no button \"$rest\""); show(); println(home.shows()); continue }
                // The notifications the app has posted (the playback service's media card among them): channel, title and text.
                "notifications" -> shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
                    .forEach { println("notification: ${it.channelId}: ${it.extras.getCharSequence("android.title")} — ${it.extras.getCharSequence("android.text")}") }
                "audio" -> device.audio(rest.split(' ').filter { it.isNotEmpty() })
                "quit" -> { Exits.record(); break }
                else -> { println("tap TEXT | press TEXT | type TEXT | drag FRACTION | scroll TEXT | back | open URI | browse URL | pick FILE | push [front] KEY=VALUE... | widget [BUTTON] | notifications | audio [music|call]... | quit"); continue }
            }
            show()
        }
        server.close()
    }
}
