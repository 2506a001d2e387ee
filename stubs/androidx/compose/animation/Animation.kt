// Stands in for Compose's animation (androidx.compose.animation, not served for Android): colours
// reach their target at once; content size changes are kept as a marker on the node.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layoutElement

@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color> = tween(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> {
    val state = remember { mutableStateOf(targetValue) }
    state.value = targetValue
    return state
}

/** The scope AnimatedVisibility composes its content in. */
interface AnimatedVisibilityScope

fun Modifier.animateContentSize(): Modifier = layoutElement("animateContentSize")
