/*
 * Groups several unrelated implementations behind one class: socket checks for the Conscrypt
 * provider, positioning for a row of sized items, adaptive track selection from bitrate
 * checkpoints, and control of an auth foreground service. The selection method sorts track
 * bitrates, places switch points on a log scale and records checkpoint snapshots through f6.v
 * before building one selection per definition. The auth methods share two flags on
 * AuthForegroundService: foregroundActive is cleared before a start and on stop and then polled,
 * and running guards one-time notification channel setup. The channel is created before the
 * service is started.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.talvador.music.auth.AuthForegroundService
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.delay
import java.util.TreeMap

/**
 * The variant byte is read only by toString. The companion holds one shared instance per variant.
 */
class AuthServiceHelper(@JvmField val variant: Byte) : t72, et1, uc0, xc0 {

    override fun a(): Float = 0.0f

    /**
     * Matches on the socket's runtime class name only, so a subclass declared in another package
     * is not matched.
     */
    override fun b(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * Only Ltr passes false to yc0.d. Every other direction passes true.
     */
    override fun c(density: bu1, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection == LayoutDirection.Ltr) {
            yc0.d(totalSize, sizes, outPositions, false)
            return
        }
        yc0.d(totalSize, sizes, outPositions, true)
    }

    /**
     * Returns an array aligned with ss. Its entry is null for a null definition or one with no
     * tracks, a dx1 for a single track, and an f6 with its own checkpoint list for two or more
     * tracks.
     */
    override fun d(ss: Array<s72?>, um: um0): Array<u72?> {
        // One checkpoint builder per adaptive definition, none for fixed ones.
        val builders = ArrayList<u13?>()
        for (definition in ss) {
            if (definition != null && definition.b.size > 1) {
                val builder = e23.m()
                builder.c(e6(0L, 0L))
                builders.add(builder)
            } else {
                builders.add(null)
            }
        }
        val length = ss.size
        // Sorted bitrates per definition, unknown bitrates counted as 0.
        val bitrates = Array(length) { LongArray(0) }
        for (i in ss.indices) {
            val definition = ss[i] ?: continue
            val tracks = definition.b
            val sorted = LongArray(tracks.size)
            for (j in tracks.indices) {
                // Each track index selects a format in the group, and k is read as its bitrate.
                var bitrate = definition.a.d[tracks[j]].k.toLong()
                // An unknown bitrate of -1 becomes 0, so it sorts first and later takes the 0.0
                // log branch.
                if (bitrate == -1L) {
                    bitrate = 0L
                }
                sorted[j] = bitrate
            }
            sorted.sort()
            bitrates[i] = sorted
        }
        val selectionIndices = IntArray(length)
        val currentBitrates = LongArray(length)
        for (i in 0 until length) {
            val sorted = bitrates[i]
            currentBitrates[i] = if (sorted.isEmpty()) 0L else sorted[0]
        }
        // The first checkpoint records every adaptive definition at its lowest bitrate.
        f6.v(builders, currentBitrates)
        m76.h(2, "expectedValuesPerKey")
        val keys = TreeMap<Any?, Any?>(co4.x)
        val valuesSupplier = fl4()
        m76.h(2, "expectedValuesPerKey")
        val switchOrder = gl4(keys)
        switchOrder.C = valuesSupplier
        // Order the bitrate switch points of all definitions by their relative position on a log scale.
        for (i in 0 until length) {
            val sorted = bitrates[i]
            if (sorted.size > 1) {
                val logBitrates = DoubleArray(sorted.size)
                for (j in sorted.indices) {
                    val bitrate = sorted[j]
                    // The log of 0 is negative infinity, which would make the range and positions
                    // infinite or NaN, so 0 maps to 0.0.
                    logBitrates[j] = if (bitrate == 0L) 0.0 else Math.log(bitrate.toDouble())
                }
                val last = logBitrates.size - 1
                val range = logBitrates[last] - logBitrates[0]
                for (j in 0 until last) {
                    val midpoint = (logBitrates[j] + logBitrates[j + 1]) * 0.5
                    // Take bitrates 100, 200 and 400: the logs are about 4.605, 5.298 and 5.991
                    // with a range of 1.386. The midpoints give positions of 0.25 and 0.75. When
                    // all bitrates are equal the range is 0, and 1.0 avoids dividing by zero.
                    switchOrder.o(if (range == 0.0) 1.0 else (midpoint - logBitrates[0]) / range, i)
                }
            }
        }
        // The values view is built once and cached in switchOrder.y.
        val switchValues = switchOrder.y ?: q1(switchOrder, 1.toByte()).also { switchOrder.y = it }
        val switches = e23.o(switchValues)
        for (i in 0 until switches.size) {
            val index = switches.get(i) as Int
            // A definition with n tracks adds n-1 entries. It therefore advances n-1 times and
            // ends on its highest bitrate without passing the array's end.
            val next = ++selectionIndices[index]
            currentBitrates[index] = bitrates[index][next]
            // A checkpoint is recorded after every single switch.
            f6.v(builders, currentBitrates)
        }
        for (i in ss.indices) {
            if (builders[i] != null) {
                // The final checkpoint doubles each adaptive definition's top bitrate, for example
                // 400 to 800.
                currentBitrates[i] = currentBitrates[i] shl 1
            }
        }
        f6.v(builders, currentBitrates)
        val checkpointsBuilder = e23.m()
        for (builder in builders) {
            // x16.A stands in for a fixed definition, which keeps checkpoints index-aligned with
            // ss for the lookup at checkpoints.get(i).
            checkpointsBuilder.c(if (builder == null) x16.A else builder.g())
        }
        val checkpoints = checkpointsBuilder.g()
        val selections = arrayOfNulls<u72>(ss.size)
        for (i in ss.indices) {
            val definition = ss[i] ?: continue
            val tracks = definition.b
            if (tracks.isNotEmpty()) {
                val group = definition.a
                val selection: sn0 = if (tracks.size == 1) {
                    dx1(group, intArrayOf(tracks[0]), null, 1.toByte())
                } else {
                    f6(group, tracks, um, checkpoints.get(i) as e23)
                }
                selections[i] = selection
            }
        }
        return selections
    }

    override fun e(socket: SSLSocket): f07 {
        val socketClass = socket.javaClass
        var current: Class<*>? = socketClass
        // The first dereference cannot fail because socketClass is non-null. The null check after
        // each step up stops the walk at Object's missing superclass.
        while (current!!.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
            if (current == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
            }
        }
        // The wrapped class is the matching ancestor, not necessarily the socket's own class.
        return ni(current)
    }

    override fun f(density: bu1, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Unlike c, this has no direction input and never reverses.
        yc0.d(totalSize, sizes, outPositions, false)
    }

    /**
     * Starts the auth foreground service and polls every 50 ms until authorization
     * completes or [timeoutMs] elapses; returns whether authorization completed.
     */
    suspend fun startAndAwaitAuth(context: Context, requestId: String, baseUrl: String, timeoutMs: Long): Boolean {
        // Clearing the flag first keeps a true value left by an earlier run from ending this wait
        // at once.
        AuthForegroundService.foregroundActive.set(false)
        val applicationContext = context.applicationContext
        // The channel is ensured before the service starts, so the service's notification has a
        // channel to post to.
        ensureNotificationChannel(applicationContext)
        val intent = Intent(context, AuthForegroundService::class.java)
        intent.putExtra("request_id", requestId)
        intent.putExtra("base_url", baseUrl)
        context.startForegroundService(intent)
        // With a timeoutMs of zero or less, the first check already passes the deadline and
        // returns the current flag.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            val authorized = AuthForegroundService.foregroundActive
            if (authorized.get() || System.currentTimeMillis() >= deadline) {
                // The flag is read again here, so a true that arrives at the deadline is still
                // reported.
                return authorized.get()
            }
            // delay suspends and is cancellable, so cancelling the caller ends the polling.
            delay(50L)
        }
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            26 -> "Arrangement#SpaceBetween"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField val INSTANCE_0 = AuthServiceHelper(0)
        @JvmField val INSTANCE_1 = AuthServiceHelper(1)
        @JvmField val INSTANCE_2 = AuthServiceHelper(2)
        @JvmField val INSTANCE_3 = AuthServiceHelper(3)
        @JvmField val INSTANCE_4 = AuthServiceHelper(4)
        @JvmField val INSTANCE_5 = AuthServiceHelper(5)
        @JvmField val INSTANCE_6 = AuthServiceHelper(6)
        @JvmField val INSTANCE_7 = AuthServiceHelper(7)
        @JvmField val INSTANCE_8 = AuthServiceHelper(8)
        @JvmField val INSTANCE_9 = AuthServiceHelper(9)
        @JvmField val INSTANCE_10 = AuthServiceHelper(10)
        @JvmField val INSTANCE_11 = AuthServiceHelper(11)
        @JvmField val INSTANCE_12 = AuthServiceHelper(12)
        @JvmField val INSTANCE_13 = AuthServiceHelper(13)
        @JvmField val INSTANCE_14 = AuthServiceHelper(14)
        @JvmField val INSTANCE_15 = AuthServiceHelper(15)
        @JvmField val INSTANCE_16 = AuthServiceHelper(16)
        @JvmField val INSTANCE_17 = AuthServiceHelper(17)
        @JvmField val INSTANCE_18 = AuthServiceHelper(18)
        @JvmField val INSTANCE_19 = AuthServiceHelper(19)
        @JvmField val INSTANCE_20 = AuthServiceHelper(20)
        @JvmField val INSTANCE_21 = AuthServiceHelper(21)
        @JvmField val INSTANCE_22 = AuthServiceHelper(22)

        /** Creates the low-importance, silent notification channel of the auth service once. */
        @JvmStatic
        fun ensureNotificationChannel(context: Context) {
            // This unsynchronized check skips the lock after setup. The repeated check inside the
            // lock stops two racing callers from both creating the channel.
            if (AuthForegroundService.running) {
                return
            }
            synchronized(AuthForegroundService::class.java) {
                if (!AuthForegroundService.running) {
                    // The id aoi_auth_foreground is the value to use when referring to this
                    // channel.
                    val channel = NotificationChannel(
                        "aoi_auth_foreground",
                        "\u0410\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u044f",
                        NotificationManager.IMPORTANCE_LOW
                    )
                    channel.setShowBadge(false)
                    channel.description =
                        "\u041e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438 \u0447\u0435\u0440\u0435\u0437 Telegram"
                    channel.enableLights(false)
                    channel.enableVibration(false)
                    // Passing a null sound and null attributes keeps the channel silent.
                    channel.setSound(null, null)
                    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
                    AuthForegroundService.running = true
                }
            }
        }

        /** Returns the mode with the given code, or [ModeSetting.Off] when none matches. */
        @JvmStatic
        fun modeFromCode(code: Int?): ModeSetting {
            // A null code matches nothing and yields Off. If several entries share a code, the
            // first in declaration order wins.
            return ModeSetting.entries.firstOrNull { code != null && it.code.toInt() == code } ?: ModeSetting.Off
        }

        @JvmStatic
        fun stopAuthService(context: Context) {
            // The flag is cleared along with the stop, so no later wait sees a stale completion.
            AuthForegroundService.foregroundActive.set(false)
            context.stopService(Intent(context, AuthForegroundService::class.java))
        }
    }
}
