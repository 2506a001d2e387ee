/*
 * Runs one of many actions picked by the byte kind, casting target to the type that action needs
 * and acting on it. The secondary constructors fix the kind themselves: the three-argument form
 * keeps only x and runs it as kind 5, and the two-argument form stores the Typeface as kind 11.
 * Each instance holds no state beyond target and kind. The caller must pair every kind with a
 * target of the matching type, or the cast in run fails with a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.Job as Cancellable

import android.graphics.Typeface
import android.os.Handler
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.media3.session.MediaSessionService
import java.util.Locale

class DispatchRunnable(val target: Any?, val kind: Byte) : Runnable {

    /**
     * host and callbackOwner are not stored; only x is kept, and run calls it directly.
     */
    constructor(host: HostView, callbackOwner: HostCallbackOwner, x: Runnable) : this(x, 5)
    constructor(await: CoroutineAwaiter, x: Typeface) : this(x, 11)

    override fun run() {
        when (kind) {
            0 -> (target as FetchConfig).execute()
            1 -> { val r = target as Cancellable?; r?.cancel(null) }
            2 -> (target as PresenterTask).detach()
            3 -> (target as CounterHolder).value = -1
            4 -> (target as ActionTask).perform()
            5 -> (target as Runnable).run()
            6 -> {
                val t = target as MediaSessionService
                synchronized(t.x) { }
            }
            7 -> {
                val t = target as WeakRefTask
                val holder = t.listenerRef.get() as NetworkMetricsHolder? ?: return
                val networkType = t.networkTypeSource.currentNetworkType()
                val meter = holder.bandwidthMeter
                synchronized(meter) {
                    val previousType = meter.networkType
                    // The meter changes only when it has no network type yet or is set to reset on
                    // network change, and also the type differs or no country code is known. For
                    // example, previous 2, new 2 and a known country skip the whole block.
                    if ((previousType == 0 || meter.resetOnNetworkChange) &&
                        (previousType != networkType || meter.countryCode == null)
                    ) {
                        meter.networkType = networkType
                        // For types 0, 1 and 8 only the new type is recorded; the estimate and the
                        // sample window stay as they were.
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                            if (meter.countryCode == null) {
                                // Prefer the network's country, fall back to the default locale
                                val context = meter.context
                                val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                val networkCountryIso = telephonyManager?.networkCountryIso
                                meter.countryCode = if (networkCountryIso != null && !TextUtils.isEmpty(networkCountryIso)) {
                                    StringUtil.toUpperInvariant(networkCountryIso)
                                } else {
                                    StringUtil.toUpperInvariant(Locale.getDefault().country)
                                }
                            }
                            meter.bitrateEstimate = meter.initialBitrateFor(networkType)
                            val nowMs = SystemClock.elapsedRealtime()
                            // The old sampleBytes are reported before they are cleared, and
                            // elapsed time counts only while streamCount is above 0, so a window
                            // with no streams reports 0 ms.
                            meter.notifyBandwidthSample(
                                if (meter.streamCount > 0) (nowMs - meter.sampleStartTimeMs).toInt() else 0,
                                meter.sampleBytes,
                                meter.bitrateEstimate
                            )
                            // Start a new sample window
                            meter.sampleStartTimeMs = nowMs
                            meter.sampleBytes = 0L
                            meter.totalElapsedTimeMs = 0L
                            meter.totalBytesTransferred = 0L
                            // The sliding percentile's samples, sortOrder, nextIndex and
                            // totalWeight are reset, so later estimates build only on transfers
                            // after the switch.
                            val percentile = meter.slidingPercentile
                            (percentile.samples as ArrayList<*>).clear()
                            percentile.sortOrder = -1
                            percentile.nextIndex = 0
                            percentile.totalWeight = 0
                        }
                    }
                }
            }
            8 -> (target as ReferenceCounter).count--
            9 -> {
                val t = target as SubtitleDecoderImpl
                (t.currentLoader as LoaderHandler?)?.let {
                    // The loader is released and the field nulled only when one exists, so a
                    // repeated run skips this step.
                    it.release(true)
                    t.currentLoader = null
                }
                (t.handler as Handler).removeCallbacksAndMessages(null)
            }
            10 -> {
                val t = target as LifecycleObserverHolder
                val registry = t.registry
                // ON_PAUSE is sent only when nothing is resumed. ON_STOP also needs paused to be
                // set, so it is never sent before a pause has been recorded.
                if (t.resumedCount == 0) {
                    t.paused = true
                    registry.dispatchEvent(LifecycleEvent.ON_PAUSE)
                }
                if (t.startedCount == 0 && t.paused) {
                    registry.dispatchEvent(LifecycleEvent.ON_STOP)
                    t.stopped = true
                }
            }
            11 -> throw NullPointerException()
            12 -> ScopeTask.scope(target as ScopeTask)
            13 -> (target as ScrollTask).scroll()
            14 -> {
                val t = target as View
                (t.context.getSystemService("input_method") as InputMethodManager).showSoftInput(t, 0)
            }
            15 -> {
                val t = target as VideoSurfaceHolder
                val surface = t.surface
                // Listeners are detached from the surface before it is released, and only when a
                // surface exists. Nulling both fields afterwards makes a repeated run release
                // nothing.
                if (surface != null) {
                    val iterator = t.listeners.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().output.setSurface(null)
                    }
                }
                t.surfaceTexture?.release()
                surface?.release()
                t.surfaceTexture = null
                t.surface = null
            }
            16 -> {
                val t = target as InputConnectionHolder
                val controller = t.imeController
                // pending is cleared first, so a new request can be queued while this batch is
                // handled.
                t.pending = null
                val commands = t.commands
                val view = t.view
                // Another text editor holds the focus: drop the queued commands
                if (!view.isFocused && view.rootView.findFocus()?.onCheckIsTextEditor() == true) {
                    commands.clear()
                } else {
                    var restartRequested: Boolean? = null
                    var updated: Boolean? = null
                    val items = commands.items
                    val size = commands.size
                    // The loop folds the queue into two final flags. Ordinal 0 sets restart and
                    // show, and ordinal 1 clears both. Ordinals 2 and 3 set updated to whether the
                    // command is ShowKeyboard, unless a 1 came earlier. For example, [1,
                    // ShowKeyboard] leaves updated false.
                    for (i in 0 until size) {
                        val command = items[i] as InputCommand
                        when (command.ordinal) {
                            0 -> { restartRequested = true; updated = true }
                            1 -> { restartRequested = false; updated = false }
                            2, 3 -> { if (restartRequested != false) updated = (command == InputCommand.ShowKeyboard) }
                            else -> { CoroutineErrors.unreachable(); return }
                        }
                    }
                    commands.clear()
                    // A restart from ordinal 0 happens before the keyboard is shown or hidden. One
                    // from ordinal 1 happens after it.
                    if (restartRequested == true) {
                        controller.inputMethodManagerLazy.value.restartInput(controller.hostView)
                    }
                    if (updated != null) {
                        if (updated) (controller.keyboardHost.controller as AtomicFlag).show() else (controller.keyboardHost.controller as AtomicFlag).hide()
                    }
                    if (restartRequested == false) {
                        controller.inputMethodManagerLazy.value.restartInput(controller.hostView)
                    }
                }
            }
            // The task passes itself as the vsync callback.
            17 -> { val t = target as VsyncCallbackTask; t.choreographer.postVsyncCallback(t) }
            else -> { val t = target as DelegateHolder; t.executor.submit(DelegateTask(t, 16.toByte())) }
        }
    }
}
