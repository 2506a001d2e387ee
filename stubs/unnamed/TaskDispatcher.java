package unnamed;

/**
 * Stands in for kotlinx.coroutines' Dispatchers object under the name TaskDispatcher (its instance
 * is SharedDispatchers.instance): the holder of the shared dispatchers.
 */
public final class TaskDispatcher {
}
