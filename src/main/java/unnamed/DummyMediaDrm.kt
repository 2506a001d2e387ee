/*
 * Holds one byte, variant, and answers many unrelated interfaces with fixed results. Key, secret,
 * signing, request and message parsing methods throw IllegalStateException, openSession throws
 * MediaDrmException, and the listener, release and renderer hooks do nothing. A few methods branch
 * on variant: createTrackBuffer, onEventIgnored, releaseQuietly, divideBits and toString. The
 * instance method getOrCreateCipherSuite and the companion's internCipherSuite share
 * CipherSuite.CIPHER_SUITES_BY_JAVA_NAME and lock on that map. The other companion helpers decode
 * Base64 and hex into ByteString, map lyric effect names to LyricsAnimation, and build FloatPairs,
 * whose two Long arguments pack floats by their raw bits.
 */
package unnamed

import android.media.MediaDrmException
import android.os.Bundle
import android.os.Handler
import com.talvador.music.R
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlin.Pair
import kotlin.coroutines.CoroutineContext

class DummyMediaDrm(val variant: Byte) : TimedListenerSource, CoroutineContext.Key<CoroutineContext.Element>, EventSource2, Provider2, Header2, ClockState, StatusNotifier2, CommonUtils2, FlowEmitter, HashSeed2, ObjectRefHolder {
    override fun getPosition(): Long {
        return 0L
    }

    override fun addListener(handler: Handler?, listener: ClockListener?) {
    }

    override fun restoreKeys(bArr: ByteArray?) {
        throw IllegalStateException()
    }

    override fun getOwnerViewId(): Int {
        return R.id.view_tree_navigation_event_dispatcher_owner
    }

    override fun buildRequest(bArr: ByteArray?, list: List<*>?, i: Int, map: HashMap<*, *>?): MediaRequest {
        throw IllegalStateException()
    }

    override fun getOne(): Int {
        return 1
    }

    override fun createTrackBuffer(i: Int, i2: Int): TrackOutput {
        // Variant 16 refuses to create track buffers; every other variant gets a new
        // BufferedTrackReader on each call, and the two int arguments are not used.
        when (variant) {
            16.toByte() -> {
                throw UnsupportedOperationException()
            }
            else -> {
                return BufferedTrackReader()
            }
        }
    }

    override fun createEncoder(): MediaEncoder {
        return SimpleEncoder()
    }

    override fun onEventIgnored(seekMap: SeekMap2?) {
        when (variant) {
            16.toByte() -> {
                throw UnsupportedOperationException()
            }
            else -> {
            }
        }
    }

    override fun verifySignature(str: String?, bArr: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    private fun discardState() {
    }

    private fun discardEvent(seekMap: SeekMap2?) {
    }

    /**
     * Synchronized on the shared map (as internCipherSuite's put is), so the lookup, alias check and
     * put run as one step and two callers, of any instance, cannot cache different suites for one name.
     */
    @Synchronized
    fun getOrCreateCipherSuite(javaName: String): CipherSuite {
        return synchronized(CipherSuite.CIPHER_SUITES_BY_JAVA_NAME) {
        // Cached lookup.
        var result: CipherSuite? = CipherSuite.CIPHER_SUITES_BY_JAVA_NAME.get(javaName)
        if (result != null) return result // Already cached!

        // Swaps the TLS_/SSL_ prefix so that either spelling finds the same suite: a request for
        // TLS_ABC also checks SSL_ABC. A name with neither prefix is looked up a second time under
        // the same key.
        val suiteName = when {
            javaName.startsWith("TLS_") -> "SSL_" + javaName.substring(4)
            javaName.startsWith("SSL_") -> "TLS_" + javaName.substring(4)
            else -> javaName
        }

        // Check if we have an alias.
        result = CipherSuite.CIPHER_SUITES_BY_JAVA_NAME.get(suiteName)
        // Create an entry and cache it.
        if (result == null) {
            result = CipherSuite(javaName)
        }
        // The entry is stored under the requested name even when it was found through the alias,
        // so the next call for that name returns at the first lookup.
        CipherSuite.CIPHER_SUITES_BY_JAVA_NAME.put(javaName, result)
        return result
        }
    }

    // Runs every collected action, even when an earlier one fails; the first failure is rethrown
    // with the later ones attached as suppressed exceptions.
    internal suspend fun collectSuspending(list: List<*>, gm: DataStoreUpdater) {
        val actions = ArrayList<suspend () -> Unit>()
        // ActionCollector gets the list and the empty actions list to fill. The actions run only
        // after updateData has returned, so they run outside that call.
        gm.updateData(ActionCollector(list, actions, null))
        var failure: Throwable? = null
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }

    /**
     * Each Long packs two floats by their raw bits, the first in the high 32 bits and the second
     * in the low 32. Variant 6 divides each half of b2 by the same half of b1: b1 = (2f, 4f) and
     * b2 = (6f, 2f) give (3f, 0.5f).
     */
    override fun divideBits(b1: Long, b2: Long): Long {
        val high: Long
        val low: Long
        when (variant) {
            6.toByte() -> {
                val scaleX = Float.fromBits((b2 shr 32).toInt()) / Float.fromBits((b1 shr 32).toInt())
                val scaleY = Float.fromBits((b2 and 0xFFFFFFFFL).toInt()) / Float.fromBits((b1 and 0xFFFFFFFFL).toInt())
                high = scaleX.toRawBits().toLong() shl 32
                // The low half is masked because Int.toLong sign-extends. A negative float such as
                // -1f has its sign bit set, and without the mask the extension would fill the high
                // half with ones.
                low = scaleY.toRawBits().toLong() and 0xFFFFFFFFL
            }
            else -> {
                // Other variants compute a single factor with CommonUtils.scaleFactorBetween and
                // write the same raw bits into both halves.
                val scale: Float = CommonUtils.scaleFactorBetween(b1, b2)
                high = scale.toRawBits().toLong() shl 32
                low = scale.toRawBits().toLong() and 0xFFFFFFFFL
            }
        }
        return high or low
    }

    override fun parseMap(bArr: ByteArray?): Map<*, *>? {
        throw IllegalStateException()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(str: String, str2: Provider?): Any {
        // With a null provider the platform chooses one by transformation name; otherwise only the
        // given provider is asked.
        return if ((str2 == null)) Cipher.getInstance(str) else Cipher.getInstance(str, str2)
    }

    override fun get(): Any {
        // Every call builds a new RequestQueue with its own new single-thread executor, passing 1
        // as the second argument.
        return RequestQueue(Executors.newSingleThreadExecutor(), 1)
    }

    override fun removeListener(jo: ClockListener?) {
    }

    override fun getEmptyResult(): MediaProvisionRequest {
        throw IllegalStateException()
    }

    override fun createPlayer(vu: EncoderInput, ru: EncoderOptions): MediaEncoder {
        return SimpleEncoder(vu, ru)
    }

    override fun parseMessage(bArr: ByteArray?): MediaCryptoConfig {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        // Opening a session always fails here, so callers must handle MediaDrmException and cannot
        // use this object for playback keys.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun releaseQuietly() {
        when (variant) {
            16.toByte() -> {
                throw UnsupportedOperationException()
            }
            else -> {
            }
        }
    }

    override fun getState(): MetricsSnapshot? {
        return null
    }

    override fun restoreSecret(bArr: ByteArray?, bArr2: ByteArray?) {
        throw IllegalStateException()
    }

    override fun toString(): String {
        when (variant) {
            // Only variant 5 has a fixed name; the others fall back to the default
            // Object.toString.
            5.toByte() -> {
                return "CompositionErrorContext"
            }
            else -> {
                return super@DummyMediaDrm.toString()
            }
        }
    }

    override fun clearKeys(bArr: ByteArray?) {
    }

    override fun release() {
    }

    override fun onRenderer(mf: RenderTarget?) {
    }

    override fun signRaw(bArr: ByteArray?, bArr2: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    companion object {
        @JvmStatic
        fun newSession(aq: PlaybackStateSync?, qo: EntryDestination, bundle: Bundle?, bp: LifecycleState, s: EntryStoreProvider?): BackStackEntry {
            // Each entry gets a fresh random UUID string as its id, so two calls with the same
            // arguments still produce entries with different ids.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(aq, qo, bundle, bp, s, id, null)
        }

        @JvmStatic
        fun decodeBase64(str: String): ByteString? {
            // Trims trailing '=' padding and whitespace, so "QQ==\n" is decoded as the two
            // characters "QQ".
            var length: Int = str.length
            while (length > 0) {
                val c: Char = str.get((length - 1))
                if ((c != '=') && (c != '\n') && (c != '\r') && (c != ' ') && (c != '\t')) {
                    break
                }
                length--
            }
            // This is an upper bound: 4 characters give 24 bits, which is 3 bytes. Whitespace
            // inside the string is counted here but never decoded, and the trim at the end removes
            // the unused bytes.
            val byteCount: Int = ((length * 6L) / 8L).toInt()
            val result: ByteArray = ByteArray(byteCount)

            var pos: Int = 0
            var buf: Int = 0
            var oi: Int = 0
            var iin: Int = 0
            while (iin < length) {
                val c: Char = str.get(iin)

                val bits: Int
                // Maps the alphabet to 0..63. 'A'..'Z' give 0..25. Lowercase subtracts 'G' (71),
                // so 'a' (97) gives 26. Digits add 4, so '0' (48) gives 52. Any other character,
                // including '=' before the trimmed end, makes the whole result null.
                if ((c.code >= 65) && (c.code <= 90)) {
                    bits = c - 'A'
                } else if ((c.code >= 97) && (c.code <= 122)) {
                    bits = c - 'G'
                } else if ((c.code >= 48) && (c.code <= 57)) {
                    bits = c.code + 4
                } else if ((c == '+') || (c == '-')) {
                    // Both '+'/'-' and '/'/'_' are accepted, so the standard and the URL-safe
                    // alphabets both decode.
                    bits = 62
                } else if ((c == '/') || (c == '_')) {
                    bits = 63
                } else if ((c == '\n') || (c == '\r') || (c == ' ') || (c == '\t')) {
                    iin++
                    continue
                } else {
                    return null
                }

                // Append this char's 6 bits to the buffer.
                buf = ((buf shl 6) or bits)

                pos++
                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if ((pos % 4) == 0) {
                    result[oi++] = (buf shr 16).toByte()
                    result[oi++] = (buf shr 8).toByte()
                    result[oi++] = buf.toByte()
                }
                iin++
            }

            val pos2 = pos % 4
            if (pos2 == 2) {
                // Two leftover characters hold 12 bits, and one byte is emitted. For "QQ", buf =
                // 16 shl 6 or 16 = 1040; shifting left 12 and right 16 gives 65, the byte 'A'.
                result[oi++] = ((buf shl 12) shr 16).toByte()
            } else if (pos2 == 3) {
                // Three leftover characters hold 18 bits. Shifting by 6 lines them up as 24 bits,
                // and the top two bytes are emitted.
                buf = buf shl 6
                result[oi++] = (buf shr 16).toByte()
                result[oi++] = (buf shr 8).toByte()
            } else if (pos2 == 1) { // One lonely 6-bit number is not enough for a byte.
                return null
            }

            // If we didn't write as many bytes as we expected to, trim output.
            if (oi != byteCount) {
                return ByteString(Arrays.copyOf(result, oi))
            }
            return ByteString(result)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString? {
            // Each pair of characters makes one byte, and the first character gives the high four
            // bits. For "1f", if the digit values are 1 and 15, the byte is 1 shl 4 + 15 = 31.
            if (s.length % 2 == 0) {
                val size = s.length / 2
                val bytes = ByteArray(size)
                for (i in 0 until size) {
                    val pos = i shl 1
                    val high = HexDigits.digitValue(s[pos]) shl 4
                    bytes[i] = (HexDigits.digitValue(s[pos + 1]) + high).toByte()
                }
                return ByteString(bytes)
            }
            // Input of odd length is passed to Failures.throwIllegalArgument together with the
            // string; no bytes are decoded.
            Failures.throwIllegalArgument("Unexpected hex string: $s")
            return null
        }

        @JvmStatic
        fun fromUtf8(y: String): ByteString {
            val bs = ByteString(y.toByteArray(Charsets.UTF_8))
            // Keeps the source string in utf8 next to its encoded bytes.
            bs.utf8 = y
            return bs
        }

        @JvmStatic
        fun parseEffectType(raw: String?): LyricsAnimation {
            // Alias names are matched case-insensitively after lowercasing with Locale.ROOT. For
            // example "Wave" gives SWAY and "ZOOM" gives FADE_SCALE.
            if (raw != null) {
                when (raw.lowercase(Locale.ROOT)) {
                    "glitch", "letter_spacing", "zoom", "rubber_band", "zoom_out", "shimmer" -> return LyricsAnimation.FADE_SCALE
                    "wave" -> return LyricsAnimation.SWAY
                    "typewriter" -> return LyricsAnimation.POP_IN
                    "slide_up" -> return LyricsAnimation.SLIDE_LEFT
                }
            }
            // Names without an alias must equal an entry's key exactly, case included. A null raw
            // skips the aliases and matches only an entry whose key is null.
            for (code in LyricsAnimation.entries.toTypedArray()) {
                if (code.key == raw) return code
            }
            // Unknown effects fall back to FADE_SCALE.
            return LyricsAnimation.FADE_SCALE
        }

        @JvmStatic
        fun ofPairs(pairs: Array<Pair<*, *>>): FloatPairs {
            // ofPairs puts the raw bits of 0f and positive infinity in the high 32 bits of each
            // Long. ofPairsDefault puts the same bits in the low 32 bits.
            return createFromPairs(pairs.copyOf(), (0.0f.toRawBits().toLong() shl 32), (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32))
        }

        @JvmStatic
        fun internCipherSuite(s: String): CipherSuite {
            // This always creates a new suite and replaces any cached entry for s, unlike
            // getOrCreateCipherSuite, which reuses an existing entry.
            val result = CipherSuite(s)
            synchronized(CipherSuite.CIPHER_SUITES_BY_JAVA_NAME) {
                CipherSuite.CIPHER_SUITES_BY_JAVA_NAME.put(s, result)
            }
            return result
        }

        @JvmStatic
        fun createFromPairs(pairs: Array<Pair<*, *>>, l: Long, l2: Long): FloatPairs {
            // Each pair must hold a Number first and a PackedColor second; any other type fails
            // the cast with ClassCastException.
            val colors = pairs.map { it.second as PackedColor }
            val stops = pairs.map { (it.first as Number).toFloat() }
            return FloatPairs(colors, stops, l, l2)
        }

        @JvmStatic
        fun ofBytes(bs: ByteArray): ByteString {
            val length = bs.size
            MiscUtils.checkOffsetAndCount(bs.size.toLong(), 0L, length.toLong())
            // Copies the whole array, so later writes to bs do not change the returned ByteString.
            val result = bs.copyOfRange(0, length)
            return ByteString(result)
        }

        @JvmStatic
        fun ofFloats(list: List<PackedColor>, f1: Float, f2: Float): FloatPairs {
            // Unlike ofPairs, f1 and f2 are packed into the low 32 bits of each Long, and no stops
            // are given.
            return FloatPairs(list, null, f1.toRawBits().toLong() and 0xFFFFFFFFL, f2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun ofPairsDefault(pairs: Array<Pair<*, *>>): FloatPairs {
            return createFromPairs(pairs.copyOf(), (0.0f.toRawBits().toLong() and 0xFFFFFFFFL), (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL))
        }
    }
}
