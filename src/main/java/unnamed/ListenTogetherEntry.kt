package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

/**
 * The way into listen together ("Слушать вместе", the first commit's label of it): its opener, DeferredActionRunnable
 * kind 1, which no screen left in the first commit builds. Without a signed-in session it opens the sign-in, else the
 * join route. The profile tab that shows it is handed no listen-together flag (the route builder hands that to the
 * join route alone), so the opener's flag is on.
 */
@Composable
fun ListenTogetherEntry(navigator: Navigator, store: LibraryStore) {
    val session = store.scope.networkStore.collectAsState(null).value
    val signedIn = remember { wm4.of<Any?>(null) }
    signedIn.value = session
    val unavailable = remember { wm4.of(false) }
    TextButton(onClick = { DeferredActionRunnable(navigator, true, signedIn, unavailable).invoke() }) { Text("Слушать вместе") }
}
