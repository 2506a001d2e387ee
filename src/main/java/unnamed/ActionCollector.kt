package unnamed

import kotlin.coroutines.Continuation

/**
 * DataStore's initializer step: runs the migrations over the data, each seeing the previous
 * result, and records the cleanUp of each one applied in [cleanUps].
 */
class ActionCollector(
    private val migrations: List<*>,
    private val cleanUps: ArrayList<suspend () -> Unit>,
    completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(data: Any?): Any? =
        AoiTaskLambda.runMigrations(migrations as List<PrefsMigration<Any?>>, cleanUps, data)
}
