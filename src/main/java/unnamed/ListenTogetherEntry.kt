package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/** The root's listen-together plan gate (a Plus or Pro plan) and the refusal dialog's state, which MainScreenContent shows. */
val LocalListenPlan = compositionLocalOf<Pair<Boolean, SnapshotMutableState<Boolean>>> { false to wm4.of(false) }

/**
 * The way into listen together ("Слушать вместе", the first commit's label of it): its opener, DeferredActionRunnable
 * kind 1, which no screen left in the first commit builds. Without a signed-in session it opens the sign-in; on a Plus
 * or Pro plan the join route; else it raises the root's plan dialog (its confirm opens the plans).
 */
@Composable
fun ListenTogetherEntry(navigator: Navigator, store: LibraryStore) {
    val session = store.scope.networkStore.collectAsState(null).value
    val signedIn = remember { wm4.of<Any?>(null) }
    signedIn.value = session
    val (paid, refused) = LocalListenPlan.current
    TextButton(onClick = { DeferredActionRunnable(navigator, paid, signedIn, refused).invoke() }) { Text("Слушать вместе") }
}
