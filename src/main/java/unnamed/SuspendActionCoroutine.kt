/*
 * Returns the result of running an UpdateBlock on the store's current task runner, or of running
 * the store's operation.
 */
package unnamed

internal suspend fun runSuspendAction(store: SettingsStore): Any? {
    val runner = store.taskRunner.value
    val block = UpdateBlock(3, null, 2)
    return runner.run(block)
}

internal suspend fun runSuspendActionAndAwait(store: SettingsStore): Any? {
    val operation = store.operation()
    return operation.run()
}
