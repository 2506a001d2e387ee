// The start: the app under Robolectric, with the backend stand-in on loopback. It starts the
// Application, then MainActivity by its launcher intent (or by the deep link given as the first
// argument), prints the screen, and reads `tap TEXT`, `type TEXT`, `back`, `open URI`, `quit`.
package music.aoi.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import music.aoi.stub.BackendStubServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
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
    val app = RuntimeEnvironment.getApplication()
    val intent = if (uri.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
    val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
}

/** The screen once it shows what is looked for (the work behind a tap runs off the main thread), or as it is after a few seconds. */
fun screenWith(host: ContentHost, text: String): String {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        ShadowLooper.idleMainLooper()
        val screen = host.screen()
        if (text in screen || System.currentTimeMillis() > end) return screen
        Thread.sleep(20)
    }
}

/** The stand-in node tree the view (an activity's decor view) holds. */
fun host(view: View): ContentHost? = view as? ContentHost
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { host(g.getChildAt(it)) } }

@RunWith(RobolectricTestRunner::class)
class Session {
    private var activity: Activity? = null

    private fun show() {
        // A second for the screen to settle: backend calls answer off the main looper, which runs only here.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        println(activity?.window?.decorView?.let(::host)?.screen() ?: "(no screen)")
    }

    @Test
    fun run() {
        // Inside the sandbox: Ktor's logger looks for android.os.Build, which only runs there.
        val server = BackendStubServer().start()
        System.setProperty("aoi.api.url", server.baseUrl)
        activity = launch(System.getProperty("aoi.start.uri").orEmpty())
        show()
        while (true) {
            val line = readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            val host = activity?.window?.decorView?.let(::host)
            when (word) {
                "tap" -> if (host?.tap(rest) != true) println("nothing shows \"$rest\"")
                "type" -> if (host?.type(rest) != true) println("no field takes input")
                "back" -> if (host?.back() != true) activity?.onBackPressed()
                "open" -> { activity?.finish(); activity = launch(rest) }
                "quit" -> break
                else -> { println("tap TEXT | type TEXT | back | open URI | quit"); continue }
            }
            show()
        }
        server.close()
    }
}
