// Stands in for media3's BaseAudioProcessor and AudioProcessor.AudioFormat (androidx.media3.common.audio,
// not served) under the names StereoDownmixer uses: the input format it reads, and replaceOutputBuffer,
// which hands out an output buffer of at least the asked size (native byte order).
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

    fun replaceOutputBuffer(size: Int): ByteBuffer {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
        } else {
            outputBuffer.clear()
        }
        return outputBuffer
    }
}
