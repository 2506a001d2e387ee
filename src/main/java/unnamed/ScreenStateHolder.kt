package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A screen's state holder whose store's state SuspendTask4 kind 13 mirrors into a Compose state.
 * Nothing in the first commit implements it.
 */
interface ScreenStateHolder {
    val store: Store

    interface Store {
        val state: Flow<Any?>
    }
}
