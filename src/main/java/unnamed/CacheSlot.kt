/*
 * Turns a flow of CacheFrame values holding a nullable Uint8Array into a Flow<Unit>. Collecting it
 * collects the upstream once and passes every frame to a single collector, built from the
 * downstream collector and an index chosen from kind. Each collect call starts its own upstream
 * collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-collects the upstream flow through a collector picked by kind; each kind maps to a fixed collector index.
class CacheSlot(val upstream: Flow<CacheFrame<Uint8Array?>>, val kind: Byte) : Flow<Unit> {
    /**
     * The collector depends only on kind, which is fixed at construction, so repeated collections
     * route frames the same way.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // kind is widened as a signed Int, so negative bytes and values above 28 all reach the
        // last branch.
        when (kind.toInt()) {
            0 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 0))
            1 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 1))
            2 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 2))
            // Kinds 3 to 6 use indices 4 to 7, which leaves index 3 for kind 10.
            3 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 4))
            4 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 5))
            5 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 6))
            6 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 7))
            // Kinds 7 to 9 add two, giving indices 9 to 11, so no branch picks index 8.
            7 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 9))
            8 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 10))
            9 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 11))
            // Kind 10 takes index 3, the index skipped above.
            10 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 3))
            // Kinds 11 to 18 use kind plus two, giving 13 to 20, and index 12 goes to kind 19.
            11 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 13))
            12 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 14))
            13 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 15))
            14 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 16))
            15 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 17))
            16 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 18))
            17 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 19))
            18 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 20))
            19 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 12))
            // Kinds 20 to 27 also use kind plus two, giving 22 to 29, so index 21 is never chosen.
            20 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 22))
            21 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 23))
            22 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 24))
            23 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 25))
            24 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 26))
            25 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 27))
            26 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 28))
            27 -> upstream.collect(collectPlacementTerrainSaveIndexedCollector(collector, 29))
            // Kind 28 switches to ValueCollector with index 0. Every other kind, such as -1 or 29,
            // uses index 1.
            28 -> upstream.collect(ValueCollector(collector, 0))
            else -> upstream.collect(ValueCollector(collector, 1))
        }
    }
}
