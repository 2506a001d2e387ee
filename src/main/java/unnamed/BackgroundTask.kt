/*
 * Runs one of two suspend jobs through a single invoke call. The constructor used sets a private
 * type code, and invoke branches on it. Type 0 keeps a collector and runs an inner coroutine. Type
 * 1 keeps a session and a source, then requests a state update under a budget built from timeout.
 * Both paths return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Фоновая задача двух видов: при type == 0 запускает обработчик коллектора,
 * иначе выполняет запрос обновления с бюджетом [timeout].
 */
class BackgroundTask private constructor(
    private val type: Int, private val probe: Any, private val timeout: Long, private val observe: Any?
) {
    constructor(collector: ChannelFlowCollector2, timeout: Long) : this(0, collector, timeout, null)

    /**
     * Only this constructor stores a source in observe, and run casts probe and observe back to
     * these exact types.
     */
    constructor(session: SessionConfig, timeout: Long, path: SessionSource) : this(1, session, timeout, path)

    suspend fun invoke(scope: CoroutineScope): Any? = when (type) {
        0 -> runLoop(scope)
        else -> run(scope)
    }

    private suspend fun runLoop(scope: CoroutineScope): Any {
        // type == 0: channel collector
        val collector = probe as ChannelFlowCollector2
        val channel = collector.sendStrategy
        InnerCoroutine(3, this@BackgroundTask, 1).invokeSuspend(Unit)
        return Unit
    }

    private suspend fun run(scope: CoroutineScope): Any {
        val session = probe as SessionConfig
        val path = observe as SessionSource

        val requestPath = session.updateHandler

        val meta =
            RequestBudget(timeout)
        // The attempt number comes from the source given at construction, and the budget wraps
        // timeout unchanged.
        val httpResponseWrapper =
            requestPath.updateState(
                budget = meta, attempt = path.attempt
            )
        httpResponseWrapper.body

        return Unit
    }
}
