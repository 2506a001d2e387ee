// Stands in for media3's fragmented MP4 extractor pieces (androidx.media3, not served) as
// BlockWriter (its TrackBundle) reads them: TrackFragment (PackState: trunCount id, sampleCount
// offset, nextFragmentDecodeTimeIncludesMoov reset, definesEncryptionData encrypted,
// sampleEncryptionDataNeedsFill clear, trackEncryptionBox level, its default sample values config,
// the samples of each run, sync-frame and subsample-encryption tables and the sample encryption
// data), TrackSampleTable (BlockHeader: the track and each sample's flags), Track (PackTrack: its
// sample descriptions' encryption boxes), DefaultSampleValues (PackConfig: the sample description
// index) and TrackEncryptionBox (SegmentBlock); called members only.
package unnamed

/** media3's TrackEncryptionBox: whether samples are encrypted, the per-sample IV size and the default IV. */
class SegmentBlock(@JvmField val encrypted: Boolean, @JvmField val size: Int, @JvmField val data: ByteArray?)

/** media3's DefaultSampleValues: the sample description its samples use. */
class PackConfig(@JvmField val index: Int)

/** media3's Track: the encryption box of each sample description (null when none is encrypted). */
class PackTrack(@JvmField val blocks: Array<SegmentBlock?>?)

/** media3's TrackSampleTable: its track and each sample's flags. */
class BlockHeader(@JvmField val track: PackTrack, @JvmField val sizes: IntArray)

/** media3's TrackFragment: the fragment being read. */
class PackState {
    @JvmField var id = 0
    @JvmField var offset = 0
    @JvmField var reset = false
    @JvmField var encrypted = false
    @JvmField var clear = false
    @JvmField var level: SegmentBlock? = null
    @JvmField var config: PackConfig? = null
    @JvmField var trackBlockSamples = IntArray(0)
    @JvmField var flagged = BooleanArray(0)
    @JvmField var hasSubsamples = BooleanArray(0)
    @JvmField val stateBuffer = ByteArrayBuffer()
}
