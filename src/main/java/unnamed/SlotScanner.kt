/*
 * Walks a table's metadata words as a suspending sequence, handing each occupied slot's element to
 * the collector one at a time. Each Long word holds eight one-byte slots, and a byte below 128
 * marks a filled slot. Before each emit, the scan position is saved in fields and scanning is set
 * to true. The next invocation then resumes at the slot after the one just emitted, instead of
 * starting over. Before each element is emitted, its index is written to sink.position.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class SlotScanner(@JvmField val source: LongArrayHolder, @JvmField val sink: SinkHolder, continuation: Continuation<*>?) :
    SequenceBlock(2, continuation as Continuation<Any>?), Function2<Any?, Continuation<*>?, Any?> {
    @JvmField var slotIndex: Int = 0
    @JvmField var bitCount: Int = 0
    @JvmField var bitIndex: Int = 0
    @JvmField var bits: Long = 0
    @JvmField var scanning: Boolean = false
    @JvmField var collector: Any? = null
    @JvmField var target: SinkHolder? = null
    @JvmField var table: LongArrayHolder? = null
    @JvmField var words: LongArray? = null
    @JvmField var lastWord: Int = 0

    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        return (create(p1, p2) as SlotScanner).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val sm: SlotScanner = SlotScanner(source, sink, completion)
        sm.collector = value
        return sm
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var slotIndex: Int
        var bitIndex: Int
        var bitCount: Int
        var bits: Long
        val lastWord: Int
        val words: LongArray
        val table: LongArrayHolder
        val target: SinkHolder
        val collector: YieldScope
        var found = false

        if (this.scanning) {
            bitIndex = this.bitIndex
            bitCount = this.bitCount
            bits = this.bits
            slotIndex = this.slotIndex
            lastWord = this.lastWord
            words = this.words!!
            table = this.table!!
            target = this.target!!
            collector = this.collector as YieldScope
            ResultUtils.throwOnFailure(`$result`)
            // Continue with the slot after the one emitted last.
            while (true) {
                bits = bits shr 8
                bitIndex++
                if (bitIndex >= bitCount) {
                    if (bitCount == 8 && slotIndex != lastWord) {
                        slotIndex++
                        break
                    }
                    return Unit
                }
                if ((0xffL and bits) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultUtils.throwOnFailure(`$result`)
            collector = this.collector as YieldScope
            table = source
            words = table.backing.metadata
            // The scan stops at index size - 2. A metadata array with fewer than two words yields
            // nothing.
            lastWord = words.size - 2
            if (lastWord < 0) {
                return Unit
            }
            target = sink
            slotIndex = 0
            bitIndex = 0
            bitCount = 0
            bits = 0L
        }
        if (!found) {
            scan@ while (true) {
                bits = words[slotIndex]
                // Skip words in which every slot is empty or deleted (mask 0x8080808080808080).
                if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                    bitIndex = 0
                    // This is 8 for every word before lastWord and 7 for lastWord itself. For
                    // example, with lastWord 3 and slotIndex 3, 0.inv() ushr 31 gives 1, so
                    // bitCount is 7.
                    bitCount = 8 - ((slotIndex - lastWord).inv() ushr 31)
                    while (bitIndex < bitCount) {
                        if ((0xffL and bits) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        bitIndex++
                    }
                    // A bitCount other than 8 means the last word has just been searched without a
                    // hit, so the sequence ends.
                    if (bitCount != 8) {
                        return Unit
                    }
                }
                if (slotIndex == lastWord) {
                    return Unit
                }
                slotIndex++
            }
        }
        // The element index is the word number times 8 plus the byte position: word 2, byte 5
        // gives index 21.
        val index = (slotIndex shl 3) + bitIndex
        target.position = index
        val element: Any? = table.backing.elements[index]
        this.collector = collector
        this.target = target
        this.table = table
        this.words = words
        this.lastWord = lastWord
        this.slotIndex = slotIndex
        this.bits = bits
        this.bitCount = bitCount
        this.bitIndex = bitIndex
        this.scanning = true
        // The element is passed to collector.emit with this scanner as the continuation, and
        // COROUTINE_SUSPENDED is always returned. The next call therefore enters the scanning
        // branch and continues from the saved fields.
        collector.emit(element, this)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
