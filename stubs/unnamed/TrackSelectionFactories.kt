// Stands in for media3's track-selection factory pieces (not served) under the short names the
// code uses: t72 is ExoTrackSelection.Factory (d makes one selection per definition), s72 a
// Definition (a, the track group; b, the chosen track indices), um0 the BandwidthMeter handed on.
package unnamed

interface um0

class s72(@JvmField val a: lh7, @JvmField val b: IntArray)

interface t72 {
    fun d(ss: Array<s72?>, um: um0): Array<u72?>
}
