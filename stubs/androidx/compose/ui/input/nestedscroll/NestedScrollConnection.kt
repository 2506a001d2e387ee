// Stands in for Compose UI's NestedScrollConnection (not served for Android): what a nested-scroll
// node is told of a fling before and after its child takes it; each answer is the velocity it took.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.unit.Velocity

interface NestedScrollConnection {
    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}
