// Stands in for Compose UI's NestedScrollConnection (not served for Android): what a nested-scroll
// node is told of a scroll or fling before and after its child takes it; each answer is what it
// took. The scroll members are also here in their lowered form (an Offset packed in a long, the
// source an int), as the nested-scroll node and the player screen's connection call them, and the
// source of a scroll (NestedScrollSource: a user's drag or a fling's side effect).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import unnamed.NestedScrollDispatcher
import unnamed.NestedScrollNode
import unnamed.PackedVelocity

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero

    fun preScroll(available: Long, source: Int): Long = 0L

    fun postScroll(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun postFling(available: Long): PackedVelocity = PackedVelocity(0L)
}

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
    }
}

/** The nested-scroll node a node delegates to, holding its connection and dispatcher. */
fun nestedScrollModifierNode(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier.Node =
    NestedScrollNode(connection, dispatcher)
