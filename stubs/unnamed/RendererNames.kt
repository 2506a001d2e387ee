// Stands in for media3's renderer internals (androidx.media3, not served) under the short names
// BaseRenderer and its camera-motion renderer (MotionSensorTrack) give them: the renderer's message
// target (te5), the playing period's id (af4), the player id, decoder counters, capabilities
// listener, stream format reader and media clock (types only), the sample stream (q96), the timeline
// and its period with their ad groups (yf7, vf7), the renderer's playback error (p62), the camera
// motion listener and Util's device string (MediaUtil). Called members only.
package unnamed

/** media3's PlayerMessage.Target, as a renderer handles a message (d: handleMessage). */
interface te5 {
    @Throws(p62::class)
    fun d(messageType: Int, message: Any?)
}

/** MediaPeriodId: the period's uid (a), ad group (b), ad index in it (c) and next ad group (e); -1 outside ads. */
class af4(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val e: Int)

/** PlayerId. */
class m87

/** DecoderCounters. */
class ss1

/** RendererCapabilities.Listener. */
interface oe5

/** The renderer's stream format reader. */
interface u36

/** MediaClock. */
interface x54

/** SampleStream: skipData (i) and readData (k, the same as [SampleReader.readData]); a C.RESULT_* value. */
interface q96 : SampleReader {
    fun i(positionUs: Long): Int

    fun k(formatHolder: nc4, buffer: xn1, readFlags: Int): Int = readData(formatHolder, buffer, readFlags)
}

/**
 * Timeline under its short name: p isEmpty, b getIndexOfPeriod, f getPeriod; a the empty timeline
 * (no windows, no periods).
 */
abstract class yf7 : Timeline() {
    fun p(): Boolean = getWindowCount() == 0

    fun b(uid: Any?): Int = getIndexOfPeriod(uid)

    fun f(periodIndex: Int, period: vf7, setIds: Boolean): vf7 = getPeriod(periodIndex, period, setIds) as vf7

    companion object {
        @JvmField
        val a: yf7 = object : yf7() {
            override fun getWindowCount() = 0
            override fun getWindow(windowIndex: Int, window: Window, defaultPositionMs: Long): Window = throw IndexOutOfBoundsException()
            override fun getPeriodCount() = 0
            override fun getPeriod(periodIndex: Int, period: TimelineWindow, setIds: Boolean): TimelineWindow = throw IndexOutOfBoundsException()
            override fun getIndexOfPeriod(uid: Any?) = -1
            override fun getUidOfPeriod(periodIndex: Int): Any? = throw IndexOutOfBoundsException()
        }
    }
}

/** Timeline.Period: its position in the window (d, µs) and its ad playback state (g). */
class vf7 : TimelineWindow() {
    @JvmField var d = 0L
    @JvmField var g = AdState(emptyArray())

    /** AdPlaybackState: its ad groups (a gives one by index). */
    class AdState(@JvmField val groups: Array<AdGroup>) {
        fun a(index: Int): AdGroup = groups[index]
    }

    /** AdPlaybackState.AdGroup: its time (a, µs; Long.MIN_VALUE at the end) and the ads' durations (g, µs). */
    class AdGroup(@JvmField val a: Long, @JvmField val g: LongArray)
}

/**
 * ExoPlaybackException as a renderer makes it: type, cause, error code, the renderer's name and
 * index, the format and its support, the period and whether it may be recovered from.
 */
class p62(
    @JvmField val type: Int,
    cause: Exception?,
    @JvmField val errorCode: Int,
    @JvmField val rendererName: String?,
    @JvmField val rendererIndex: Int,
    @JvmField val rendererFormat: gi2?,
    @JvmField val rendererFormatSupport: Int,
    @JvmField val mediaPeriodId: af4?,
    @JvmField val isRecoverable: Boolean,
) : PlaybackError(cause?.message, cause)

/** CameraMotionListener: a sample's rotation (three floats) at its time, and a reset. */
interface MotionListener {
    fun onSample(timeUs: Long, rotation: FloatArray)

    fun reset()
}

/** media3's Util under the name the camera-motion renderer reads its device string by (bq7.a). */
object MediaUtil {
    @JvmField
    val value: String? = bq7.a
}

/**
 * BaseRenderer under the short name and member names MotionSensorTrack and WrappedMediaSource use:
 * p onDisabled, r onPositionReset, z render, l hasReadStreamToEnd, y readSource.
 */
abstract class rn0(trackType: Int) : BaseRenderer(trackType) {
    abstract fun p()

    @Throws(p62::class)
    abstract fun r(positionUs: Long, joining: Boolean, streamFinal: Boolean)

    @Throws(p62::class)
    abstract fun z(positionUs: Long, elapsedRealtimeUs: Long)

    override fun onDisabled() = p()

    override fun onPositionReset(positionUs: Long, joining: Boolean, streamFinal: Boolean) = r(positionUs, joining, streamFinal)

    override fun render(positionUs: Long, elapsedRealtimeUs: Long) = z(positionUs, elapsedRealtimeUs)

    fun l(): Boolean = hasReadStreamToEnd()

    fun y(holder: nc4, buffer: xn1, readFlags: Int): Int = readSource(holder, buffer, readFlags)
}
