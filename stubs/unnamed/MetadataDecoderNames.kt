// Stands in for media3's metadata decoding pieces (androidx.media3, not served) as the merged
// decoders name them: Metadata.Entry (ParsedEntry), MetadataInputBuffer (ParseRequest),
// SimpleMetadataDecoder (SimpleMetadataParser: a decoder of one buffer's bytes) and IcyInfo
// (IcyMetadataEntry: a stream's ICY title and URL with the raw bytes they came from).
package unnamed

import java.nio.ByteBuffer

/** media3's Metadata.Entry: one entry of a decoded metadata. */
interface ParsedEntry

/** media3's MetadataInputBuffer: the sample buffer a decoder is handed (no member is called). */
class ParseRequest

/** media3's SimpleMetadataDecoder: decodes the bytes of one buffer. */
abstract class SimpleMetadataParser {
    abstract fun parse(request: ParseRequest, input: ByteBuffer): ParseResult?
}

/** media3's IcyInfo. */
class IcyMetadataEntry(@JvmField val title: String?, @JvmField val url: String?, @JvmField val rawMetadata: ByteArray) : ParsedEntry
