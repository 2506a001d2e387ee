// Stands in for kotlinx-io's internal digit table (HEX_DIGIT_BYTES, not public in the served
// kotlinx-io-core) under the name the JSON io writer copy reads its digits by (DigitBytes.digits).
package unnamed

object DigitBytes {
    @JvmField val digits: ByteArray = "0123456789abcdef".toByteArray(Charsets.US_ASCII)
}
