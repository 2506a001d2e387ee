package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Composables whose bodies the first commit lacks: only their restart blocks (ActionLambda3 kinds 0,
// 2 and 8) name them. Each is worked out from those calls: it shows what it is handed and runs the
// callback its name points at.

/** Hands the owner's lifecycle events to onEvent while composed; onDispose runs when it leaves. */
@Composable
fun ObserveLifecycle(owner: LifecycleOwner, onEvent: (Lifecycle.Event) -> Unit, onDispose: () -> Unit) {
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            onDispose()
        }
    }
}

/** A friend's row: the name the user gave the friend (or the friend's own) over the handle; a tap runs onClick. What onAction is given is not told. */
@Composable
fun FriendRow(friend: FriendDto, onClick: () -> Unit, onAction: (Any?) -> Unit) {
    Column(Modifier.clickable(onClick = onClick)) {
        Text(friend.localDisplayName ?: friend.displayName, style = MaterialTheme.typography.titleSmall)
        Text("@" + friend.handle, style = MaterialTheme.typography.bodySmall)
    }
}

/** A selector panel laid out by the modifier; what its two callbacks are given is not told. */
@Composable
fun SelectorPanel(onSelect: (Any?) -> Unit, modifier: Modifier2, onChange: (Any?) -> Unit) {
    Box(modifier)
}
