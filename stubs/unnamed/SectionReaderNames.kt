// Stands in for media3's MPEG-TS reader pieces (androidx.media3, not served) as FrameDecoder,
// media3's SectionReader (a StreamCallback, media3's TsPayloadReader), names them:
// SectionPayloadReader (FrameSink), TimestampAdjuster (Request) and TsPayloadReader.TrackIdGenerator
// (Callback2), the last two handed on only; StreamCallback's header is Header2 (ExtractorOutput).
package unnamed

/** media3's SectionPayloadReader: takes each whole section. */
interface FrameSink {
    fun init(request: Request, header: Header2, callback: Callback2)

    fun consume(data: ByteArrayBuffer)
}

/** media3's TimestampAdjuster, handed on to the section reader (no member is called). */
class Request

/** media3's TsPayloadReader.TrackIdGenerator, handed on to the section reader (no member is called). */
class Callback2
