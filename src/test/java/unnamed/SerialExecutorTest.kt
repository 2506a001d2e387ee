/*
 * Checks that SerialExecutor runs tasks given to a four-thread pool one at a time, in submission
 * order, and keeps going after a task throws. Each task counts itself in and out of running under
 * the list's lock, and overlapped records any moment when two ran at once. A last task releases
 * the latch, and the test waits up to 5 s for it.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SerialExecutorTest {
    @Test
    fun tasksRunOneAtATimeInOrderEvenWhenOneThrows() {
        val pool = Executors.newFixedThreadPool(4)
        val serial = SerialExecutor(pool)
        val order = Collections.synchronizedList(ArrayList<Int>())
        val done = CountDownLatch(1)
        var running = 0
        var overlapped = false
        for (i in 0 until 20) {
            serial.execute {
                synchronized(order) { if (++running > 1) overlapped = true }
                order.add(i)
                synchronized(order) { running-- }
                if (i == 5) throw IllegalStateException("task 5 fails")
            }
        }
        serial.execute { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
        pool.shutdown()
        assertEquals((0 until 20).toList(), order)
        assertEquals(false, overlapped)
    }
}
