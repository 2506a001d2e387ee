// Stands in for media3's BaseAudioProcessor and AudioProcessor.AudioFormat (androidx.media3.common.audio,
// not served) under the names StereoDownmixer uses: configure keeps the input format and asks the
// processor for its output format; replaceOutputBuffer hands out an output buffer of at least the
// asked size (native byte order), which getOutput then returns.
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Sample rate, channel count and PCM encoding (2: 16-bit, 4: float) of the audio a processor takes. */
class AudioFormat(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int)

abstract class AudioProcessor {
    @JvmField var inputFormat: AudioFormat? = null
    private var outputBuffer: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())

    abstract fun isEnabled(): Boolean

    abstract fun convertFormat(inputFormat: AudioFormat): AudioFormat

    abstract fun processBuffer(inputBuffer: ByteBuffer)

    fun configure(format: AudioFormat): AudioFormat {
        inputFormat = format
        return convertFormat(format)
    }

    fun replaceOutputBuffer(size: Int): ByteBuffer {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
        } else {
            outputBuffer.clear()
        }
        return outputBuffer
    }

    fun getOutput(): ByteBuffer = outputBuffer
}
