package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A holder of a counter that a coroutine bumps and of a value that a runnable resets. */
class CounterHolder {
    @JvmField val counter = AtomicInteger()
    @JvmField var value: Int = 0
}
