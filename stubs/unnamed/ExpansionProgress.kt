// Stands in for Kotlin's Ref.IntRef as the playlist loader's expansion progress holds it
// (ExpansionState: value as PlaylistTrackLoader sets it, lastSize as PageExpansionCollector reads and sets it).
package unnamed

class ExpansionState {
    @JvmField var value: Int = 0

    var lastSize: Int
        get() = value
        set(size) { value = size }
}
