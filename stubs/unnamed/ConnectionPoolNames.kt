// Stands in for OkHttp's connection pool internals (RealConnectionPool, RealConnection, TaskRunner,
// TaskQueue; private in the served OkHttp) under the names ServiceHolder gives them: the pool's
// connections with their calls, its cleanup queue, and a quiet socket close.
package unnamed

import java.net.Socket
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future

/** TaskRunner: what the pools' task queues belong to (shared: TaskRunner.INSTANCE). */
class TaskScheduler {
    companion object {
        @JvmField val shared = TaskScheduler()
    }
}

/** TaskQueue: the tasks a pool scheduled on its runner, cancelled together. */
class CleanupQueue(@JvmField val runner: TaskScheduler) {
    @JvmField val tasks = ArrayList<Future<*>>()

    fun cancelAll() {
        synchronized(tasks) {
            tasks.forEach { it.cancel(false) }
            tasks.clear()
        }
    }
}

/** RealConnection: its socket, the calls on it, and whether it takes new calls. */
class PooledConnection(@JvmField val socket: Socket) {
    @JvmField val calls = ArrayList<Any>()
    @JvmField var noNewCalls = false
}

/** RealConnectionPool: the pooled connections and the queue of its cleanup task. */
class SocketPool(runner: TaskScheduler) {
    @JvmField val connections = ConcurrentLinkedQueue<PooledConnection>()
    @JvmField val cleanupQueue = CleanupQueue(runner)
}

object IoUtils {
    /** Closes the socket, ignoring a failure to close (OkHttp's closeQuietly). */
    @JvmStatic fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: java.io.IOException) {
        }
    }
}
