/*
 * Forwards each emitted value to the delegate; with skipFirst set, drops values while the shared
 * counter is below one, incrementing it.
 */
package unnamed

class LimitedFlowCollector(
    val counter: v06,
    skipFirst: Int,
    val delegate: vc2<Any?>
) : vc2<Any?> {
    val skipFirst: Boolean = skipFirst != 0

    override suspend fun emit(value: Any?) {
        if (counter.w >= if (skipFirst) 1 else 0) {
            delegate.emit(value)
        } else {
            counter.w++
        }
    }

}
