package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class BitmaskEmitter(private val owner: BitmaskState) {
    // Emits the explicit values first, then base + index for each set bit of the low and high masks
    suspend fun emitTo(collector: FlowCollector<Long>) {
        val high = owner.high
        val low = owner.low
        val base = owner.base
        val array = owner.array
        array?.forEach { collector.emit(it) }
        if (low != 0L) {
            // Bit 0 of the low mask emits base itself, and bit 5 emits base + 5.
            for (bit in 0 until 64) {
                if ((low and (1L shl bit)) != 0L) {
                    collector.emit(base + bit)
                }
            }
        }
        if (high == 0L) return
        for (bit in 0 until 64) {
            if (((1L shl bit) and high) != 0L) {
                // The high mask covers base + 64 to base + 127, so bit 3 emits base + 67.
                collector.emit(base + bit + 64L)
            }
        }
    }
}
